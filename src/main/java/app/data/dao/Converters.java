/*
 * Converts database column values between model objects and their JSON text. toJson serializes any
 * value through one shared Gson instance. Each typed reader passes its column text to the private
 * fromJson with either a plain class or a TypeToken that keeps the generic list type. A null or
 * empty column reads back as null, not as an empty list, so callers must handle null results.
 */
package app.data.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.card.model.Address2;
import app.card.model.CardEmail;
import app.card.model.CardTheme;
import app.card.model.ContactField;
import app.card.model.EventCreator;
import app.card.model.LabeledValue;
import app.card.model.MediaItem;
import app.card.model.Member;
import app.card.model.NotificationRedirect;
import app.card.model.OrganizationDesignation;
import app.card.model.OrganizationMember;
import app.card.model.PhoneNumber;
import app.card.model.SubOrganization;
import app.model.ContentItem;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The database's type converters: the list and object columns are kept as their JSON text.
 */
public final class Converters {

    /**
     * One Gson instance is shared by every method; Gson instances are thread-safe, so concurrent
     * DAO calls can reuse it.
     */
    private static final Gson GSON = new Gson();

    /**
     * Private constructor: the class only offers static methods and is never instantiated.
     */
    private Converters() {
    }

    /** Any list or object column value as its JSON text; null stays null. */
    public static String toJson(Object value) {
        // The null check keeps a null column null; passing null to Gson would instead give the
        // four-character text "null".
        return value == null ? null : GSON.toJson(value);
    }

    /**
     * The unchecked generic return lets each caller's declared return type pick T. Malformed JSON
     * makes Gson throw, and nothing here catches it.
     */
    private static <T> T fromJson(String json, Type type) {
        return json == null || json.isEmpty() ? null : GSON.<T>fromJson(json, type);
    }

    public static List<PhoneNumber> toPhoneNumbers(String json) {
        // The anonymous TypeToken subclass keeps the PhoneNumber element type at runtime; with a
        // raw List type, Gson would fill the list with maps instead of PhoneNumber objects.
        return fromJson(json, new TypeToken<List<PhoneNumber>>() { }.getType());
    }

    public static List<ContentItem> toContentItems(String json) {
        return fromJson(json, new TypeToken<List<ContentItem>>() { }.getType());
    }

    public static CardTheme toCardTheme(String json) {
        // A single-object column can pass its Class directly, because there is no generic
        // parameter to keep.
        return fromJson(json, CardTheme.class);
    }

    public static List<Member> toMembers(String json) {
        return fromJson(json, new TypeToken<List<Member>>() { }.getType());
    }

    public static EventCreator toEventCreator(String json) {
        return fromJson(json, EventCreator.class);
    }

    public static List<MediaItem> toMediaItems(String json) {
        return fromJson(json, new TypeToken<List<MediaItem>>() { }.getType());
    }

    public static List<CardEmail> toEmails(String json) {
        return fromJson(json, new TypeToken<List<CardEmail>>() { }.getType());
    }

    public static List<ContactField> toWebsites(String json) {
        return fromJson(json, new TypeToken<List<ContactField>>() { }.getType());
    }

    public static List<Address2> toAddresses(String json) {
        return fromJson(json, new TypeToken<List<Address2>>() { }.getType());
    }

    public static List<OrganizationDesignation> toDesignations(String json) {
        return fromJson(json, new TypeToken<List<OrganizationDesignation>>() { }.getType());
    }

    public static List<SubOrganization> toSubOrganizations(String json) {
        return fromJson(json, new TypeToken<List<SubOrganization>>() { }.getType());
    }

    public static List<OrganizationMember> toOrganizationMembers(String json) {
        return fromJson(json, new TypeToken<List<OrganizationMember>>() { }.getType());
    }

    public static List<LabeledValue> toLabeledValues(String json) {
        return fromJson(json, new TypeToken<List<LabeledValue>>() { }.getType());
    }

    public static NotificationRedirect toNotificationRedirect(String json) {
        return fromJson(json, new UserTypeToken().getType());
    }
}
