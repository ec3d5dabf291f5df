/*
 * Static helpers shared by the app's screens, built around a few core methods that many other
 * members forward to under other names. Session values are read from the app preferences and
 * written into request bodies (a Gson JsonObject or a RequestParams) by addCommonParams and its
 * variants. Reply data arrives from Gson as LinkedTreeMap maps and lists, and a JSON round trip on
 * the shared Gson instance turns it into model objects. Screens hand models to each other through
 * intent extras and argument bundles under fixed keys, chiefly "parcel", "parcel_list",
 * "source_screen", "action", "value", "api" and "position"; putParcel and putListInBundle write
 * them and extra reads them back. Permission checks report through a ScrollListener, calling
 * onScrollStart when the permission is there and onScrollEnd when it is not. The remaining helpers
 * cover geocoding, camera capture, file copies, sharing, dialling and mail intents.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.model.ContentItem;
import app.model.SelectableItem;
import app.network.request.RequestParams;
import app.util.AppUtils;
import app.util.file.FileUtils;
import locale.Country;
import locale.CountryLookup;
import okhttp3.MultipartBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.widget.EditText;

import com.belrovio.ui.activities.ComposeEmailActivity;
import com.belrovio.ui.activities.SocialMediaActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;
import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import app.callbacks2.ScrollListener;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.Locale;
import app.common.callback.ActionCallback;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.google.zxing.client.android.Intents;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import app.callbacks2.PermissionCallback;
import app.card.model.Organization;
import app.card.model.OrganizationDesignation;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.card.model.Event;
import android.graphics.Bitmap;

/**
 * Static helpers the screens share: the session (user id, login token, request params), lists and
 * values, and the small screen actions several screens call.
 */
public final class CollectionUtils {

    /**
     * Private, so no instances exist; every member is static.
     */
    private CollectionUtils() {
    }

    /** Page size of every paged list route: a page of 20 means more may follow. */
    public static final int PAGE_SIZE = 20;

    /**
     * One Gson instance is shared by every conversion here; Gson holds no per-call state, so reuse
     * from any thread is fine.
     */
    private static final Gson GSON = new Gson();

    // The session, as stored by the login and sign-up replies.

    public static String getUserId(Context context) {
        // Each session getter falls back to "", never null, so callers can test the text without a
        // null check; isLoggedIn relies on this.
        return PrefsHelper.getString2(context, "user_id", "");
    }

    public static String getLoginToken(Context context) {
        return PrefsHelper.getString2(context, "login_token", "");
    }

    public static String getUserEmail(Context context) {
        return PrefsHelper.getString2(context, "email", "");
    }

    public static String getCountryCode(Context context) {
        return PrefsHelper.getString2(context, "country_code", "");
    }

    public static String getDeviceToken(Context context) {
        // The push token is read straight from the private preferences rather than through
        // getString2, so it lives apart from the session fields; it reads "" until a token has
        // been stored.
        return PrefsHelper.getPrivatePrefs(context).getString("device_token", "");
    }

    public static boolean isLoggedIn(Context context) {
        // Both values must be present: a stored user id without a login token still counts as
        // logged out.
        return AppUtils.isValidString(getUserId(context)) && AppUtils.isValidString(getLoginToken(context));
    }

    // Request fields. params is the JsonObject of the request body, or a RequestParams.

    public static <T> T addCommonParams(Context context, T params) {
        // putParam picks the write for the body's type, and a body of any other type comes back
        // unchanged; the same object is returned, so calls can be chained, e.g.
        // addCommonParams(ctx, new JsonObject()) gives {"user_id": ..., "login_token": ...}.
        putParam(params, "user_id", getUserId(context));
        putParam(params, "login_token", getLoginToken(context));
        return params;
    }

    /** The session plus the account's phone, which the code routes identify the account by. */
    public static <T> T addAuthParams(Context context, T params) {
        addCommonParams(context, params);
        // Every "+" is stripped before sending, so a stored "+44" goes out as "44", while
        // getCountryCode returns the stored text with its plus.
        putParam(params, "country_code", PrefsHelper.getString2(context, "country_code", "").replace("+", ""));
        putParam(params, "phone_number", PrefsHelper.getString2(context, "phone_number", ""));
        return params;
    }

    public static <T> T addBaseParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T addDefaultParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T addSessionParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T withSessionParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    /** The session plus the device: type 2 (Android) and its push token. */
    public static <T> T addDeviceParams(Context context, T params) {
        addCommonParams(context, params);
        // The device type is a fixed "2"; the token is whatever getDeviceToken holds, "" when none
        // is stored.
        putParam(params, "device_type", "2");
        putParam(params, "device_token", getDeviceToken(context));
        return params;
    }

    private static void putParam(Object params, String key, String value) {
        // JsonObject.addProperty replaces an earlier value under the same key, so calling two
        // add...Params methods on one body leaves one copy of each field.
        if (params instanceof JsonObject) {
            ((JsonObject) params).addProperty(key, value);
        } else if (params instanceof RequestParams) {
            ((RequestParams) params).addString(key, value);
        }
    }

    public static boolean isParamsNotEmpty(JsonObject params) {
        // A null body and an empty body both count as empty.
        return params != null && params.size() > 0;
    }

    /** The "photo" file part of a multipart request, or null when there is no such file. */
    public static MultipartBody.Part buildPhotoPart(String photoPath) {
        return CardUtils.createFilePart(photoPath, "photo");
    }

    // Reply data: Gson reads "data" as maps (LinkedTreeMap) and lists of maps.

    public static boolean isValidResponse(Object data) {
        // Only maps are checked for content: an empty map is invalid, while an empty list or an
        // empty string still counts as valid because it is not null.
        return data instanceof Map ? !((Map<?, ?>) data).isEmpty() : data != null;
    }

    public static String getDataString(Map<?, ?> data, String key, String defaultValue) {
        Object value = data != null ? data.get(key) : null;
        if (value == null) {
            return defaultValue;
        }
        // Gson reads every JSON number inside a map as a Double, so a whole value would print as
        // "12.0"; when rint leaves it unchanged it is printed through longValue instead, so 12.0
        // gives "12" while 12.5 stays "12.5".
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    public static LinkedTreeMap<String, Object> getMap(Map<?, ?> data, String key) {
        Object value = data != null ? data.get(key) : null;
        // Only a LinkedTreeMap is returned, which is the map type Gson builds for a JSON object; a
        // missing key, a list or a map of another type all give null.
        return value instanceof LinkedTreeMap ? (LinkedTreeMap<String, Object>) value : null;
    }

    public static LinkedTreeMap<String, Object> getNestedData(Map<?, ?> data, String key) {
        return getMap(data, key);
    }

    /** The reply data as the model class, or fallback when there is none. */
    public static <T> T fromJson(Object data, T fallback, Class<T> type) {
        // A null reply returns the fallback without touching Gson.
        if (data == null) {
            return fallback;
        }
        // Data that already has the model type is returned as the same instance, not a copy, so
        // edits to it also show in the reply that holds it.
        if (type.isInstance(data)) {
            return type.cast(data);
        }
        // Other data is written to JSON and read back as the type; Gson gives null for JSON null,
        // which is why the fallback is checked again.
        T value = GSON.fromJson(GSON.toJson(data), type);
        return value != null ? value : fallback;
    }

    public static <T> T parseData(Object data, T fallback, Class<T> type) {
        return fromJson(data, fallback, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** Each element as the model class: models stay, maps are read into it, anything else is dropped. */
    public static <T> List<T> castList(Object data, Class<T> type) {
        List<T> result = new ArrayList<>();
        // Data that is not a Collection, null included, yields an empty list rather than null;
        // null elements match neither branch and are dropped, and the order of the rest is kept.
        if (data instanceof Collection) {
            for (Object item : (Collection<?>) data) {
                if (type.isInstance(item)) {
                    result.add(type.cast(item));
                } else if (item instanceof Map) {
                    // A map element is copied into a new model through a JSON round trip, so its
                    // keys must match the model's field names for the fields to be filled.
                    result.add(GSON.fromJson(GSON.toJson(item), type));
                }
            }
        }
        return result;
    }

    public static <T> List<T> convertList(Object data, Class<T> type) {
        return castList(data, type);
    }

    public static <T> List<T> toModelList(Object data, Class<T> type) {
        return castList(data, type);
    }

    public static <T> List<T> toTypedList(Object data, Class<T> type) {
        return castList(data, type);
    }

    public static <T> List<T> filterByType(Object data, Class<T> type) {
        return castList(data, type);
    }

    public static <T> List<T> mapList(Object data, Class<T> type) {
        return castList(data, type);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> mapList(List<?> items, Function mapper) {
        List<T> result = new ArrayList<>();
        // A null list gives an empty result; otherwise every element, null ones too, goes to the
        // mapper in order.
        if (items != null) {
            for (Object item : items) {
                // The raw Function's result is cast to T without a check, so a mapper that returns
                // another type only fails later, where an element is read as T.
                result.add((T) mapper.apply(item));
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> filter(List<T> items, Predicate predicate) {
        List<T> result = new ArrayList<>();
        // A null list gives an empty result; the predicate sees every element, null ones too, and
        // the order of the kept ones is preserved.
        if (items != null) {
            for (T item : items) {
                if (predicate.apply(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static <T> List<T> filterList(List<T> items, Predicate predicate) {
        return filter(items, predicate);
    }

    /** The items that pass the predicate, each turned by the function. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> filterList(List<?> items, Predicate predicate, Function function) {
        ArrayList<T> result = new ArrayList<>();
        // Filtering runs first, so the function is applied only to the items that passed; a null
        // list gives an empty result.
        for (Object item : filter((List<Object>) items, predicate)) {
            result.add((T) function.apply(item));
        }
        return result;
    }

    public static <T extends SelectableItem> List<T> markSelected(List<T> items, boolean selected) {
        // The list is changed in place and the same list returned; its elements must not be null.
        if (items != null) {
            for (T item : items) {
                item.selected = selected;
            }
        }
        return items;
    }

    /** Marks the item whose title is the given label as the one selected. */
    public static <T extends ContentItem> List<T> markSelected(List<T> items, String label) {
        if (items != null) {
            for (T item : items) {
                // Each item's flag is overwritten, so earlier selections are cleared, and every
                // item whose title matches is marked, duplicates included; a null list is returned
                // as null.
                item.selected = AppUtils.isEqualIgnoreCase(item.title, label);
            }
        }
        return items;
    }

    // Lists and values.

    public static boolean isEmpty(Collection<?> items) {
        // Null counts as empty, so callers need not check for null first; the many
        // isNotEmpty-style methods below negate this one.
        return items == null || items.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> items) {
        return isEmpty(items);
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return !isEmpty(items);
    }

    public static boolean isNotEmpty(Map<?, ?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isNotEmptyList(Collection<?> items) {
        return !isEmpty(items);
    }

    public static boolean isListNotEmpty(Collection<?> items) {
        return !isEmpty(items);
    }

    public static boolean hasItems(Collection<?> items) {
        return !isEmpty(items);
    }

    /** A full page came back, so the next page may hold more. */
    public static boolean hasMoreItems(Collection<?> items) {
        // With PAGE_SIZE 20, a page of 20 items means another page may follow, while 19 means the
        // list is complete; a null page gives false.
        return items != null && items.size() >= PAGE_SIZE;
    }

    public static boolean isValidIndex(List<?> items, int index) {
        // False for a null list and for any index outside 0 to size()-1, e.g. index 3 in a list of
        // 3.
        return items != null && index >= 0 && index < items.size();
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isCardPresent(Card card) {
        return card != null;
    }

    public static String formatDouble(double value) {
        // Plain String.valueOf, so 51.5 gives "51.5", 12 gives "12.0" and very large values use
        // exponent form, e.g. 1.0E7.
        return String.valueOf(value);
    }

    public static String formatCoordinate(double value) {
        return formatDouble(value);
    }

    public static String toStringValue(Double value) {
        return value != null ? formatDouble(value) : "";
    }

    /** "44" or "+44": the code without its plus, with one put back when asked. */
    public static String formatCountryCode(String code, boolean withPlus) {
        // Every "+" is removed and the ends trimmed first, so " +44 " becomes "44" and null
        // becomes "".
        String digits = code != null ? code.replace("+", "").trim() : "";
        // A plus is put back only when asked and something is left, so "+44" gives "+44" with true
        // and "44" with false, while "" stays "" either way.
        return withPlus && !digits.isEmpty() ? "+" + digits : digits;
    }

    public static String formatPhoneNumber(String code, boolean withPlus) {
        return formatCountryCode(code, withPlus);
    }

    /** "+44 7700900000", or the bare number when there is no code. */
    public static String formatPhoneNumber(Context context, String code, String number) {
        // Always the spaced form with a plus; the context is passed in but the output depends only
        // on the code and number.
        return formatPhoneNumber(code, number, true, true);
    }

    /** Code and number with or without the space between them and the plus before the code. */
    public static String formatPhoneNumber(String code, String number, boolean withSpace, boolean withPlus) {
        String countryCode = formatCountryCode(code, withPlus);
        String phone = number != null ? number : "";
        // With no usable code the number is returned on its own, with no leading space or plus; a
        // null number becomes "".
        if (countryCode.isEmpty()) {
            return phone;
        }
        // For "44" and "7700900000": with a space "+44 7700900000", without one "+447700900000",
        // and with withPlus false "447700900000".
        return withSpace ? countryCode + " " + phone : countryCode + phone;
    }

    public static List<Country> getCountries(Context context) {
        // A new CountryLookup is built on every call, so callers that need the list often should
        // keep the result.
        return new CountryLookup(context).countries;
    }

    public static int dpToPx(Context context, int dp) {
        // Density scales dp to pixels and the result is rounded: 16dp at density 2.625 gives 42px,
        // and 5dp at 1.5 gives 7.5, rounded to 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static LinearLayoutManager createLayoutManager(Context context) {
        // A new vertical, non-reversed manager on each call, since one LayoutManager can be
        // attached to only one RecyclerView at a time.
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    public static LinearLayoutManager createLinearLayoutManager(Context context) {
        return createLayoutManager(context);
    }

    // Extras: an intent or arguments bundle carries one model under "parcel", a list under
    // "parcel_list", the calling screen under "source_screen" and a chosen action under "action".

    private static Bundle extras(Object source) {
        // An Intent gives its extras bundle, which may be null when it has none; a Bundle is used
        // as is, and anything else, null included, gives null.
        if (source instanceof Intent) {
            return ((Intent) source).getExtras();
        }
        return source instanceof Bundle ? (Bundle) source : null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T extra(Object source, String key) {
        Bundle bundle = extras(source);
        if (bundle == null) {
            return null;
        }
        // The app's class loader is set before reading, so a model written as Parcelable or
        // Serializable can be rebuilt from its app class once the bundle is unparcelled.
        if (source instanceof Intent) {
            ((Intent) source).setExtrasClassLoader(CollectionUtils.class.getClassLoader());
        } else {
            bundle.setClassLoader(CollectionUtils.class.getClassLoader());
        }
        // Bundle.get returns the stored value whatever its type, and the cast to T is not checked,
        // so asking for the wrong type fails with ClassCastException where the caller assigns the
        // result.
        return (T) bundle.get(key);
    }

    private static boolean hasExtra(Object source, String key) {
        // A key stored with a null value counts as absent here.
        return extra(source, key) != null;
    }

    public static boolean hasExtras(Object source) {
        Bundle bundle = extras(source);
        // True only when the source is an Intent or Bundle that holds at least one entry, whatever
        // its keys.
        return bundle != null && !bundle.isEmpty();
    }

    public static boolean hasArguments(Bundle arguments) {
        return hasExtras(arguments);
    }

    public static boolean isValidIntent(Intent intent) {
        return hasExtras(intent);
    }

    public static boolean isResultOk(Intent intent) {
        return hasExtras(intent);
    }

    public static <T> T getParcel(Object source) {
        // The central read for "parcel": every getParcel alias below goes through it and gets null
        // when the model is missing.
        return extra(source, "parcel");
    }

    public static <T> T getParcelExtra(Object source) {
        return getParcel(source);
    }

    public static <T> T getParcelable(Object source) {
        return getParcel(source);
    }

    public static <T> T getParcelable(Object source, String key) {
        return extra(source, key);
    }

    public static <T> T getParcelableExtra(Object source) {
        return getParcel(source);
    }

    public static <T> T extractParcel(Object source) {
        return getParcel(source);
    }

    public static <T> T getModel(Object source) {
        return getParcel(source);
    }

    public static <T> T getItemExtra(Object source) {
        return getParcel(source);
    }

    public static <T> T getObjectExtra(Object source) {
        return getParcel(source);
    }

    public static <T> T getExtraData(Object source) {
        return getParcel(source);
    }

    public static <T> T getIntentData(Object source) {
        return getParcel(source);
    }

    public static <T> T getPayload(Object source) {
        return getParcel(source);
    }

    public static <T> T getData(Object source) {
        return getParcel(source);
    }

    public static <T> T getArgumentData(Object source) {
        return getParcel(source);
    }

    public static <T> T getSerializableArg(Object source) {
        return getParcel(source);
    }

    public static boolean hasParcel(Object source) {
        return hasExtra(source, "parcel");
    }

    public static boolean hasParcelExtra(Object source) {
        return hasParcel(source);
    }

    public static boolean hasObjectExtra(Object source) {
        return hasParcel(source);
    }

    public static boolean hasExtraData(Object source) {
        return hasParcel(source);
    }

    public static boolean hasData(Object source) {
        // a reply's data object: whether it holds anything
        return source instanceof Map ? isNotEmpty((Map<?, ?>) source) : hasParcel(source);
    }

    /** The "value" the dialog was opened with: text to edit, or a model. */
    public static <T> T getValue(Object source) {
        return extra(source, "value");
    }

    public static <T> List<T> getListExtra(Object source) {
        return extra(source, "parcel_list");
    }

    public static boolean hasListExtra(Object source) {
        List<Object> list = getListExtra(source);
        // True only when a list is stored under "parcel_list" and holds at least one element.
        return list != null && !list.isEmpty();
    }

    public static String getSourceScreen(Object source) {
        String name = extra(source, "source_screen");
        // Gives "" rather than null when no caller name was stored.
        return name != null ? name : "";
    }

    public static String getCallerName(Object source) {
        return getSourceScreen(source);
    }

    public static String getSourceName(Object source) {
        return getSourceScreen(source);
    }

    public static String getIntentString(Intent intent) {
        return getSourceScreen(intent);
    }

    public static String getStringExtra(Intent intent) {
        return getSourceScreen(intent);
    }

    public static String getIntentString(Intent intent, String key, String defaultValue) {
        return getStringExtra(intent, key, defaultValue);
    }

    public static String getStringExtra(Intent intent, String key, String defaultValue) {
        // Intent.getStringExtra also gives null when the value under the key is not a String, so
        // that case falls back to the default too.
        String value = intent != null ? intent.getStringExtra(key) : null;
        return value != null ? value : defaultValue;
    }

    public static String getExtraString(Intent intent, String key) {
        return getStringExtra(intent, key, "");
    }

    public static String getExtraString(Intent intent) {
        // Reads the "value" extra, "" when absent.
        return getExtraString(intent, "value");
    }

    public static String getResultAction(Intent intent) {
        // The result action such as "update" or "remove", "" when the result carries none.
        return getStringExtra(intent, "action", "");
    }

    public static Intent copyIntent(Intent intent) {
        // The copy constructor takes over the intent's action, data and extras; a null intent
        // gives a new empty one.
        return intent != null ? new Intent(intent) : new Intent();
    }

    public static Intent putTitle(Intent intent, String title) {
        // The title is stored under "source_screen", the same key as the calling screen's name,
        // and getTitle falls back to it when no "subtitle" is set.
        intent.putExtra("source_screen", title);
        return intent;
    }

    public static void putCard(Card card, Object target) {
        putParcel(card, target);
    }

    public static void putCardExtra(Card card, Intent intent) {
        putParcel(card, intent);
    }

    public static void putItemExtra(Object item, Object target) {
        putParcel(item, target);
    }

    public static void putInBundle(Object value, Bundle bundle) {
        // A List goes under "parcel_list" through putListInBundle; anything else goes under
        // "parcel", where a type putParcel does not handle is not written.
        if (value instanceof List) {
            putListInBundle((List<?>) value, bundle);
        } else {
            putParcel(value, bundle);
        }
    }

    @SuppressWarnings("unchecked")
    public static void putListExtra(List<?> items, Intent intent) {
        // The list is built in a fresh bundle and then merged into the intent's extras, replacing
        // any earlier "parcel_list" while keeping its other extras.
        Bundle bundle = new Bundle();
        putListInBundle(items, bundle);
        intent.putExtras(bundle);
    }

    @SuppressWarnings("unchecked")
    public static void putListInBundle(List<?> items, Bundle bundle) {
        // The list is copied, so the caller's list is never altered; null is treated as an empty
        // list.
        ArrayList<Object> list = items != null ? new ArrayList<>(items) : new ArrayList<>();
        // Removing the singleton null drops every null element, e.g. [a, null, b] becomes [a, b].
        list.removeAll(Collections.singletonList(null));
        boolean parcelable = true;
        for (Object item : list) {
            // The flag stays true only when every element is Parcelable; an empty list leaves it
            // true and is stored as an empty parcelable list.
            parcelable &= item instanceof Parcelable;
        }
        if (parcelable) {
            // The double cast only changes the static type; the elements were checked just above.
            bundle.putParcelableArrayList("parcel_list", (ArrayList<Parcelable>) (ArrayList<?>) list);
        } else {
            // A mixed or non-Parcelable list, e.g. a Card and a String together, is stored as one
            // Serializable ArrayList, so its elements must be Serializable once the bundle is
            // parcelled.
            bundle.putSerializable("parcel_list", list);
        }
    }

    private static void putParcel(Object value, Object target) {
        // A Bundle target is written directly; for any other target the value goes into a new
        // bundle, which reaches an Intent below and is dropped for anything else.
        Bundle bundle = target instanceof Bundle ? (Bundle) target : new Bundle();
        // Parcelable is checked first, so a model that is both Parcelable and Serializable travels
        // as Parcelable; String comes before Serializable because a String is also Serializable
        // and must be stored with putString to be read by getString.
        if (value instanceof Parcelable) {
            bundle.putParcelable("parcel", (Parcelable) value);
        } else if (value instanceof String) {
            bundle.putString("parcel", (String) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable("parcel", (Serializable) value);
        }
        // The bundle's entries are merged into the intent's extras, replacing an earlier "parcel";
        // a value of no handled type, null included, leaves the intent unchanged.
        if (target instanceof Intent) {
            ((Intent) target).putExtras(bundle);
        }
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        // The result arrives in the activity's onActivityResult under the same request code.
        activity.startActivityForResult(intent, requestCode);
    }

    // The signed-in profile, as the login, sign-up and profile replies stored it.

    public static String getFullName(Context context) {
        return PrefsHelper.getString2(context, "full_name", "");
    }

    public static String getUserName(Context context) {
        return getFullName(context);
    }

    public static String getEmail(Context context) {
        return getUserEmail(context);
    }

    public static String getPhoneNumber(Context context) {
        return PrefsHelper.getString2(context, "phone_number", "");
    }

    public static String getPassword(Context context) {
        // The stored password text, "" when none was saved; isSocialLogin decides on whether it is
        // empty.
        return PrefsHelper.getString2(context, "password", "");
    }

    public static String getUserPassword(Context context) {
        return getPassword(context);
    }

    public static String getBirthDate(Context context) {
        return PrefsHelper.getString2(context, "birth_date", "");
    }

    public static String getLocation(Context context) {
        return PrefsHelper.getString2(context, "location", "");
    }

    /** The profile screen shows the user's location on its company line. */
    public static String getCompany(Context context) {
        return getLocation(context);
    }

    public static String getPhotoUrl(Context context) {
        return PrefsHelper.getString2(context, "photo", "");
    }

    public static String getProfilePhoto(Context context) {
        return getPhotoUrl(context);
    }

    /** An account signed in with Google or Facebook has no password of its own stored. */
    public static boolean isSocialLogin(Context context) {
        // Decided only by whether a password is stored, as AppUtils.isValidString judges it.
        return !AppUtils.isValidString(getPassword(context));
    }

    /** Without a password, deleting the account is confirmed by typing the word instead. */
    public static boolean isDeleteWordRequired(Context context) {
        return isSocialLogin(context);
    }

    // Request fields of the account routes.

    public static JsonObject addAuthHeaders(Context context, JsonObject params) {
        return addCommonParams(context, params);
    }

    public static JsonObject fillSessionParams(Context context, JsonObject params) {
        return addCommonParams(context, params);
    }

    /** The session and the account's phone, by which setting a new password finds the account. */
    public static JsonObject collect(Context context, JsonObject params) {
        return addAuthParams(context, params);
    }

    /** The phone an SMS code goes to, and what the code is for (1 sign-up, 4 reset, 5 new number). */
    public static JsonObject buildSmsParams(JsonObject params, EditText countryCodeInput, EditText phoneInput, String usedFor) {
        // A "+" typed into the code field is stripped, so "+44" is sent as "44", the same form
        // addAuthParams sends.
        params.addProperty("country_code", AppUtils.getTrimmedText(countryCodeInput).replace("+", ""));
        params.addProperty("phone_number", AppUtils.getTrimmedText(phoneInput));
        params.addProperty("used_for", usedFor);
        return params;
    }

    public static JsonObject parseParams(String json) {
        // Never null: empty, malformed or non-object text gives an empty JsonObject (see
        // parseJsonObject).
        return parseJsonObject(json);
    }

    // Reply data.

    public static String getString(Map<?, ?> data, String key, String defaultValue) {
        return getDataString(data, key, defaultValue);
    }

    public static boolean isValid(Map<?, ?> data) {
        return isNotEmpty(data);
    }

    public static boolean isValid(Uri uri) {
        // Null gives false, and so does a Uri whose text AppUtils.isValidString rejects.
        return uri != null && AppUtils.isValidString(uri.toString());
    }

    public static boolean isNullOrEmpty(List<?> items) {
        return items == null || items.isEmpty();
    }

    public static <T> List<T> fromJsonList(String json, Class<T> type) {
        // The parameterized List<type> token makes Gson build elements of the model class instead
        // of LinkedTreeMap; null or empty text gives null, and malformed JSON throws.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    public static Intent checkIntent(Intent intent) {
        // Throws NullPointerException for a null intent and otherwise returns it unchanged, so the
        // caller fails at this point instead of later.
        return Objects.requireNonNull(intent);
    }

    public static Intent checkNotNull(Intent intent) {
        return Objects.requireNonNull(intent);
    }

    /** The "type" a social sign-in was asked for: "1" the profile, "2" a page. */
    public static String getTypeExtra(Intent intent) {
        // "" when no type was given, so neither "1" nor "2" matches.
        return getStringExtra(intent, "type", "");
    }

    // The country list.

    public static List<Country> filterCountries(String query, List<Country> countries) {
        return filterByQuery(query, countries);
    }

    public static void putSelectedCountry(Country country, Intent data) {
        putItemExtra(country, data);
    }

    public static Object getResultData(Intent intent) {
        // The result's "parcel" model, read with the app's class loader.
        return getParcel(intent);
    }

    /** A list result that carries no item: the search matched nothing. */
    public static boolean isResultEmpty(Intent intent) {
        // Null covers both a missing "parcel" and one stored as null.
        return getParcel(intent) == null;
    }

    // Where the user is.

    public static String getLatitudeText(Activity activity, LatLng latLng) {
        // Without a picked position the text comes from AppUtils, not from a geocoder lookup; with
        // one, the latitude is printed by String.valueOf, e.g. "51.5".
        return latLng != null ? String.valueOf(latLng.latitude) : AppUtils.getLatitudeString(activity);
    }

    public static String getLongitudeText(Activity activity, LatLng latLng) {
        return latLng != null ? String.valueOf(latLng.longitude) : AppUtils.getLongitudeString(activity);
    }

    /** The town at the position, or "" when it can't be looked up. */
    public static String getLocality(Context context, LatLng latLng) {
        Address address = findAddress(context, latLng);
        // Each call does its own lookup, so calling getLocality and then getAdminArea geocodes the
        // same position twice.
        return address != null ? AppUtils.firstNonEmpty(address.getLocality(), "") : "";
    }

    /** The region or state at the position, or "" when it can't be looked up. */
    public static String getAdminArea(Context context, LatLng latLng) {
        Address address = findAddress(context, latLng);
        return address != null ? AppUtils.firstNonEmpty(address.getAdminArea(), "") : "";
    }

    private static Address findAddress(Context context, LatLng latLng) {
        // A null position skips the geocoder and gives null.
        if (latLng == null) {
            return null;
        }
        try {
            // Geocoder blocks while it looks the position up and may use the network; only the
            // first of at most one result is used.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
            // An empty or null list means nothing was found there.
            return isNotEmpty(addresses) ? addresses.get(0) : null;
        } catch (Exception e) {
            // Any failure, such as the geocoder service being unavailable or a coordinate out of
            // range, is logged and read as "nothing found".
            e.printStackTrace();
            return null;
        }
    }

    // Google and Facebook sign-in (SocialMediaActivity).

    /** Whether a Google sign-in reply holds the signed-in account. */
    public static boolean hasSignInResult(Intent data) {
        // A null intent gives false without calling Google Sign-In; otherwise the task parsed from
        // the reply reports whether it holds an account.
        return data != null && GoogleSignIn.getSignedInAccountFromIntent(data).isSuccessful();
    }

    public static boolean isSignInResult(Intent data) {
        return hasSignInResult(data);
    }

    /** The Google account a sign-in reply holds; throws the sign-in's error when it holds none. */
    public static GoogleSignInAccount getSignInAccount(Intent data) throws ApiException {
        return GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
    }

    /** Signs in with Facebook; the profile comes back under request code 1002. */
    public static void startFacebookLogin(Activity activity) {
        Intent intent = new Intent(activity, SocialMediaActivity.class);
        // "api" is stored as the int 1002, which is what isSocialResult reads with getIntExtra;
        // "type" "1" asks for the profile, where isPageType treats "2" as a page.
        intent.putExtra("api", 1002);
        intent.putExtra("type", "1");
        // The request code equals the "api" value, so both the code and the extra identify this
        // result.
        startForResult(activity, intent, 1002);
    }

    /** Opens the mail to support, with the device report attached. */
    public static void openHelp(Activity activity) {
        activity.startActivity(new Intent(activity, ComposeEmailActivity.class));
    }

    /** The list a section row belongs to, handed on with the row's result as "parcel_list". */
    public static void attachList(List items, Intent data) {
        // Nothing is written when either the list or the intent is null.
        if (items != null && data != null) {
            // The raw list is copied into a new ArrayList under an unchecked cast, so every
            // element must be Parcelable for the intent to be sent.
            data.putParcelableArrayListExtra("parcel_list", new ArrayList<Parcelable>((List<Parcelable>) items));
        }
    }

    /** A switch state as the server stores it: "1" on, "0" off. */
    public static String booleanToStatus(boolean checked) {
        // The same mapping as toFlag with inverted false.
        return checked ? "1" : "0";
    }

    /** Reply data (a Gson map or object) turned into the model; the given instance when there is none. */
    public static <T> T convertData(Object data, T fallback, Class<T> type) {
        // A null reply gives the fallback; unlike fromJson, data already of the type is still
        // round-tripped, so the result is always a new object.
        if (data == null) {
            return fallback;
        }
        // A fresh Gson is built on each call here rather than using the shared GSON; both use
        // default settings.
        Gson gson = new Gson();
        // Gson gives null for JSON null, in which case the fallback is returned instead.
        T value = gson.fromJson(gson.toJson(data), type);
        return value != null ? value : fallback;
    }

    public static <T> T fromData(Object data, T fallback, Class<T> type) {
        return convertData(data, fallback, type);
    }

    /** The list a result carries as "parcel_list"; empty when it carries none. */
    public static <T> List<T> getIntentList(Intent intent) {
        // Read as a parcelable ArrayList; a missing intent or list falls back to a new empty list,
        // so callers never get null.
        ArrayList list = intent != null ? intent.getParcelableArrayListExtra("parcel_list") : null;
        return list != null ? (List<T>) list : new ArrayList<T>();
    }

    public static <T> T mapToObject(Object data, T fallback, Class<T> type) {
        return convertData(data, fallback, type);
    }

    public static void copyText(String label, Context context, String text) {
        // Nothing happens when the context or the text is null, or when the clipboard service
        // cannot be obtained.
        if (context != null && text != null) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // The label describes the clip for the system; the text is what gets pasted.
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            }
        }
    }

    /** Countries whose name holds the query, ignoring case. */
    public static List<Country> filterByQuery(String query, List<Country> countries) {
        List<Country> result = new ArrayList<>();
        if (countries != null) {
            // The query is trimmed and lower-cased in the default locale, and a null query becomes
            // "", which every name contains.
            String needle = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
            for (Country country : countries) {
                // A substring match, so "ind" keeps both India and Indonesia; countries that are
                // null or have no name are skipped, and the list's order is kept.
                if (country != null && country.name != null
                        && country.name.toLowerCase(Locale.getDefault()).contains(needle)) {
                    result.add(country);
                }
            }
        }
        return result;
    }

    /** A country calling code, with a leading "+" added when asked for and missing. */
    public static String formatCode(String code, boolean addPlus) {
        // Unlike formatCountryCode nothing is stripped: null gives "", and an existing plus is
        // left as it is.
        if (code == null) {
            return "";
        }
        // "44" with true gives "+44", "+44" stays as it is, and "" stays "" so an empty code never
        // becomes a lone "+".
        return addPlus && !code.startsWith("+") && !code.isEmpty() ? "+" + code : code;
    }

    public static String getDialCode(String code, boolean addPlus) {
        return formatCode(code, addPlus);
    }

    public static String resolveCountryName(String code, boolean addPlus) {
        return formatCode(code, addPlus);
    }

    /** JSON text indented for the log; the text as given when it isn't JSON. */
    public static String formatJson(String json) {
        try {
            // Parse and re-print with indentation; a new pretty-printing Gson is built per call so
            // the shared GSON stays compact.
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        } catch (Exception e) {
            // Any parse failure returns the input untouched, so logging never throws here.
            return json;
        }
    }

    public static JsonObject parseJsonObject(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            // A JSON array or a primitive also gives an empty object, so the caller always gets an
            // object to read or extend.
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            // Malformed text is treated the same as an empty body.
            return new JsonObject();
        }
    }

    /** Parsed JSON text; null when the text is empty or not JSON. */
    public static JsonElement parseJsonElement(String json) {
        // Blank text is caught before parsing, so it gives null rather than reaching the parser.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(json);
        } catch (Exception e) {
            return null;
        }
    }

    /** The card's fields as JSON, leaving out the given keys. */
    public static JsonObject toFilteredJson(Object model, boolean serializeNulls, boolean exposedOnly, String... excludedKeys) {
        GsonBuilder builder = new GsonBuilder();
        // With serializeNulls, null fields appear as JSON null instead of being left out.
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (exposedOnly) {
            // Only fields marked with Gson's @Expose are written when this is set.
            builder.excludeFieldsWithoutExposeAnnotation();
        }
        JsonElement tree = builder.create().toJsonTree(model);
        // A model that does not serialize to an object, or a null model, gives an empty
        // JsonObject.
        JsonObject json = tree != null && tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
        if (excludedKeys != null) {
            for (String key : excludedKeys) {
                // Removing a key the object lacks does nothing, so the excluded list may name
                // fields the model does not have.
                json.remove(key);
            }
        }
        return json;
    }

    // Arguments and extras: a single item travels as "parcel", a list as "parcel_list".

    public static Object getCard(Bundle arguments) {
        // Bundle.getParcelable gives null both when the key is absent and when the value stored
        // there is not Parcelable.
        return arguments != null ? arguments.getParcelable("parcel") : null;
    }

    public static Object getItemArgument(Bundle arguments) {
        return getCard(arguments);
    }

    public static Object getItemFromBundle(Bundle arguments) {
        return getCard(arguments);
    }

    public static boolean hasItemArgument(Bundle arguments) {
        // containsKey is true even for a null value, unlike hasParcel, which needs a non-null
        // value.
        return arguments != null && arguments.containsKey("parcel");
    }

    public static boolean hasItemExtra(Bundle arguments) {
        return hasItemArgument(arguments);
    }

    public static boolean hasItemExtra(Intent data) {
        return data != null && data.hasExtra("parcel");
    }

    public static <T> List<T> getListArgument(Bundle arguments) {
        ArrayList list = arguments != null ? arguments.getParcelableArrayList("parcel_list") : null;
        // Never null: a missing list gives a new empty ArrayList; the element type is an unchecked
        // cast.
        return list != null ? (List<T>) list : new ArrayList<T>();
    }

    public static boolean hasListArgument(Bundle arguments) {
        return arguments != null && arguments.containsKey("parcel_list");
    }

    public static String getStringArgument(Bundle arguments, String key, String defaultValue) {
        // An absent key or a non-String value falls back to the default.
        String value = arguments != null ? arguments.getString(key) : null;
        return value != null ? value : defaultValue;
    }

    public static void putListArg(List items, Bundle arguments) {
        // The items must be non-null and all Parcelable, since they are copied into a parcelable
        // ArrayList under an unchecked cast.
        arguments.putParcelableArrayList("parcel_list", new ArrayList<Parcelable>((List<Parcelable>) items));
    }

    public static void putSelectedArg(Parcelable item, Bundle arguments) {
        arguments.putParcelable("parcel", item);
    }

    /** The entry of a marked list that is selected goes in as the selected item. */
    public static void putSelectedArg(List<? extends SelectableItem> items, Bundle arguments) {
        // Only the first selected entry is stored; when none is selected, or the list is null, the
        // arguments keep whatever "parcel" they held before.
        if (items != null) {
            for (SelectableItem item : items) {
                // Null entries are skipped rather than read.
                if (item != null && item.selected) {
                    arguments.putParcelable("parcel", item);
                    return;
                }
            }
        }
    }

    public static void putSourceScreen(Bundle arguments, String sourceScreen) {
        arguments.putString("source_screen", sourceScreen);
    }

    /** The value a dialog opens with (a link or a name), read back as "value". */
    public static void putUrlArg(Bundle arguments, String value) {
        arguments.putString("value", value);
    }

    public static Object getIntentPayload(Intent intent) {
        // Read without setting a class loader, so it gives null when the key is absent or the
        // value is not Parcelable.
        return intent != null ? intent.getParcelableExtra("parcel") : null;
    }

    public static Object getParcelFromIntent(Intent intent) {
        return getIntentPayload(intent);
    }

    public static boolean hasPayload(Intent intent) {
        // True when the key exists, even if its value is null.
        return intent != null && intent.hasExtra("parcel");
    }

    public static boolean hasParcelable(Intent intent) {
        return hasPayload(intent);
    }

    public static boolean hasParcelableExtra(Intent intent) {
        return hasPayload(intent);
    }

    public static boolean hasParcelableList(Intent intent) {
        return intent != null && intent.hasExtra("parcel_list");
    }

    public static List getParcelableList(Intent intent) {
        // Unlike getIntentList this gives null, not an empty list, when there is no list.
        return intent != null ? intent.getParcelableArrayListExtra("parcel_list") : null;
    }

    public static void putItemInIntent(Parcelable item, Intent intent) {
        // Written directly into the intent's extras, replacing an earlier "parcel".
        intent.putExtra("parcel", item);
    }

    public static void putParcel(Parcelable item, Intent intent) {
        intent.putExtra("parcel", item);
    }

    public static void putListInIntent(List items, Intent intent) {
        intent.putParcelableArrayListExtra("parcel_list", new ArrayList<Parcelable>((List<Parcelable>) items));
    }

    public static String getIntentScreen(Intent intent) {
        return getSource(intent);
    }

    public static String getSource(Intent intent) {
        // "" when there is no intent or no caller name.
        String source = intent != null ? intent.getStringExtra("source_screen") : null;
        return source != null ? source : "";
    }

    public static String getIntentType(Intent intent) {
        String type = intent != null ? intent.getStringExtra("type") : null;
        return type != null ? type : "";
    }

    public static int getPosition(Intent intent) {
        // -1 marks "no row": both a null intent and a missing "position" give it.
        return intent != null ? intent.getIntExtra("position", -1) : -1;
    }

    /** An extra by its key, whether it went in as Serializable or Parcelable. */
    public static Object getSerializableExtra(Intent intent, String key) {
        // Bundle.get returns the value whatever its type, so Serializable and Parcelable extras
        // come back alike; a null intent or no extras gives null.
        return intent != null && intent.getExtras() != null ? intent.getExtras().get(key) : null;
    }

    /** The extra's text when it holds some, else the value kept so far. */
    public static String getStringExtraOr(Intent intent, String key, String defaultValue) {
        String value = intent != null ? intent.getStringExtra(key) : null;
        // An empty string counts as missing here, unlike getStringExtra: with "" stored, the
        // default comes back.
        return value != null && !value.isEmpty() ? value : defaultValue;
    }

    /** Facebook connect results: type "2" is a page, "1" the profile. */
    public static boolean isPageType(String type) {
        // Null and "1" are both false; the comparison ignores case.
        return "2".equalsIgnoreCase(type);
    }

    /** A result from the Facebook connect screen (request 1002). */
    public static boolean isSocialResult(Intent data) {
        // "api" must have been stored as an int: an "api" written as a String by putType reads as
        // -1 here and does not match.
        return data != null && data.getIntExtra("api", -1) == 1002;
    }

    public static boolean isValidCard(Card card) {
        // A card counts only with a positive id, so a card whose id is 0 or negative is rejected.
        return card != null && card.cardId > 0;
    }

    public static boolean isValidData(Object data) {
        // Same rule as isValidResponse: an empty map fails, any other non-null value passes.
        return data instanceof Map ? !((Map) data).isEmpty() : data != null;
    }

    /** A search request (non-empty "search_key") replaces the call still running. */
    public static boolean hasValidParams(JsonObject params) {
        // The key must be present, not JSON null, and hold text that is not blank after trimming,
        // so "  " does not count as a search.
        return params != null && params.has("search_key") && !params.get("search_key").isJsonNull()
                && !params.get("search_key").getAsString().trim().isEmpty();
    }

    /** The entry whose title is the label, marked selected; the others unmarked. */
    public static ContentItem selectItemByLabel(List<ContentItem> items, String label) {
        ContentItem selected = null;
        if (items != null) {
            for (ContentItem item : items) {
                // Every item's flag is overwritten; a null label matches nothing, and the list's
                // items must not be null.
                item.selected = item.title != null && item.title.equalsIgnoreCase(label);
                // All matching items are marked, but only the first of them is returned; null
                // means nothing matched.
                if (item.selected && selected == null) {
                    selected = item;
                }
            }
        }
        return selected;
    }

    /** Shares a picture of the app (a content address) with the text, through the apps that take one. */
    public static void shareFile(Activity activity, android.net.Uri uri, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Grants the receiving app read access to the content Uri for this share; without it that
        // app could not open the image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null chooser title leaves the system's default title.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareNumber(Activity activity, String number) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Shared as plain text, so any text-sharing app can take the number.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, number);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // The signed-in user's stored details.

    public static String getCurrentUserId(Context context) {
        return getUserId(context);
    }

    public static String getUserFirstName(Context context) {
        return getFullName(context);
    }

    public static String getUserPhone(Context context) {
        return getPhoneNumber(context);
    }

    public static String getUserPhoneNumber(Context context) {
        return getUserPhone(context);
    }

    public static String getUserCountryCode(Context context) {
        return PrefsHelper.getString2(context, "country_code", "");
    }

    public static String getCountryCallingCode(Context context) {
        return getUserCountryCode(context);
    }

    public static String getUserBirthdate(Context context) {
        return getBirthDate(context);
    }

    public static String getUserPhotoUrl(Context context) {
        return getPhotoUrl(context);
    }

    /** The country this device is in (SIM, network, then locale). */
    public static Country getCountry(Context context) {
        return new CountryLookup(context).getDefaultCountry();
    }

    /** The user's calling code, else the one of the device's country. */
    public static String getDefaultCountryCode(Context context, boolean addPlus) {
        // The calling code stored for the user is tried first.
        String code = getUserCountryCode(context);
        // A stored value that is empty once its plus is removed counts as missing, e.g. "+" alone.
        if (code == null || code.replace("+", "").trim().isEmpty()) {
            Country country = getCountry(context);
            // The device country's region code is upper-cased with a fixed locale, so the
            // conversion does not depend on the user's language (the Turkish dotted i, for one),
            // before PhoneNumberUtil maps it to its calling code, e.g. "gb" to 44.
            int calling = country != null && country.countryCode != null
                    ? PhoneNumberUtil.getInstance().getCountryCodeForRegion(country.countryCode.toUpperCase(Locale.US)) : 0;
            // PhoneNumberUtil gives 0 for an unknown region, which is turned into "" instead of
            // "0".
            code = calling > 0 ? String.valueOf(calling) : "";
        }
        // The plus is stripped and then added back only when asked: a stored "+91" gives "+91"
        // with true and "91" with false.
        return formatCode(code.replace("+", ""), addPlus);
    }

    // Work that needs the storage: the first callback when files can be written, else the second.

    public static void runTask(Activity activity, ScrollListener listener) {
        // From API level 29 the write-storage permission is not checked; below that the start runs
        // only when it is already granted. Nothing is requested here, and the callback runs at
        // once on the calling thread.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            listener.onScrollStart();
        } else {
            // With the permission missing, only the end callback runs, and no permission prompt is
            // shown.
            listener.onScrollEnd();
        }
    }

    public static void runWithCallbacks(Activity activity, ScrollListener listener) {
        runTask(activity, listener);
    }

    public static void uploadOrContinue(Activity activity, ScrollListener listener) {
        runTask(activity, listener);
    }

    public static int value;

    public static <T> T addRequestParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T addTokenParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T addUserParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T fillParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static String toText(double value) {
        return String.valueOf(value);
    }

    /** A switch as the status the routes send: "1" on, "0" off; inverted flips it. */
    public static String toFlag(boolean checked, boolean inverted) {
        // Exclusive-or of the two flags: on and not inverted gives "1", on and inverted "0", off
        // and inverted "1", off and not inverted "0".
        return checked != inverted ? "1" : "0";
    }

    public static String orDefault(boolean checked, boolean inverted) {
        return toFlag(checked, inverted);
    }

    /** A status "1" is on (active, enabled); anything else, null too, is off. */
    public static boolean isEnabled(String status) {
        // Only the exact text "1" counts, so "01", " 1" and null are all off.
        return "1".equals(status);
    }

    public static boolean isActiveStatus(String status) {
        return isEnabled(status);
    }

    public static boolean hasIndex(List<?> items, int index) {
        return isValidIndex(items, index);
    }

    public static <T> List<T> parseList(Object data, Class<T> type) {
        return convertList(data, type);
    }

    public static String getUserPhoto(Context context) {
        return getPhotoUrl(context);
    }

    // A card travels as "parcel", the cards of its list as "parcel_list".

    public static void attachCard(Card card, Intent intent) {
        putCardExtra(card, intent);
    }

    public static void attachCardToIntent(Card card, Intent intent) {
        putCardExtra(card, intent);
    }

    public static boolean hasCardExtra(Intent intent) {
        return getParcel(intent) instanceof Card;
    }

    public static Object getCardArgument(Bundle arguments) {
        return getParcel(arguments);
    }

    public static void putCardsExtra(List<?> cards, Intent intent) {
        putListExtra(cards, intent);
    }

    public static List<Card> getCardListExtra(Intent intent) {
        return getListExtra(intent);
    }

    public static String getSourceArgument(Bundle arguments) {
        return getSourceScreen(arguments);
    }

    public static String getSafeString(Bundle arguments) {
        return getSourceScreen(arguments);
    }

    public static Intent withTitle(Intent intent, String title) {
        return putTitle(intent, title);
    }

    // Saving an image needs the storage: the first callback when it can be written, else the second.

    public static void requestPermission(Activity activity, ScrollListener listener) {
        runTask(activity, listener);
    }

    public static void requestStoragePermission(Activity activity, ScrollListener listener) {
        runTask(activity, listener);
    }

    // Looking a number up in the phone's contacts asks for the contacts permission first.

    public static void runAction(Context context, final ActionCallback callback) {
        // Adapts an ActionCallback to the ScrollListener askPermissions expects: granted leads to
        // onProceed and denied to onCancel.
        askPermissions(context, new ScrollListener() {
            @Override
            public void onScrollStart() {
                callback.onProceed();
            }

            @Override
            public void onScrollEnd() {
                callback.onCancel();
            }
        }, Manifest.permission.READ_CONTACTS);
    }

    public static void runAction(Context context, final ScrollListener listener) {
        // The listener is handed on directly: start when contacts may be read, end when the
        // permission is denied.
        askPermissions(context, listener, Manifest.permission.READ_CONTACTS);
    }

    public static boolean isUserLoggedIn(Context context) {
        return isLoggedIn(context);
    }

    /** Arguments were given to the dialog. */
    public static boolean hasValue(Object source) {
        return hasExtras(source);
    }

    /** A reply's data read into the model class. */
    public static <T> T mapToModel(Object data, T fallback, Class<T> type) {
        return fromJson(data, fallback, type);
    }

    /** The scanned text, where IntentIntegrator.parseActivityResult reads it. */
    public static Intent putScanResult(Intent intent, String text) {
        // Stored under the scanner library's result key, so the scan result parser can read the
        // text back.
        intent.putExtra(Intents.Scan.RESULT, text);
        return intent;
    }

    /** The endpoint the result answers, under "api" (see getRequestPath). */
    public static Intent putType(Intent intent, String requestType) {
        // Stored as a String, which getRequestPath reads back; isSocialResult reads "api" as an
        // int and does not match this value.
        intent.putExtra("api", requestType);
        return intent;
    }

    /** The directories look around the user: the callback's start once location may be used, else its end. */
    public static void checkAndRun(Activity activity, final ScrollListener listener) {
        // The listener goes unchanged to checkLocationPermission, which asks for fine location.
        checkLocationPermission(activity, listener);
    }

    // Keys this part adds to the extras convention above: "position" (a row index), "flag" (a
    // boolean: animation on, select mode), "api" (an endpoint), "subtitle" (a string a screen
    // opens with), "status", "boolean" and the prediction of a place search under "parcel".

    // Session fields on a request body (JsonObject or RequestParams).

    public static <T> T addParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T addContext(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T attachParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T attachSession(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T withUserDefaults(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T withSession(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T withDefaults(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T withDefaultParams(Context context, T params) {
        return addCommonParams(context, params);
    }

    public static <T> T applyDefaults(Context context, T params) {
        return addCommonParams(context, params);
    }

    /** The session plus the fields of post_data, as the create and edit routes read it. */
    public static JsonObject buildPostData(Context context, JsonObject fields) {
        // The given object is changed and returned, so the caller's fields gain the session keys;
        // null starts a new object.
        JsonObject postData = fields != null ? fields : new JsonObject();
        return addCommonParams(context, postData);
    }

    /** A search is typed: the list's earlier requests are dropped for it (as hasValidParams). */
    public static boolean requiresActivity(JsonObject params) {
        // Same test as hasValidParams: a non-blank "search_key".
        return hasValidParams(params);
    }

    public static boolean isSecureRequest(JsonObject params) {
        // isEncryptionRequired only checks that the body is non-empty, which a body holding
        // login_token always is, so this is true exactly when "login_token" is present.
        return params != null && params.has("login_token") && isEncryptionRequired(params);
    }

    /** The model's fields as a JSON object, leaving out the given keys. */
    public static JsonObject pickFields(Object model, boolean keepEmpty, boolean keepNull, String... excluded) {
        // The model must serialize to a JSON object; a null model or a primitive makes
        // getAsJsonObject throw.
        JsonObject all = GSON.toJsonTree(model).getAsJsonObject();
        JsonObject fields = new JsonObject();
        List<String> skip = java.util.Arrays.asList(excluded);
        for (Map.Entry<String, JsonElement> entry : all.entrySet()) {
            JsonElement value = entry.getValue();
            // Because && binds tighter than ||, JSON null values are dropped unless keepNull is
            // set, while excluded keys and missing values are always dropped.
            if (skip.contains(entry.getKey()) || value == null || value.isJsonNull() && !keepNull) {
                continue;
            }
            // With keepEmpty off, primitives whose text is "" are dropped; numbers and booleans
            // are never empty, so they stay.
            if (!keepEmpty && value.isJsonPrimitive() && value.getAsString().isEmpty()) {
                continue;
            }
            // Kept entries are copied in the model's field order.
            fields.add(entry.getKey(), value);
        }
        return fields;
    }

    public static JsonObject setField(JsonObject fields, String key, String value, boolean replace) {
        // With replace off an existing key keeps its value: setting "name" to "B" over "A" leaves
        // "A", while a key not yet there is always added; a null object is returned as null.
        if (fields != null && (replace || !fields.has(key))) {
            fields.addProperty(key, value);
        }
        return fields;
    }

    public static String serializeParams(JsonObject params) {
        // A null body becomes "" rather than "null".
        return params != null ? params.toString() : "";
    }

    // Multipart parts of the organization routes.

    public static MultipartBody.Part toFilePart(String path) {
        return buildImagePart(path, "photo");
    }

    /** The image file as a part named name, or null when there is no such file. */
    public static MultipartBody.Part buildImagePart(String path, String name) {
        // Empty paths and paths starting with "http" give no part, since such a photo is already
        // stored remotely and is not uploaded again.
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return null;
        }
        File file = new File(path);
        // A path whose file is missing on the device also gives null, so callers leave the part
        // out.
        if (!file.exists()) {
            return null;
        }
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }

    /** One part name[] per file path; empty paths (documents already on the server) are skipped. */
    public static List<MultipartBody.Part> buildDocumentParts(Context context, String name, List<?> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (paths != null) {
            for (Object path : paths) {
                // Each part is named name + "[]" so the server collects them as one array;
                // non-String entries and paths with no local file give no part and are skipped.
                MultipartBody.Part part = path instanceof String ? buildImagePart((String) path, name + "[]") : null;
                if (part != null) {
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    // Lists.

    @SuppressWarnings("unchecked")
    public static <T> List<T> map(List<?> items, Function mapper) {
        List<T> result = new ArrayList<>();
        // A null list gives an empty result; results are cast to T unchecked, as in mapList.
        if (items != null) {
            for (Object item : items) {
                result.add((T) mapper.apply(item));
            }
        }
        return result;
    }

    public static <T> List<T> transformList(List<?> items, Function mapper) {
        return map(items, mapper);
    }

    public static <T> List<T> filterInstances(Object data, Class<T> type) {
        return filterByType(data, type);
    }

    /** Each element as the type: kept when it is one, else copied field by field through JSON. */
    public static <T> List<T> mapToType(Object data, Class<T> type) {
        // A non-Collection gives an empty list.
        List<T> result = new ArrayList<>();
        if (data instanceof Collection) {
            for (Object item : (Collection<?>) data) {
                // Unlike castList every element is kept: an instance as is, anything else through
                // a JSON round trip, so a null element stays null; an element that is not JSON the
                // type can read makes Gson throw.
                result.add(type.isInstance(item) ? type.cast(item) : GSON.fromJson(GSON.toJson(item), type));
            }
        }
        return result;
    }

    /** A copy of the list holding only the elements of the type. */
    public static <T> List<T> copyOf(List<?> items, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (items != null) {
            // Plain type filtering, with no conversion: maps and null elements are dropped rather
            // than converted.
            for (Object item : items) {
                if (type.isInstance(item)) {
                    result.add(type.cast(item));
                }
            }
        }
        return result;
    }

    /** New objects with the same field values, so edits on the copies leave the originals alone. */
    public static <T> List<T> deepCopy(List<?> items, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                // Every element is round-tripped, even one already of the type, so the copies
                // share no objects with the originals; Gson leaves out transient and static
                // fields, and null elements stay null.
                result.add(GSON.fromJson(GSON.toJson(item), type));
            }
        }
        return result;
    }

    public static <T> T copyObject(T source, T fallback, Class<T> type) {
        // A new object with the same serialized fields; a null source gives the fallback.
        return source != null ? GSON.fromJson(GSON.toJson(source), type) : fallback;
    }

    public static <T> T convertItem(Object data, T fallback, Class<T> type) {
        // Always round-trips, even data already of the type, unlike fromJson, which returns such
        // data as is.
        return data != null ? GSON.fromJson(GSON.toJson(data), type) : fallback;
    }

    public static <T> T convertModel(Object data, T fallback, Class<T> type) {
        return convertItem(data, fallback, type);
    }

    public static <T> T convertToModel(Object data, T fallback, Class<T> type) {
        return fromJson(data, fallback, type);
    }

    public static <T> T fromMap(Object data, T fallback, Class<T> type) {
        return fromJson(data, fallback, type);
    }

    public static <T> T parseResponse(Object data, T fallback, Class<T> type) {
        return fromJson(data, fallback, type);
    }

    public static void setSelected(List<?> items, boolean selected) {
        if (items != null) {
            for (Object item : items) {
                // Elements that are not SelectableItem are left alone instead of failing.
                if (item instanceof SelectableItem) {
                    ((SelectableItem) item).selected = selected;
                }
            }
        }
    }

    public static String joinItems(List<? extends ContentItem> items) {
        StringBuilder joined = new StringBuilder();
        if (items != null) {
            for (ContentItem item : items) {
                if (joined.length() > 0) {
                    joined.append(",");
                }
                // An item's id is used when AppUtils.isValidString accepts it, else its title: ids
                // "3" and "" with title "Work" give "3,Work", joined with no space.
                joined.append(AppUtils.isValidString(item.itemId) ? item.itemId : item.title);
            }
        }
        return joined.toString();
    }

    /** The people grouped by job title, one designation each, as the job-title filter shows them. */
    public static List<OrganizationDesignation> toFilterGroups(List<Card> cards) {
        List<OrganizationDesignation> groups = new ArrayList<>();
        if (cards != null) {
            for (Card card : cards) {
                // Cards without a job title are left out of the groups.
                if (card == null || !AppUtils.isValidString(card.jobTitle)) {
                    continue;
                }
                OrganizationDesignation group = null;
                for (OrganizationDesignation existing : groups) {
                    // Titles compare ignoring case, so "Engineer" and "engineer" fall into one
                    // group.
                    if (card.jobTitle.equalsIgnoreCase(existing.designation)) {
                        group = existing;
                    }
                }
                // A new group keeps the first card's spelling of the title and that card's
                // designation id; later cards with the same title add nothing.
                if (group == null) {
                    group = new OrganizationDesignation();
                    group.designation = card.jobTitle;
                    group.organizationDesignationId = card.organizationDesignationId;
                    group.jobTitle = new ArrayList<>();
                    // Each group's title list holds a single ContentItem with the title.
                    group.jobTitle.add(new ContentItem(card.jobTitle));
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    public static boolean hasAnyItems(Collection<?> items) {
        return isNotEmpty(items);
    }

    public static boolean hasElements(Collection<?> items) {
        return isNotEmpty(items);
    }

    public static boolean isListEmpty(Collection<?> items) {
        return isEmpty(items);
    }

    public static boolean hasAtLeast(Collection<?> items, int count) {
        // False for a null collection; with a count of 0 any non-null collection passes.
        return items != null && items.size() >= count;
    }

    public static boolean hasMoreThan(Collection<?> items, int count) {
        // Strictly more: a list of 3 passes for count 2 and fails for count 3.
        return items != null && items.size() > count;
    }

    public static boolean isSizeAbove(Collection<?> items, int count) {
        return hasMoreThan(items, count);
    }

    /** A full page may be followed by another. */
    public static boolean isFullPage(Collection<?> items) {
        // Same rule as hasMoreItems: at least PAGE_SIZE items.
        return items != null && items.size() >= PAGE_SIZE;
    }

    public static boolean containsValidItems(List<?> items) {
        return containsNonNull(items);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean hasIcon(String iconName) {
        return AppUtils.isValidString(iconName);
    }

    public static String formatName(String countryCode, boolean withPlus) {
        return formatCountryCode(countryCode, withPlus);
    }

    public static String toCoordinateString(double value) {
        return formatCoordinate(value);
    }

    // Labels of the label picker (ContentItem titles).

    public static ContentItem findByTitle(List<ContentItem> labels, String title) {
        // The first label whose title matches ignoring case, or null when none does.
        int index = indexOfLabel(labels, title);
        return index != -1 ? labels.get(index) : null;
    }

    public static ContentItem findLabel(List<ContentItem> labels, String title) {
        return findByTitle(labels, title);
    }

    public static ContentItem selectLabel(List<ContentItem> labels, String title) {
        return findByTitle(labels, title);
    }

    public static int indexOfLabel(List<ContentItem> labels, String title) {
        // A null list or title gives -1.
        if (labels != null && title != null) {
            for (int i = 0; i < labels.size(); i++) {
                // Null entries are skipped; the first match wins, so duplicate titles yield the
                // earlier index.
                if (labels.get(i) != null && title.equalsIgnoreCase(labels.get(i).title)) {
                    return i;
                }
            }
        }
        return -1;
    }

    // Extras and arguments: one model under "parcel".

    public static <T> T getExtra(Object source) {
        return getParcel(source);
    }

    public static <T> T getExtraItem(Object source) {
        return getParcel(source);
    }

    public static <T> T getExtraObject(Object source) {
        return getParcel(source);
    }

    public static <T> T getDataExtra(Object source) {
        return getParcel(source);
    }

    public static <T> T getArg(Object source) {
        return getParcel(source);
    }

    public static <T> T getArgument(Object source) {
        return getParcel(source);
    }

    public static <T> T getBundleData(Object source) {
        return getParcel(source);
    }

    public static <T> T getObjectArgument(Object source) {
        return getParcel(source);
    }

    public static <T> T getParcelArg(Object source) {
        return getParcel(source);
    }

    public static <T> T getModelFromArguments(Object source) {
        return getParcel(source);
    }

    public static boolean hasExtra(Object source) {
        return hasParcel(source);
    }

    public static boolean hasExtraItem(Object source) {
        return hasParcel(source);
    }

    public static boolean hasExtraObject(Object source) {
        return hasParcel(source);
    }

    public static boolean hasIntentData(Object source) {
        return hasParcel(source);
    }

    public static boolean hasItemData(Object source) {
        return hasParcel(source);
    }

    public static boolean hasArgs(Object source) {
        return hasParcel(source);
    }

    public static boolean hasArgumentData(Object source) {
        return hasParcel(source);
    }

    public static boolean hasBundleData(Object source) {
        return hasParcel(source);
    }

    public static boolean hasObjectArgument(Object source) {
        return hasParcel(source);
    }

    public static boolean hasOrganization(Object source) {
        // True when the source itself is an Organization, or when its "parcel" holds one.
        return source instanceof Organization || getParcel(source) instanceof Organization;
    }

    public static boolean hasOrganizationExtra(Object source) {
        return hasParcel(source);
    }

    public static boolean hasResult(Object source) {
        return hasExtras(source);
    }

    public static boolean isBundleValid(Bundle arguments) {
        return hasExtras(arguments);
    }

    public static boolean isIntentValid(Intent intent) {
        return hasExtras(intent);
    }

    public static boolean isEmptyResult(Intent intent) {
        // A null intent counts as not empty; otherwise the result is empty when it carries neither
        // "parcel" nor "parcel_list".
        return intent != null && !hasParcel(intent) && !hasExtra(intent, "parcel_list");
    }

    public static void putIntentData(Object value, Intent intent) {
        putParcel(value, intent);
    }

    public static void putObjectExtra(Object value, Intent intent) {
        putParcel(value, intent);
    }

    public static void putOrganizationExtra(Organization organization, Intent intent) {
        putParcel(organization, intent);
    }

    public static void putBundleData(Object value, Bundle bundle) {
        putParcel(value, bundle);
    }

    public static void putModel(Object value, Bundle bundle) {
        putParcel(value, bundle);
    }

    public static void putObjectArgument(Object value, Bundle bundle) {
        putParcel(value, bundle);
    }

    public static void putSelectedLabel(Object value, Bundle bundle) {
        putParcel(value, bundle);
    }

    public static void putPrediction(Object prediction, Bundle bundle) {
        putParcel(prediction, bundle);
    }

    public static void putOrganization(Organization organization, Bundle bundle) {
        putParcel(organization, bundle);
    }

    public static void putOrganizationArgs(Organization organization, Bundle bundle) {
        putParcel(organization, bundle);
    }

    public static void addOrganizationArgs(Organization organization, Bundle bundle) {
        putParcel(organization, bundle);
    }

    // Lists under "parcel_list".

    public static <T> List<T> getArgList(Object source) {
        return getListExtra(source);
    }

    public static <T> List<T> getMediaList(Object source) {
        return getListExtra(source);
    }

    public static boolean hasArgList(Object source) {
        return hasListExtra(source);
    }

    public static boolean hasMediaList(Object source) {
        return hasListExtra(source);
    }

    public static boolean hasList(Object source) {
        return hasListExtra(source);
    }

    public static void putList(List<?> items, Bundle bundle) {
        putListInBundle(items, bundle);
    }

    public static void putListArgument(List<?> items, Bundle bundle) {
        putListInBundle(items, bundle);
    }

    public static void putListToBundle(List<?> items, Bundle bundle) {
        putListInBundle(items, bundle);
    }

    public static void putLabels(List<?> items, Bundle bundle) {
        putListInBundle(items, bundle);
    }

    public static void putSelectedList(List<?> items, Bundle bundle) {
        putListInBundle(items, bundle);
    }

    // A row index under "position".

    public static Intent putPosition(Intent intent, int position) {
        // Replaces an earlier "position"; getPosition reads it back, with -1 when absent.
        intent.putExtra("position", position);
        return intent;
    }

    public static Intent withPosition(Intent intent, int position) {
        return putPosition(intent, position);
    }

    public static Intent putIntExtra(Intent intent, int position) {
        return putPosition(intent, position);
    }

    public static void putSelectedIndex(int position, Bundle bundle) {
        // Stored as an int, so arguments read it with Bundle.getInt.
        bundle.putInt("position", position);
    }

    public static int getIntExtra(Intent intent, int defaultValue) {
        // This reads the "position" key, not a key chosen by the caller.
        return intent != null ? intent.getIntExtra("position", defaultValue) : defaultValue;
    }

    public static int getPositionExtra(Intent intent, int defaultValue) {
        return getIntExtra(intent, defaultValue);
    }

    public static int getIntValue(Intent intent, int defaultValue) {
        return getIntExtra(intent, defaultValue);
    }

    // A boolean under "flag".

    public static Intent putFlag(Intent intent, boolean flag) {
        intent.putExtra("flag", flag);
        return intent;
    }

    public static Intent putBooleanExtra(Intent intent, boolean flag) {
        return putFlag(intent, flag);
    }

    public static Intent withFlag(Intent intent, boolean flag) {
        return putFlag(intent, flag);
    }

    public static boolean hasAnimationExtra(Intent intent) {
        // Tells an absent flag apart from a false one, which getAnimationExtra cannot do.
        return intent != null && intent.hasExtra("flag");
    }

    public static boolean getAnimationExtra(Intent intent) {
        // False both when the flag is absent and when it is set to false.
        return intent != null && intent.getBooleanExtra("flag", false);
    }

    public static boolean hasSelectMode(Intent intent) {
        return hasAnimationExtra(intent);
    }

    public static boolean isSelectMode(Intent intent) {
        return getAnimationExtra(intent);
    }

    public static boolean isBooleanResult(Intent intent) {
        // Only the presence of "boolean" is tested, not its value.
        return intent != null && intent.hasExtra("boolean");
    }

    // The action a result carries under "action".

    public static boolean hasAction(Intent intent) {
        // True when the key exists, even if its value is empty.
        return intent != null && intent.hasExtra("action");
    }

    public static boolean hasKeyInAccessCode(Intent intent) {
        return hasAction(intent);
    }

    public static String getAction(Intent intent) {
        return getResultAction(intent);
    }

    public static String getPickAction(Intent intent) {
        return getResultAction(intent);
    }

    public static boolean isUpdateAction(Intent intent) {
        // Compared ignoring case, so "Update" matches; an absent action reads as "" and fails.
        return "update".equalsIgnoreCase(getResultAction(intent));
    }

    public static boolean isRemoveAction(Intent intent) {
        return "remove".equalsIgnoreCase(getResultAction(intent));
    }

    /** The organization back to the list that opened it: removed, or updated in place. */
    public static Intent resultIntent(Intent intent, Organization organization, boolean removed, boolean refresh) {
        // The given intent is reused, so its other extras stay; null starts a new one.
        Intent result = intent != null ? intent : new Intent();
        putParcel(organization, result);
        // The list that opened the organization reads this with isRemoveAction and isUpdateAction.
        result.putExtra("action", removed ? "remove" : "update");
        // Stored as a boolean under "refresh".
        result.putExtra("refresh", refresh);
        return result;
    }

    public static Intent putStatusExtra(Intent intent, String status) {
        // Replaces an earlier "status".
        intent.putExtra("status", status);
        return intent;
    }

    // Strings a screen opens with: a title or endpoint under "subtitle", a value under "value".

    public static Intent withString(Intent intent, String value) {
        // Stored under "subtitle", which getTitle prefers over "source_screen".
        intent.putExtra("subtitle", value);
        return intent;
    }

    public static Intent putSlug(Intent intent, String endpoint) {
        return withString(intent, endpoint);
    }

    public static Intent withApiLink(Intent intent, String endpoint) {
        return withString(intent, endpoint);
    }

    /** The string the screen was opened with, else the title it was given. */
    public static String getTitle(Intent intent) {
        // A subtitle that AppUtils.isValidString rejects falls back to the caller name, which may
        // itself be "".
        String subtitle = getSubtitleExtra(intent);
        return AppUtils.isValidString(subtitle) ? subtitle : getSourceScreen(intent);
    }

    public static boolean hasTitle(Intent intent) {
        return AppUtils.isValidString(getTitle(intent));
    }

    public static String getStringValue(Intent intent) {
        return getStringExtra(intent, "value", "");
    }

    public static String getRequestPath(Intent intent) {
        // Reads "api" only when it was stored as a String; an int "api" such as 1002 reads as "".
        return getStringExtra(intent, "api", "");
    }

    // Endpoints and callers in arguments: the endpoint under "api", the screen under "source_screen".

    public static Bundle putEndpoint(Bundle bundle, String endpoint) {
        // The bundle must not be null; withEndpoint creates one when it is.
        bundle.putString("api", endpoint);
        return bundle;
    }

    public static Bundle withEndpoint(Bundle bundle, String endpoint) {
        // Null starts a new bundle, so the caller must keep the returned one.
        Bundle result = bundle != null ? bundle : new Bundle();
        return putEndpoint(result, endpoint);
    }

    public static Bundle putApiLink(Bundle bundle, String endpoint) {
        return putEndpoint(bundle, endpoint);
    }

    public static Bundle putUrl(Bundle bundle, String endpoint) {
        return putEndpoint(bundle, endpoint);
    }

    public static Bundle putScreenName(Bundle bundle, String screenName) {
        // The bundle must not be null; an earlier "source_screen" is replaced.
        bundle.putString("source_screen", screenName);
        return bundle;
    }

    public static void putRequestParams(JsonObject params, Bundle bundle) {
        // The body travels as its JSON text; a null body stores a null string under "params".
        bundle.putString("params", params != null ? params.toString() : null);
    }

    /** The request body the caller built, or a new one. */
    public static JsonObject getRequestParams(Intent intent) {
        // The text is parsed into a new JsonObject, so edits to it do not reach the caller's
        // object.
        String params = intent != null ? intent.getStringExtra("params") : null;
        // A missing intent or "params" gives a new empty object, never null.
        return params != null ? GSON.fromJson(params, JsonObject.class) : new JsonObject();
    }

    // Layout managers.

    public static LinearLayoutManager getLayoutManager(Context context) {
        // Each call delegates to createLayoutManager, so every caller gets its own instance.
        return createLinearLayoutManager(context);
    }

    public static LinearLayoutManager getLinearLayoutManager(Context context) {
        return createLinearLayoutManager(context);
    }

    public static LinearLayoutManager linearLayoutManager(Context context) {
        return createLinearLayoutManager(context);
    }

    public static LinearLayoutManager newLayoutManager(Context context) {
        return createLinearLayoutManager(context);
    }

    public static LinearLayoutManager buildLayoutManager(Context context) {
        return createLinearLayoutManager(context);
    }

    public static LinearLayoutManager createLinearLayout(Context context) {
        return createLinearLayoutManager(context);
    }

    // Screen actions.

    public static void showMessage(Activity activity, int messageId) {
        // The message id is resolved to its text and shown as an error toast through ToastHelper.
        ToastHelper.showErrorToast(activity, activity.getString(messageId));
    }

    public static void showToast(Activity activity, int messageId) {
        showMessage(activity, messageId);
    }

    /** Runs the callback's start when the camera and storage may be used, else its end. */
    public static void checkPermission(Activity activity, final ScrollListener listener) {
        // Both permissions are asked for together; start runs when they are granted, end when any
        // is refused.
        askPermissions(activity, listener, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Asks for the permissions; the listener's start runs when they are given, else its end. */
    private static void askPermissions(Context context, final ScrollListener listener, String... permissions) {
        // The request is asynchronous: this returns at once, and the listener fires later from the
        // library's grant or deny callback.
        TedPermission.with(context)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        listener.onScrollStart();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        // The denied permissions are not passed on; the listener only learns that
                        // permission was refused.
                        listener.onScrollEnd();
                    }
                })
                .setPermissions(permissions)
                .check();
    }

    public static void checkPermission(Activity activity, final PermissionCallback callback) {
        // Adapts a PermissionCallback to the ScrollListener form: granted leads to onGranted and
        // denied to onDenied.
        checkPermission(activity, new ScrollListener() {
            @Override
            public void onScrollStart() {
                callback.onGranted();
            }

            @Override
            public void onScrollEnd() {
                callback.onDenied();
            }
        });
    }

    /** The photo options (take photo, choose from library) open once the camera may be used. */
    public static void showPhotoOptions(Activity activity, ScrollListener listener) {
        checkPermission(activity, listener);
    }

    /** Asks for the background location; the callback's start runs when it is given. */
    public static void execute(Activity activity, final ScrollListener listener) {
        // Fine and background location are asked for together, so the start runs only once both
        // are given.
        askPermissions(activity, listener, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** Runs the callback on the UI thread, once the activity is still showing. */
    public static void showDialog(Activity activity, final ScrollListener callback) {
        // A null or finishing activity skips the callback entirely.
        if (activity != null && !activity.isFinishing()) {
            // runOnUiThread runs the callback at once when already on the UI thread, and posts it
            // otherwise.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onScrollStart();
                }
            });
        }
    }

    public static void composeEmail(String subject, Activity activity, String email) {
        // ACTION_SENDTO with a mailto: Uri, so only mail apps answer; the address goes into the
        // Uri as given.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // An empty chooser title leaves the system's default wording.
        activity.startActivity(Intent.createChooser(intent, ""));
    }

    public static void openDialer(Activity activity, String phoneNumber) {
        // ACTION_DIAL only fills the number into the dialler and places no call, so no call
        // permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /** A new image file in the app's pictures folder, named after the source file. */
    public static File getFile(Context context, String path) {
        // The app's own pictures folder on external storage; null when that storage is
        // unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Without external storage the copy goes to the app's internal files folder.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File source = new File(path);
        // The current time in milliseconds is prefixed to the name, so copies of the same file do
        // not overwrite each other, e.g. 1700000000000_photo.jpg.
        File dest = new File(dir, System.currentTimeMillis() + "_" + source.getName());
        try {
            copyFile(source, dest);
        } catch (IOException e) {
            e.printStackTrace();
            // If the copy fails the original file is returned, so the caller still gets a readable
            // file.
            return source;
        }
        return dest;
    }

    public static File getImageFile(Context context, String path) {
        return getFile(context, path);
    }

    private static void copyFile(File source, File dest) throws IOException {
        // try-with-resources closes both streams even when the copy throws, and the exception
        // reaches getFile.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            // An 8 KB buffer keeps memory fixed whatever the size of the file.
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the file; only the bytes actually read are written
            // each time.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Opens the camera for a picture; the result comes back to the fragment under requestCode. */
    public static void openCamera(Activity activity, Fragment fragment, boolean image, boolean video, int requestCode) {
        // A null activity returns without launching; the fragment must not be null.
        if (activity == null) {
            return;
        }
        // The video capture action is used only when video alone is asked for; with both flags
        // set, or neither, a photo is taken.
        Intent intent = new Intent(video && !image ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A file named by the current time, in the pictures folder or, without external storage,
        // the app's files folder.
        File output = new File(dir != null ? dir : activity.getFilesDir(), System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(activity, output));
        // The path is saved to the preferences before the camera opens, so the result handler can
        // find the file the camera writes to EXTRA_OUTPUT, even if the activity was recreated
        // meanwhile.
        PrefsHelper.putString(activity, "camera_output_path", output.getAbsolutePath());
        // Started from the fragment, so the result comes back to the fragment's onActivityResult
        // under requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launchCamera(Activity activity, Fragment fragment, boolean image, boolean video, int requestCode) {
        openCamera(activity, fragment, image, video, requestCode);
    }

    /** The place of an address, or null when it can't be found. */
    public static LatLng geocodeAddress(Context context, String address) {
        try {
            // Only the first of at most one match is used; the lookup blocks while it runs.
            List<Address> found = new Geocoder(context).getFromLocationName(address, 1);
            if (found != null && !found.isEmpty()) {
                // The first match's coordinates become the LatLng returned.
                return new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
            }
        } catch (IOException | IllegalArgumentException e) {
            // No geocoder service (IOException) or a null address (IllegalArgumentException) is
            // logged and gives null.
            e.printStackTrace();
        }
        return null;
    }

    public static Intent appendText(Intent intent, String text) {
        // Puts the text under "value", replacing any earlier one.
        intent.putExtra("value", text);
        return intent;
    }

    // Lists shown in part: the first count items, as a new list.

    public static <T> List<T> takeFirst(List<T> items, int count, boolean fromStart, List<T> source) {
        List<T> result = new ArrayList<>();
        if (items != null) {
            // The first min(count, size) items are copied into a new list, so later changes to the
            // source do not show: 5 items with count 3 give 3, with count 10 all 5; count must not
            // be negative, since subList rejects it.
            result.addAll(items.subList(0, Math.min(count, items.size())));
        }
        return result;
    }

    public static <T> List<T> buildPreview(List<T> items, int count, boolean fromStart, List<T> source) {
        return takeFirst(items, count, fromStart, source);
    }

    public static <T> List<T> castListTo(Object data, Class<T> type) {
        return castList(data, type);
    }

    /** A copy of each item, so flags set on the copies leave the originals as they are. */
    public static <T> List<T> copyList(List<T> items, Class<T> type) {
        List<T> copies = new ArrayList<>();
        if (items != null) {
            Gson gson = new Gson();
            for (T item : items) {
                // Null entries stay null; the others are new objects with the same serialized
                // fields.
                copies.add(item == null ? null : gson.fromJson(gson.toJson(item), type));
            }
        }
        return copies;
    }

    public static boolean hasEntries(JsonObject params) {
        return isParamsNotEmpty(params);
    }

    public static boolean isEncryptionRequired(JsonObject params) {
        // Only checks that the body has at least one member.
        return isParamsNotEmpty(params);
    }

    public static boolean isNotEmptyMap(Map<?, ?> data) {
        return isNotEmpty(data);
    }

    public static <T> T parseObject(Object data, T fallback, Class<T> type) {
        return fromJson(data, fallback, type);
    }

    // The event handed between screens under "parcel", lists under "parcel_list".

    public static <T> T getFromIntent(Intent intent) {
        return getParcel(intent);
    }

    public static <T> T getEventFromIntent(Intent intent) {
        return getParcel(intent);
    }

    public static <T> T getParcelArgument(Bundle arguments) {
        return getParcel(arguments);
    }

    public static void putEventExtra(Event event, Intent intent) {
        putParcel(event, intent);
    }

    public static <T> List<T> getEventListFromIntent(Intent intent) {
        return getListExtra(intent);
    }

    public static <T> List<T> getListData(Intent intent) {
        return getListExtra(intent);
    }

    public static boolean hasListData(Intent intent) {
        return hasListExtra(intent);
    }

    public static Country getDefaultCountry(Context context) {
        return getCountry(context);
    }

    public static void putCountryArgs(Country country, Bundle arguments) {
        putInBundle(country, arguments);
    }

    public static String getSavedUserPhoto(Context context) {
        return getPhotoUrl(context);
    }

    /** Runs the media pick once the storage may be used (see runTask). */
    public static void setScrollListener(Activity activity, ScrollListener listener) {
        runTask(activity, listener);
    }

    /** The place at the position (reverse geocoding), or null when it can't be looked up. */
    public static Address getAddress(Context context, LatLng latLng) {
        return findAddress(context, latLng);
    }

    public static LatLng getLatLngFromAddress(Context context, String address) {
        return geocodeAddress(context, address);
    }

    /** A reply's data read into the model class. */
    public static <T> T convert(Object data, T fallback, Class<T> type) {
        return fromJson(data, fallback, type);
    }

    /** A number sent as text; "" or anything else that isn't one reads as 0. */
    public static double parseDouble(String value) {
        try {
            // Text that AppUtils.isValidString rejects reads as 0; otherwise it is trimmed first,
            // so " 12.5 " gives 12.5, and "NaN" or "Infinity" parse as those values.
            return AppUtils.isValidString(value) ? Double.parseDouble(value.trim()) : 0d;
        } catch (NumberFormatException e) {
            // Text that is not a number, e.g. "abc", reads as 0 instead of throwing.
            return 0d;
        }
    }

    public static double toDouble(String value) {
        return parseDouble(value);
    }

    /** The endpoint a list reply answers (see getRequestPath). */
    public static String getApiName(Intent intent) {
        return getRequestPath(intent);
    }

    public static String getApiUrl(Intent intent) {
        return getRequestPath(intent);
    }

    /** The screen that sent the result. */
    public static String getCallerTag(Intent intent) {
        return getSourceScreen(intent);
    }

    /** The scanner came back with a chosen action (see getResultAction). */
    public static boolean hasResultAction(Intent intent) {
        return hasAction(intent);
    }

    public static void putArgument(Object value, Bundle arguments) {
        putInBundle(value, arguments);
    }

    public static boolean isValidBitmap(Bitmap bitmap) {
        // A recycled bitmap can no longer be drawn, so it counts as invalid.
        return bitmap != null && !bitmap.isRecycled();
    }

    /** Runs the callback's start on the UI thread. */
    public static void runOnUiThread(Activity activity, final ScrollListener listener) {
        // The activity must not be null; unlike showDialog this runs even when the activity is
        // finishing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onScrollStart();
            }
        });
    }

    /** The callback's start once the device's location may be used, else its end. */
    public static void checkLocationPermission(Context context, final ScrollListener listener) {
        // Only fine location is asked for; start runs when it is given, end when it is refused.
        askPermissions(context, listener, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void requestLocationPermission(Context context, ScrollListener listener) {
        checkLocationPermission(context, listener);
    }

    /** Saving an image needs the storage (see runTask). */
    public static void checkStoragePermission(Activity activity, ScrollListener listener) {
        runTask(activity, listener);
    }

    /** Offers the image to the apps that take one. */
    public static void shareImage(Activity activity, Uri uri, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The same share as shareFile, with an empty chooser title instead of null.
        activity.startActivity(Intent.createChooser(intent, ""));
    }


    /** The callback's start once the device's location may be used (see checkLocationPermission). */
    public static void checkPermissions(Activity activity, ScrollListener listener) {
        checkLocationPermission(activity, listener);
    }

    /** Checking in needs the location in the background too (see execute). */
    public static void checkGpsPermission(Activity activity, ScrollListener listener) {
        execute(activity, listener);
    }

    public static boolean hasIntentAction(Intent intent) {
        return hasAction(intent);
    }

    public static String getIntentAction(Intent intent) {
        return getResultAction(intent);
    }

    /** The screen that started this one. */
    public static String getIntentActivityName(Intent intent) {
        return getSourceScreen(intent);
    }

    public static boolean hasValidData(Map<?, ?> data) {
        return isNotEmpty(data);
    }

    public static boolean isValidParcel(Object value) {
        return value != null;
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    /** A coordinate sent as text (see parseDouble). */
    public static double parseCoordinate(String value) {
        return parseDouble(value);
    }

    public static void putParcelable(Object value, Bundle bundle) {
        putInBundle(value, bundle);
    }

    /** A push payload as one log line. */
    public static String sanitize(String text) {
        // Only '\n' is replaced, so "a\nb" becomes "a b" while a '\r' stays; null gives "".
        return text != null ? text.replace('\n', ' ') : "";
    }

    public static String toJsonString(Object value) {
        return toJson(value);
    }

    /** Puts a model into an intent under "parcel", where the getters (getParcel, getIntentData, ...) read it. */
    public static void putDataExtra(Object value, Intent intent) {
        // Written straight into the intent, with no bundle in between, in the same type order as
        // putParcel: Parcelable, then String, then Serializable; a value of any other type, or
        // null, is not written.
        if (value instanceof Parcelable) {
            intent.putExtra("parcel", (Parcelable) value);
        } else if (value instanceof String) {
            intent.putExtra("parcel", (String) value);
        } else if (value instanceof Serializable) {
            intent.putExtra("parcel", (Serializable) value);
        }
    }

    public static boolean isNullAt(List<?> list, int index) {
        // False for a null list or an index out of range, so true means the index exists and holds
        // null.
        return list != null && index >= 0 && index < list.size() && list.get(index) == null;
    }

    public static boolean containsNonNull(List<?> list) {
        // True as soon as one element is not null; an empty or null list, or one holding only
        // nulls, gives false.
        if (list != null) {
            for (Object item : list) {
                if (item != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The screen that started this one: createIntent puts it under "source_screen". */
    public static String getTitleExtra(Intent intent) {
        // Same value as getSourceScreen, read through Intent.getStringExtra; "" when absent.
        return getStringExtra(intent, "source_screen", "");
    }

    public static String getSubtitleExtra(Intent intent) {
        return getStringExtra(intent, "subtitle", "");
    }

    /** The list endpoint an arguments bundle carries under "api" (putEndpoint), or null. */
    public static String getArgumentString(Bundle arguments) {
        // Gives null rather than "" when the arguments or the "api" key are missing.
        return arguments != null ? arguments.getString("api") : null;
    }
}
