/*
 * Static card, contact, organization, event and session helpers shared by many screens; most
 * public methods are aliases that forward to a few workers. saveCards owns the local card store,
 * and bindContacts and bindSocialSlots draw card faces. openShareDialog and showActionDialog build
 * dialogs, and showLoading and hideLoading switch request states. Type, category and status values
 * are string codes compared by value. Request helpers build Gson JSON bodies for RestClient. The
 * only state kept between calls is the category data that getCategories reads from resources on
 * first use.
 */
package app.card.actions2;

import com.google.android.gms.maps.model.LatLng;
import com.QUASATEC.WeCards.ui.logentry.geofence.CheckInService;
import android.graphics.Color;
import android.widget.ImageView;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.QUASATEC.WeCards.ui.cardstab.QrCodeShareDialog;
import com.QUASATEC.WeCards.ui.events.eventdetails.ChooseCardDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import app.callbacks.ViewActionListener;
import app.callbacks2.ItemActionListener;
import app.card.model.CardTheme;
import app.card.model.Event;
import app.databinding2.CardsListItemBinding;
import app.model.ContentItem;
import app.ui.ImageLoader;
import java.util.Collections;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Address2;
import app.card.model.Card;
import app.card.model.CardEmail;
import app.card.model.CheckInOutInfo;
import app.card.model.ContactField;
import app.card.model.Organization;
import app.card.model.PhoneNumber;
import app.data.dao.CardDao;
import app.dialog.LoadingDialog;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import ui.paging.BaseRecyclerAdapter;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.login.LoginActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.card.model.TypedListHolder;
import app.data.dao.CardDaoImpl;
import app.card.model.UserProfile;
import app.data.dao.DatabaseHolder;
import app.login.listeners.LoginApiResponse;
import locale.Country;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import java.util.HashMap;
import app.card.dashline.CardTemp21Fragment;
import app.card.dashline.CardTemp22Fragment;
import app.card.dashline.CardTemp23Fragment;
import app.card.dashline.CardTemp24Fragment;
import app.card.dashline.CardTemp25Fragment;
import app.card.dashline.CardTemp4Fragment;
import app.card.dashline.CardTemp5Fragment;
import app.card.dashline.CardTemp6Fragment;
import app.card.model.NavItem;
import app.card.model.OrganizationDesignation;
import app.card.template.CardTemp10Fragment;
import app.card.template.CardTemp11Fragment;
import app.card.template.CardTemp12Fragment;
import app.card.template.CardTemp13Fragment;
import app.card.template.CardTemp2Fragment;
import app.card.template.CardTemp3Fragment;
import app.card.template.CardTemp7Fragment;
import app.card.template.CardTemp8Fragment;
import app.card.template.CardTemp9Fragment;
import app.card.template.CardTemplate14Fragment;
import app.card.template.CardTemplate15Fragment;
import app.card.template.CardTemplate16Fragment;
import app.card.template.CardTemplate17Fragment;
import app.card.template.CardTemplate18Fragment;
import app.card.template.CardTemplate19Fragment;
import app.card.template.CardTemplate1Fragment;
import app.card.template.CardTemplate20Fragment;
import app.contact.edit.AddEmailWebAdapter;
import app.contact.edit.AddressAdapter;
import app.contact.edit.EmailWebAdapter;
import app.contact.edit.PhoneAdapter;
import androidx.appcompat.widget.Toolbar;
import android.content.DialogInterface;
import android.provider.ContactsContract;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;
import com.QUASATEC.WeCards.ui.carddetail.UserInputDialog;
import com.QUASATEC.WeCards.ui.cardswipe.CardInfoShowDialog;
import com.QUASATEC.WeCards.ui.common.ShareQrCodeOnlyDialog;
import app.card.model.ExtendedCard;
import app.card.model.HostedEvent;
import app.rest.RestClient;
import android.database.Cursor;
import app.card.model.MediaItem;
import app.card.model.Member;
import app.card.model.OrgCategory;
import app.card.model.OrgCategory2;
import app.card.model.OrganizationMember;
import app.main.core.model.OrganizationCategory;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.localservices.UploadMediaService;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStreamReader;
import android.content.res.ColorStateList;
import androidx.core.widget.ImageViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.card.model.Attendee;
import app.card.model.EventCategory;

/**
 * Static helpers for cards: reading a card from extras, building card requests, saving cards locally
 * and the card actions (options, share, status) that several screens call.
 */
public final class CardUtils {

    /**
     * No instances: every member is static.
     */
    private CardUtils() {
    }

    /** Keeps the user checked in at the place: the geofence service watches the radius (metres) around it. */
    public static void showCheckInLocation(Activity activity, LatLng location, float radius, CheckInOutInfo info) {
        // ContextCompat.startForegroundService calls startForegroundService on API 26 and later
        // and startService before that. updateCheckInStatus later sends the stop actions to the
        // same service.
        Intent intent = new Intent(activity, CheckInService.class);
        // The service switches on this action string. updateCheckInStatus uses "stopforeground"
        // and "stopforeground_without_msg" for the reverse direction.
        intent.setAction("startforeground");
        // "parcel", "parcel_check_in_out" and "radius" are the extra keys the service reads, so
        // renaming one here breaks the hand-off.
        intent.putExtra("parcel", location);
        intent.putExtra("parcel_check_in_out", info);
        intent.putExtra("radius", radius);
        ContextCompat.startForegroundService(activity, intent);
    }

    /** The sheet of options titled title; a chosen option goes to the listener. */
    public static BottomSheetDialog showOptionsDialog(Context context, String screenName, String title, List<ContentItem> options,
                                                      boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour,
                                                      ItemActionListener listener) {
        // The argument order is exactly that of showActionDialog, so this call simply forwards
        // everything.
        return showActionDialog(context, screenName, title, options, flagOne, flagTwo, flagThree, flagFour, listener);
    }

    /** The share dialog (QR code, access code) of the card the intent carries. */
    public static QrCodeShareDialog showShareDialog(FragmentManager fragmentManager, Intent intent, ViewActionListener listener) {
        // This goes through showShareSheet which, like the other share aliases, ends in
        // openShareDialog.
        return showShareSheet(fragmentManager, intent, listener);
    }

    /** The user's cards to join the event with; the chosen card goes to the listener. */
    public static ChooseCardDialog showChooseCardDialog(Activity activity, FragmentManager fragmentManager, Event event,
                                                        String screenName, ViewActionListener listener) {
        // The dialog receives the event, the source screen, the listener and the card list as
        // public fields set before show(), not as fragment arguments.
        ChooseCardDialog dialog = new ChooseCardDialog();
        dialog.event = event;
        dialog.sourceScreen = screenName;
        dialog.selectionListener = listener;
        // the user's own active cards
        dialog.cards = new ArrayList<>(AppDatabase.getInstance(activity).getCardDao().queryCards(
                new SimpleSQLiteQuery("SELECT * FROM Card WHERE cardType = ? AND status = ?", new Object[]{"1", "1"})));
        // The dialog is tagged with its simple class name and returned, so the caller can dismiss
        // it later.
        dialog.show(fragmentManager, ChooseCardDialog.class.getSimpleName());
        return dialog;
    }

    /** A tap on a row of a person's cards opens the carousel on those cards. */
    public static void handleCardAction(BaseViewStubActivity activity, int position, Card card, List<?> cards) {
        // A null list falls back to a one-card list so the carousel still has the tapped card.
        // openCardDetails copies whatever list it receives.
        openCardDetails(activity, position, card, cards != null ? cards : Collections.singletonList(card));
    }

    public static void handleCardAction(Fragment fragment, BaseRecyclerAdapter adapter, int position, Intent intent) {
        // The card comes from the intent's parcel extra, and the carousel opens over all of the
        // adapter's items (see handleCardResult).
        handleCardResult(fragment, adapter, position, intent);
    }

    /**
     * The gallery picker for up to maxCount photos (request 108) or videos (request 109); the
     * result comes back to the fragment when there is one, else to the activity.
     */
    public static void openMediaPicker(Activity activity, Fragment fragment, boolean fromActivity, boolean photos, int maxCount) {
        // fromActivity forces the activity even when a fragment is given, so the result then
        // arrives in the activity's onActivityResult instead of the fragment's.
        Matisse matisse = fragment != null && !fromActivity ? Matisse.from(fragment) : Matisse.from(activity);
        // maxSelectable is clamped to at least 1, e.g. maxCount 0 or -3 still lets one item be
        // picked. countable(true) numbers the picks in the order they were chosen.
        matisse.choose(photos ? MimeType.ofImage() : MimeType.ofVideo())
                .countable(true)
                .maxSelectable(Math.max(maxCount, 1))
                .imageEngine(new ImageLoader())
                .forResult(photos ? 108 : 109);
    }

    /** A list row of a card in the card's own colours: background, name, details and icon. */
    public static void bindCardLayout(Context context, View layout, ImageView icon, TextView subtitle, Card card, int position, TextView title) {
        // Without a card or a design nothing is changed, so a recycled row keeps the colours it
        // showed before.
        CardTheme theme = card != null ? card.cardDesign : null;
        if (theme == null) {
            return;
        }
        // Each colour is applied independently. A missing or unreadable value leaves that view as
        // it was, and a null view is skipped.
        Integer background = parseColor(theme.firstColor);
        if (background != null) {
            layout.setBackgroundColor(background);
        }
        Integer nameColor = parseColor(theme.fullNameFontColor);
        if (nameColor != null && title != null) {
            title.setTextColor(nameColor);
        }
        Integer contentColor = parseColor(theme.contentFontColor);
        if (contentColor != null && subtitle != null) {
            subtitle.setTextColor(contentColor);
        }
        Integer iconColor = parseColor(theme.iconColor);
        if (iconColor != null && icon != null) {
            // setColorFilter tints the icon's image rather than the view's background.
            icon.setColorFilter(iconColor);
        }
    }

    public static void bindCardViews(Context context, View layout, ImageView icon, TextView subtitle, Card card, int position, TextView title) {
        // Same as bindCardLayout with the same argument order.
        bindCardLayout(context, layout, icon, subtitle, card, position, title);
    }

    /** The carousel's options for the shown card (as on the details screen); its bars take the card's first colour. */
    public static void bindCardViews(Activity activity, Card card, ViewDataBinding toolbar, ViewDataBinding titleBar, boolean animate, View extra) {
        // bindCardOptions receives toolbar as its options binding and titleBar as its toolbar. The
        // option rows are therefore looked up under toolbar's root, and animate decides whether
        // extra (the download button) can show.
        bindCardOptions(activity, card, toolbar, titleBar, animate, extra);
        // Both bars take the first colour only when it parses; otherwise they keep their current
        // background.
        Integer color = card != null && card.cardDesign != null ? parseColor(card.cardDesign.firstColor) : null;
        if (color != null) {
            toolbar.getRoot().setBackgroundColor(color);
            titleBar.getRoot().setBackgroundColor(color);
        }
    }

    public static void bindCardDetails(Context context, CardsListItemBinding binding, Card card, String screenName) {
        // Uses the binding's main layout, icon, subtitle and title as the four coloured views, in
        // the same roles bindCardLayout gives loose views.
        bindCardLayout(context, binding.layoutMain, binding.iconImage, binding.subtitleText, card, -1, binding.titleText);
    }

    /** A card face's texts (names, job, company, department, tag line) and its contact rows, shown when the card has them. */
    public static void bindCardDetails(Context context, Card card, TextView firstName, TextView lastName, TextView designation,
                                       TextView company, TextView department, TextView about, View phoneLayout, View emailLayout,
                                       View websiteLayout, View addressLayout) {
        // A face with one name view shows the full name there; a face without a view for a text
        // passes null for it.
        if (firstName != null && firstName == lastName) {
            firstName.setText(card.getFullName().trim());
        } else {
            // Each text defaults to "", so a field the card lacks clears the view instead of
            // leaving the previous card's text.
            setTextIfShown(firstName, AppUtils.nonNullOrDefault(card.firstName, ""));
            setTextIfShown(lastName, AppUtils.nonNullOrDefault(card.lastName, ""));
        }
        setTextIfShown(designation, AppUtils.nonNullOrDefault(card.jobTitle, ""));
        setTextIfShown(company, AppUtils.nonNullOrDefault(card.companyName, ""));
        setTextIfShown(department, AppUtils.nonNullOrDefault(card.organizationCode, ""));
        // The tag line is read from the design, not from card.tagLine; saveCards overwrites
        // card.tagLine with the stored card type.
        setTextIfShown(about, card.cardDesign != null ? AppUtils.nonNullOrDefault(card.cardDesign.tagline, "") : "");
        // a contact view that is a text shows the first entry; each shows only when the card has one
        bindContacts(card, null, null, phoneLayout, emailLayout, addressLayout, websiteLayout, null, null, null, null);
    }

    /**
     * A null view means the face has no place for that text, and the text is dropped.
     */
    private static void setTextIfShown(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** "#RRGGBB" (or "RRGGBB") as a colour, or null when it is none. */
    private static Integer parseColor(String value) {
        // Missing or blank values are rejected before parsing. The "#" is added only when absent,
        // e.g. "1A2B3C" becomes "#1A2B3C".
        if (!AppUtils.isValidString(value)) {
            return null;
        }
        try {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
            // "#12". That becomes null, so callers just skip the colour.
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // Cards: the type of a card is "1" for the user's own, "2" for a received one; the category is
    // "1" personal, "2" business, "3" membership, "6"/"7" pending business/membership.

    public static boolean isPersonalCard(String categoryStatus) {
        // The constant is on the left of equals, so a null status gives false here and in the
        // checks below.
        return "1".equals(categoryStatus);
    }

    public static boolean isMembershipCard(String categoryStatus) {
        return "3".equals(categoryStatus);
    }

    public static boolean isPendingCategory(String categoryStatus) {
        // Both waiting codes count, whichever category is waiting.
        return "6".equals(categoryStatus) || "7".equals(categoryStatus);
    }

    public static boolean isOwnCard(Context context, Card card) {
        // The stored session id is compared ignoring case, and a card without a userId is never
        // the user's own. isCurrentUser, by contrast, compares case-sensitively.
        return card != null && AppUtils.isValidString(card.userId) && card.userId.equalsIgnoreCase(CollectionUtils.getUserId(context));
    }

    /** An organization that the server already holds can be edited. */
    public static boolean isEditable(Organization organization) {
        // An unsaved form's organization, e.g. one with organizationId 0, gives false.
        return organization != null && organization.organizationId > 0;
    }

    /** A field whose access type is "0" is locked on the given screen; any other can be edited. */
    public static boolean isEditable(String accessType, String screenTag) {
        // Only the exact string "0" locks a field; null, "" and "1" all give true.
        return !"0".equals(accessType);
    }

    /** Saves the card under its own type (mine when it has none) with its phones, emails, websites and addresses. */
    public static void saveCard(Context context, Card card) {
        // card.tagLine holds the stored type (saveCards writes it there), so a card that was read
        // back is saved again under the same type. Without a type it is saved as "1".
        saveCard(context, card, AppUtils.isValidString(card.tagLine) ? card.tagLine : "1");
    }

    public static void saveCard(Context context, Card card, String cardType) {
        // The card is wrapped in a one-item list so that saveCards does the replacing.
        List<Card> cards = new ArrayList<>();
        cards.add(card);
        saveCards(context, cards, cardType);
    }

    /** Replaces the stored copy of each card, and of its phones, emails, websites and addresses, under cardType. */
    public static void saveCards(Context context, List<Card> cards, String cardType) {
        // A null or empty list returns before the database is opened, so nothing is deleted.
        if (cards == null || cards.isEmpty()) {
            return;
        }
        // The type is written onto every card and entry before anything is stored, so the caller's
        // objects are changed in place.
        CardDao dao = AppDatabase.getInstance(context).getCardDao();
        List<String> ids = new ArrayList<>();
        List<PhoneNumber> phones = new ArrayList<>();
        List<CardEmail> emails = new ArrayList<>();
        List<ContactField> websites = new ArrayList<>();
        List<Address2> addresses = new ArrayList<>();
        for (Card card : cards) {
            // Entries are tied to their card by the card id as a string, e.g. cardId 42 gives
            // "42". The delete calls below use the same strings.
            String cardId = String.valueOf(card.cardId);
            ids.add(cardId);
            // The card keeps its type in tagLine; getCardParcel and isReceivedCard read it back
            // from there.
            card.tagLine = cardType;
            for (PhoneNumber phone : nonNull(card.phoneNumbers)) {
                phone.cardId = cardId;
                // Each entry carries the type in one of its own fields (label, emailType or
                // cardType) so it can be deleted by type together with its card. Whatever that
                // field held before is overwritten.
                phone.label = cardType;
                phones.add(phone);
            }
            for (CardEmail email : nonNull(card.emails)) {
                email.cardId = cardId;
                email.emailType = cardType;
                emails.add(email);
            }
            for (ContactField website : nonNull(card.websites)) {
                website.cardId = cardId;
                website.cardType = cardType;
                websites.add(website);
            }
            for (Address2 address : nonNull(card.addresses)) {
                address.cardId = cardId;
                address.cardType = cardType;
                addresses.add(address);
            }
        }
        // Old rows with these ids and this type are deleted first; that is how a save replaces
        // instead of duplicating. Rows with the same ids under the other type are left alone.
        dao.deleteCards(ids, cardType);
        dao.deletePhoneNumbers(ids, cardType);
        dao.deleteEmails(ids, cardType);
        dao.deleteWebsites(ids, cardType);
        dao.deleteAddresses(ids, cardType);
        // insertTags stores the cards, and the next four calls store phones, emails, websites and
        // addresses, matching the list each receives.
        dao.insertTags(cards);
        dao.insertPhotos(phones);
        dao.insertMemberships(emails);
        dao.insertTemplates(websites);
        dao.insertAttachments(addresses);
    }

    /**
     * Null becomes a new empty list so loops and getters need no null check. A non-null list is
     * returned as it is, not copied.
     */
    private static <T> List<T> nonNull(List<T> items) {
        return items != null ? items : new ArrayList<T>();
    }

    public static List<PhoneNumber> getPhoneNumbers(Context context, Card card) {
        // This returns the card's own list, so adding to it changes the card. getPhones, and the
        // load methods with copy true, give a separate list.
        return nonNull(card != null ? card.phoneNumbers : null);
    }

    public static List<CardEmail> getEmails(Context context, Card card) {
        return nonNull(card != null ? card.emails : null);
    }

    public static List<ContactField> getWebsites(Context context, Card card) {
        return nonNull(card != null ? card.websites : null);
    }

    public static List<Address2> getAddresses(Context context, Card card) {
        return nonNull(card != null ? card.addresses : null);
    }

    /** The numbers typed into the adapter's rows; rows left without a number are dropped unless withEmpty. */
    public static List<PhoneNumber> getPhoneNumbers(Context context, BaseRecyclerAdapter<?> adapter, boolean withEmpty) {
        // instanceof skips items of other types. withEmpty true also keeps rows whose number is
        // missing or blank.
        List<PhoneNumber> result = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            if (item instanceof PhoneNumber && (withEmpty || AppUtils.isValidString(((PhoneNumber) item).phoneNumber))) {
                result.add((PhoneNumber) item);
            }
        }
        return result;
    }

    public static List<CardEmail> getEmails(BaseRecyclerAdapter<?> adapter) {
        List<CardEmail> result = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            // Unlike the phone version, rows without an email are always dropped.
            if (item instanceof CardEmail && AppUtils.isValidString(((CardEmail) item).email)) {
                result.add((CardEmail) item);
            }
        }
        return result;
    }

    public static List<ContactField> getWebsites(BaseRecyclerAdapter<?> adapter) {
        List<ContactField> result = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            // Only rows with a url are kept.
            if (item instanceof ContactField && AppUtils.isValidString(((ContactField) item).url)) {
                result.add((ContactField) item);
            }
        }
        return result;
    }

    public static List<Address2> getAddresses(Context context, BaseRecyclerAdapter<?> adapter) {
        List<Address2> result = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            // Only street1 decides whether a row is kept here, unlike getAddressesFrom, which
            // accepts any of five parts.
            if (item instanceof Address2 && AppUtils.allNotEmpty(((Address2) item).street1)) {
                result.add((Address2) item);
            }
        }
        return result;
    }

    /** "+44 7700900000" */
    public static String formatPhone(Context context, PhoneNumber phoneNumber) {
        // A null number gives "" without calling the formatter.
        return phoneNumber == null ? "" : CollectionUtils.formatPhoneNumber(phoneNumber.countryCode, phoneNumber.phoneNumber, true, true);
    }

    public static String formatPhoneNumber(Context context, PhoneNumber phoneNumber) {
        return formatPhone(context, phoneNumber);
    }

    /** The file at path as the multipart part name, or null when there is no such file. */
    public static MultipartBody.Part createFilePart(String path, String name) {
        // Returns null for a blank path, a missing file or a directory, so callers must skip a
        // null part.
        if (!AppUtils.isValidString(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        // The type is guessed from the file name's extension, e.g. "photo.jpg" gives "image/jpeg".
        // An unknown extension falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        // name is the form field, and the file's own name is sent as the part's file name.
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    // The session: logged out, checked in.

    /** Forgets the signed-in user: the session settings and every stored card, organization and event. */
    public static void clearCardData(Context context) {
        // Every key in the preferences that getEditor2 edits is cleared, including the stored
        // check-in, and then every database table is emptied.
        PrefsHelper.getEditor2(context).clear().apply();
        AppDatabase.getInstance(context).clearAllTables();
    }

    /** The check-in stored by the last check-in reply, or null when the user is not checked in. */
    public static CheckInOutInfo getCheckInInfo(Context context) {
        // A missing key gives "" and no parse. The "{}" that setCheckedIn writes parses to an
        // object without ids, which the final check turns into null.
        String json = PrefsHelper.getString2(context, "check_in_check_out_details", "");
        CheckInOutInfo info = null;
        try {
            info = AppUtils.isValidString(json) ? new Gson().fromJson(json, CheckInOutInfo.class) : null;
        } catch (JsonParseException e) {
            // Unreadable JSON is logged and treated as no check-in.
            e.printStackTrace();
        }
        // A stored check-in counts only with a logDetailId or an organizationId.
        return info != null && (AppUtils.isValidString(info.logDetailId) || AppUtils.isValidString(info.organizationId)) ? info : null;
    }

    public static boolean isCheckedIn(Context context) {
        return getCheckInInfo(context) != null;
    }

    /** Checking out forgets the stored check-in; a check-in is stored by its reply. */
    public static void setCheckedIn(Context context, boolean checkedIn) {
        // Only false does anything: it writes "{}" so that getCheckInInfo returns null, then stops
        // the fence service without a message. true leaves the stored check-in as the reply wrote
        // it.
        if (!checkedIn) {
            PrefsHelper.putString(context, "check_in_check_out_details", "{}");
            // the place's fence is no longer watched
            updateCheckInStatus(context, false);
        }
    }

    // Screen pieces several parts share.

    /** The card's face: the fragment of its template. */
    public static Fragment createCardFragment(Card card) {
        // Each call returns a new fragment, chosen by the card's tempId in getCardFragment.
        return getCardFragment(card);
    }

    /** Opens the card carousel on the given card of the list. */
    public static void openCardDetails(BaseViewStubActivity activity, int position, Card card, List<?> cards) {
        // The list is copied into a fresh ArrayList for the intent, so later changes to the
        // caller's list do not reach the carousel.
        Intent intent = activity.createParcelAndListIntent(card, new ArrayList<>(cards), CardSwipeActivity.class);
        // A negative position, e.g. -1, becomes 0, so the carousel starts at the first card.
        intent.putExtra("position", Math.max(position, 0));
        activity.startActivity(intent);
    }

    /** Shows the address in a maps app. */
    public static void openAddress(Activity activity, Address2 address) {
        // The filled address parts are joined into one search text and sent as the q of a geo:0,0
        // URI, which asks a maps app to search for it rather than to show a fixed point.
        String query = AppUtils.joinNonEmpty(Arrays.asList(address.street1, address.street2, address.city, address.state, address.postalCode, address.country), true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)));
        // The check comes first because startActivity throws ActivityNotFoundException when no
        // installed app accepts the intent.
        if (AppUtils.canHandleIntent(activity, intent)) {
            activity.startActivity(intent);
        } else {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_google_map_not_installed));
        }
    }

    /** A request is running: the title bar's two buttons give way to the progress bar. */
    public static LoadingDialog showLoading(Activity activity, View first, View second, View progress, LoadingDialog dialog) {
        // first and second are hidden and progress is shown. The dialog is neither shown nor
        // changed; it is returned so the caller can pass it to hideLoading later.
        ViewUtils.setVisibilityFlag(false, first, second);
        ViewUtils.setVisibilityFlag(true, progress);
        return dialog;
    }

    /**
     * Reverses showLoading and also dismisses the dialog if it is showing; a null dialog is fine.
     */
    public static void hideLoading(Activity activity, View first, View second, View progress, LoadingDialog dialog) {
        ViewUtils.setVisibilityFlag(true, first, second);
        ViewUtils.setVisibilityFlag(false, progress);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void hideProgress(Activity activity, View first, View second, View progress, LoadingDialog dialog) {
        // Same as hideLoading.
        hideLoading(activity, first, second, progress, dialog);
    }

    /** Marks the tab as the selected one of its row; the other tabs of the row are unmarked. */
    public static void setTabSelected(Activity activity, TextView tab) {
        // Only TextViews that are direct children of the tab's parent are affected; tabs nested
        // deeper keep their state.
        ViewParent parent = tab.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) parent;
            for (int i = 0; i < row.getChildCount(); i++) {
                View child = row.getChildAt(i);
                if (child instanceof TextView) {
                    // Each sibling is marked selected only if it is the tab itself, so exactly one
                    // TextView in the row ends up selected.
                    markTab(activity, (TextView) child, child == tab);
                }
            }
        }
        // This covers a tab whose parent is not a ViewGroup, which the loop never reaches. For a
        // tab inside a row it just sets the same state again.
        markTab(activity, tab, true);
    }

    public static void highlightTab(Activity activity, TextView tab) {
        setTabSelected(activity, tab);
    }

    /**
     * The selected state and the colour change together: colorBlue007 when selected, colorGrey8e
     * otherwise. setTabUnselected uses the same grey.
     */
    private static void markTab(Context context, TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorBlue007 : R.color.colorGrey8e));
    }

    /** A tab's title bar: its title only, no way back. */
    public static void setupTitleBar(Context context, TextView titleView, String title, View backButton) {
        // The back button is hidden, so the bar offers no way back.
        titleView.setText(title);
        ViewUtils.setVisibilityFlag(false, backButton);
    }

    /**
     * Text longer than maxLength shows its start and a "more" link; the link opens the whole text,
     * which ends with a "less" link that closes it again.
     */
    public static void setExpandableText(final Activity activity, final TextView view, final String text, final String more,
                                         final String less, final int moreColor, final int lessColor, boolean expanded, final int maxLength) {
        // Null text shows as "". The movement method is set before anything else so that a later
        // link is tappable, even after a short text was shown first.
        String value = text != null ? text : "";
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // A text of exactly maxLength characters fits and gets no link.
        if (value.length() <= maxLength) {
            view.setText(value);
            return;
        }
        final boolean open = expanded;
        // Collapsed example: maxLength 5 and "Hello world" give "Hello... " followed by the more
        // link. Expanded shows the whole text, a space and then the less link.
        String shown = open ? value + " " : value.substring(0, maxLength) + "... ";
        final String link = open ? less : more;
        SpannableString spannable = new SpannableString(shown + link);
        // The span covers only the link text, from shown.length() to shown.length() +
        // link.length().
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Runs this method again with the opposite state and replaces the whole text. The
                // original text, not the shortened one, is passed, so expanding restores it in
                // full.
                setExpandableText(activity, view, text, more, less, moreColor, lessColor, !open, maxLength);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // The colour follows the state the span was built for: lessColor while open,
                // moreColor while collapsed. The underline a ClickableSpan draws by default is
                // turned off.
                paint.setColor(open ? lessColor : moreColor);
                paint.setUnderlineText(false);
            }
        }, shown.length(), shown.length() + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }

    // The session: what a login, sign-up or social reply brings is stored, then the next screen opens.

    /**
     * Stores the account of a login or sign-up reply (profile in the preferences; cards, entry
     * passes and organizations in the database) and opens next. Unless the task is kept, next
     * replaces every screen before it.
     */
    public static void startWithResult(Activity activity, Result result, Intent next, boolean keepTask) {
        // A null result, or data that does not parse, leaves profile null. Nothing is then stored,
        // but the next screen still opens.
        UserProfile profile = CollectionUtils.fromJson(result != null ? result.getData() : null, null, UserProfile.class);
        if (profile != null) {
            // Each missing profile field is stored as "", so it replaces any earlier value instead
            // of leaving it.
            SharedPreferences.Editor editor = PrefsHelper.getEditor2(activity);
            editor.putString("user_id", AppUtils.firstNonEmpty(profile.userId, ""));
            editor.putString("login_token", AppUtils.firstNonEmpty(profile.loginToken, ""));
            editor.putString("full_name", AppUtils.firstNonEmpty(profile.fullName, ""));
            editor.putString("email", AppUtils.firstNonEmpty(profile.email, ""));
            editor.putString("photo", AppUtils.firstNonEmpty(profile.photo, ""));
            editor.putString("country_code", AppUtils.firstNonEmpty(profile.countryCode, ""));
            editor.putString("phone_number", AppUtils.firstNonEmpty(profile.phoneNumber, ""));
            editor.putString("country", AppUtils.firstNonEmpty(profile.country, ""));
            // apply() writes the preferences in the background; the card and organization saves
            // below run on the calling thread.
            editor.apply();
            if (CollectionUtils.isNotEmpty(profile.cards)) {
                // Own cards and membership cards are both stored as type "1".
                saveCards(activity, profile.cards, "1");
            }
            if (CollectionUtils.isNotEmpty(profile.memberCards)) {
                saveCards(activity, profile.memberCards, "1");
            }
            if (CollectionUtils.isNotEmpty(profile.eventEntryCards)) {
                saveEventCards(activity, profile.eventEntryCards);
            }
            // The "created" and "joined" tags are how the stored organizations are told apart
            // later (see isOrganizationExists).
            saveOrganizations(activity, profile.createdOrganizations, "created");
            saveOrganizations(activity, profile.joinedOrganizations, "joined");
        }
        // NEW_TASK with CLEAR_TASK removes every earlier screen, so pressing back from next leaves
        // the app instead of returning to the login screen.
        if (!keepTask) {
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(next);
        // This screen is finished in both cases, so even with keepTask it is gone from the back
        // stack.
        activity.finish();
    }

    public static void navigateWithResult(Activity activity, Result result, Intent next, boolean keepTask) {
        startWithResult(activity, result, next, keepTask);
    }

    private static void saveOrganizations(Context context, List<Organization> organizations, String tag) {
        // A null or empty list stores nothing. Otherwise the tag is set on each organization
        // before they are inserted.
        if (CollectionUtils.isNotEmpty(organizations)) {
            for (Organization organization : organizations) {
                organization.tag = tag;
            }
            ((CardDaoImpl) DatabaseHolder.getDatabase(context).getCardDao()).insertOrganizations(organizations);
        }
    }

    /** Logging out: the stored account and everything cached for it go. */
    public static void clearSession(Context context) {
        // Same as clearCardData: the preferences and every table are cleared.
        clearCardData(context);
    }

    /** The account is deleted: nothing of it stays on the device. */
    public static void clearLocalData(Context context) {
        // Identical to clearSession.
        clearSession(context);
    }

    // Google and Facebook sign-in. The reply goes to the socialLogin route, with the account's
    // picture as the photo when it can be fetched and stored.

    /** The reply of the social sign-in screen: the Facebook profile's id, name, email and photo. */
    public static Bundle buildSignInParams(Activity activity, Intent data) {
        // Returns the result intent's own extras Bundle, not a copy, or a new empty Bundle when
        // there is no data or no extras.
        return data != null && data.getExtras() != null ? data.getExtras() : new Bundle();
    }

    public static Bundle getSocialToken(Activity activity, Intent data) {
        return buildSignInParams(activity, data);
    }

    /** Logging in with a Google account. */
    public static void handleGoogleSignIn(LoginActivity activity, Bundle params, String latitude, String longitude, GoogleSignInAccount account) {
        // The Google account supplies id, name, email and photo URL ("" when it has no photo).
        // login_with is "2", and country goes as "" on a login.
        startSocialLogin(activity, new LoginApiResponse(activity), account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "",
                "2", account.getId(), account.getDisplayName(), account.getEmail(), latitude, longitude, "");
    }

    /** Logging in with the Facebook profile the sign-in screen handed back. */
    public static void handleSocialSignIn(LoginActivity activity, Bundle params, String latitude, String longitude) {
        // The Facebook fields are read from the bundle under "photo", "id", "name" and "email",
        // each "" when absent. login_with is "3".
        startSocialLogin(activity, new LoginApiResponse(activity), params.getString("photo", ""),
                "3", params.getString("id", ""), params.getString("name", ""), params.getString("email", ""), latitude, longitude, "");
    }

    /** Signing up with a Google account, at the position the sign-up screen found. */
    public static void socialLogin(BaseViewStubActivity activity, Bundle params, String address, String countryName, GoogleSignInAccount account) {
        // Sign-up differs from login in three ways: the reply goes to SocialSignUpResponse, the
        // position comes from AppUtils rather than the caller, and the country name is sent.
        startSocialLogin(activity, new SocialSignUpResponse(activity), account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "",
                "2", account.getId(), account.getDisplayName(), account.getEmail(),
                AppUtils.getLatitudeString(activity), AppUtils.getLongitudeString(activity), countryName);
    }

    /** Signing up with the Facebook profile the sign-in screen handed back. */
    public static void socialLoginWithoutAccount(BaseViewStubActivity activity, Bundle params, String address, String countryName) {
        // Same as socialLogin, but the Facebook fields come from the bundle keys.
        startSocialLogin(activity, new SocialSignUpResponse(activity), params.getString("photo", ""),
                "3", params.getString("id", ""), params.getString("name", ""), params.getString("email", ""),
                AppUtils.getLatitudeString(activity), AppUtils.getLongitudeString(activity), countryName);
    }

    /**
     * Sends the socialLogin request through SocialLoginTask: login_with ("2" Google, "3" Facebook),
     * social_id, full_name, email, lat, lng and country. A social account keeps no password.
     */
    private static void startSocialLogin(Activity activity, ApiResponse response, String photoUrl, String loginWith,
                                         String socialId, String fullName, String email, String latitude, String longitude, String country) {
        // The saved password is removed before the request, so a social session never keeps one
        // from an earlier email login.
        PrefsHelper.getEditor2(activity).remove("password").apply();
        // A missing socialId, fullName or email becomes "". Latitude, longitude and country are
        // passed as given.
        CollectionUtils.runTask(activity, new SocialLoginTask(activity, photoUrl, response, loginWith,
                AppUtils.firstNonEmpty(socialId, ""), AppUtils.firstNonEmpty(fullName, ""), AppUtils.firstNonEmpty(email, ""),
                latitude, longitude, country));
    }

    /** A social sign-up: the account is stored and the splash screen picks the next screen. */
    private static final class SocialSignUpResponse implements ApiResponse {

        /**
         * Used to build the splash intent on success and to show the error on failure.
         */
        private final BaseViewStubActivity activity;

        SocialSignUpResponse(BaseViewStubActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Result result) {
            // keepTask is false, so the splash screen starts a fresh task with nothing behind it.
            startWithResult(activity, result, activity.createIntent(SplashScreenActivity.class), false);
        }

        @Override
        public void onFail(Result result) {
            // On failure the user stays on the sign-up screen with the error shown.
            activity.showError(result);
        }
    }

    // The country list: countries under their first letters, the chosen one marked.

    public static List<TypedListHolder> buildCountrySections(List<Country> countries, Country selected) {
        // The LinkedHashMap keeps sections in the order their first country appears, so input
        // sorted by name gives sorted sections.
        Map<String, TypedListHolder> sections = new LinkedHashMap<>();
        if (countries != null) {
            for (Country country : countries) {
                // Null countries and nameless ones are skipped and never marked.
                if (country == null || !AppUtils.isValidString(country.name)) {
                    continue;
                }
                // Every country's selected flag is rewritten, so an earlier mark is cleared. Names
                // match ignoring case, and a null selected marks none.
                country.selected = selected != null && country.name.equalsIgnoreCase(selected.name);
                // The section key is the first character after trimming, uppercased in the default
                // locale, e.g. " albania" goes under "A".
                String letter = country.name.trim().substring(0, 1).toUpperCase(Locale.getDefault());
                TypedListHolder section = sections.get(letter);
                if (section == null) {
                    section = new TypedListHolder();
                    section.label = letter;
                    section.items = new ArrayList<>();
                    sections.put(letter, section);
                }
                section.items.add(country);
            }
        }
        return new ArrayList<>(sections.values());
    }

    // Small screen states around a request.

    /** Hides the bar the screen shows while its layout is being put in place. */
    public static void hideProgress(BaseViewStubActivity activity) {
        // Only the activity's own progressBar field is hidden (GONE); a null bar is skipped.
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        // Any view in the window supplies a usable token. A null view or a missing service does
        // nothing.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The request is under way: the button says so and can't be pressed again. */
    public static void setLoading(Activity activity, TextView button) {
        // The button is disabled so a second tap cannot send again while it reads please wait.
        // setButtonText undoes both changes.
        button.setEnabled(false);
        button.setText(activity.getString(R.string.label_please_wait));
    }

    /** The request is over: the button takes its label again. */
    public static void setButtonText(TextView button, String text) {
        // Re-enables the button as well as relabelling it, so it is also the way to end
        // setLoading.
        button.setEnabled(true);
        button.setText(text);
    }

    public static void setTitle(TextView titleText, String text) {
        // Goes through setButtonText, so the title view is also set enabled.
        setButtonText(titleText, text);
    }

    public static LoadingDialog initLoadingDialog(Activity activity, TextView titleText, TextView subtitleText,
                                                  ProgressBar loadingBar, LoadingDialog loader) {
        // Same as showLoading: both texts hide, loadingBar shows, and loader comes back unchanged.
        return showLoading(activity, titleText, subtitleText, loadingBar, loader);
    }

    public static void setLoading(Activity activity, TextView titleText, TextView subtitleText,
                                  ProgressBar loadingBar, LoadingDialog loader) {
        // This overload does what hideLoading does: both texts show again, the bar hides, and a
        // showing loader is dismissed.
        hideLoading(activity, titleText, subtitleText, loadingBar, loader);
    }

    // Card faces: a face fragment reads its card from the "parcel" argument, the card's type from
    // "card_type" and the screen that opened it from "source_screen".

    public static Card getCard(Context context, Bundle arguments) {
        // getParcelable gives null when the key is missing. An object of another type under
        // "parcel" would fail the cast.
        return arguments != null ? (Card) arguments.getParcelable("parcel") : null;
    }

    public static Card loadCard(Context context, Bundle arguments) {
        return getCard(context, arguments);
    }

    public static String getCardType(Bundle arguments) {
        // Missing arguments or a missing key give "".
        return arguments != null ? arguments.getString("card_type", "") : "";
    }

    public static String getCardKey(Bundle arguments) {
        return getCardType(arguments);
    }

    public static String getSource(Bundle arguments) {
        // Missing arguments or a missing key give "".
        return arguments != null ? arguments.getString("source_screen", "") : "";
    }

    /** The card's template number (temp_id), 1 when it has none. */
    public static int getTemplateType(Card card) {
        try {
            // A blank or missing tempId gives 1, " 12 " gives 12, and "abc" throws
            // NumberFormatException, which also gives 1. Any other number, even 0 or 99, is
            // returned unchanged; getCardFragment sends unknown numbers to template 1.
            return card != null && card.tempId != null && !card.tempId.trim().isEmpty() ? Integer.parseInt(card.tempId.trim()) : 1;
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * The template number under another name; getCardType(Card), getDesignType and
     * getFontColorType return the same value.
     */
    public static int getTemplateId(Card card) {
        return getTemplateType(card);
    }

    public static int getCardType(Card card) {
        return getTemplateType(card);
    }

    public static int getDesignType(Card card) {
        return getTemplateType(card);
    }

    public static int getFontColorType(Card card) {
        return getTemplateType(card);
    }

    /** The face that draws the card's template. */
    public static Fragment getCardFragment(Card card) {
        // Numbers 2 to 25 each pick their own face. Anything else, including 1, 0, negatives and
        // numbers above 25, falls to the default. Each call returns a new fragment with no
        // arguments set.
        switch (getTemplateType(card)) {
            case 2: return new CardTemp2Fragment();
            case 3: return new CardTemp3Fragment();
            case 4: return new CardTemp4Fragment();
            case 5: return new CardTemp5Fragment();
            case 6: return new CardTemp6Fragment();
            case 7: return new CardTemp7Fragment();
            case 8: return new CardTemp8Fragment();
            case 9: return new CardTemp9Fragment();
            case 10: return new CardTemp10Fragment();
            case 11: return new CardTemp11Fragment();
            case 12: return new CardTemp12Fragment();
            case 13: return new CardTemp13Fragment();
            case 14: return new CardTemplate14Fragment();
            case 15: return new CardTemplate15Fragment();
            case 16: return new CardTemplate16Fragment();
            case 17: return new CardTemplate17Fragment();
            case 18: return new CardTemplate18Fragment();
            case 19: return new CardTemplate19Fragment();
            case 20: return new CardTemplate20Fragment();
            case 21: return new CardTemp21Fragment();
            case 22: return new CardTemp22Fragment();
            case 23: return new CardTemp23Fragment();
            case 24: return new CardTemp24Fragment();
            case 25: return new CardTemp25Fragment();
            default: return new CardTemplate1Fragment();
        }
    }

    // A card's contact entries.

    public static PhoneNumber getFirstPhone(Context context, Card card) {
        // A null card, a missing list and an empty list all give null. Otherwise the first entry
        // is returned, which may itself be null.
        return card != null && card.phoneNumbers != null && !card.phoneNumbers.isEmpty() ? card.phoneNumbers.get(0) : null;
    }

    public static CardEmail getFirstEmail(Context context, Card card) {
        return card != null && card.emails != null && !card.emails.isEmpty() ? card.emails.get(0) : null;
    }

    public static ContactField getFirstWebsite(Context context, Card card) {
        return card != null && card.websites != null && !card.websites.isEmpty() ? card.websites.get(0) : null;
    }

    public static Address2 firstAddress(Card card) {
        return card != null && card.addresses != null && !card.addresses.isEmpty() ? card.addresses.get(0) : null;
    }

    public static List<PhoneNumber> getPhones(Context context, Card card) {
        // Unlike getPhoneNumbers, this returns a new list, so adding or removing entries leaves
        // the card's list alone. The entry objects themselves are shared.
        return card != null && card.phoneNumbers != null ? new ArrayList<>(card.phoneNumbers) : new ArrayList<PhoneNumber>();
    }

    /**
     * A phone without a number gives "". With countryCode "44" and number "7700900000", the result
     * is the code as formatCode renders it, a space, then the number. Without a code, only the
     * number is returned.
     */
    private static String phoneText(PhoneNumber phone) {
        if (phone == null || !AppUtils.isValidString(phone.phoneNumber)) {
            return "";
        }
        String code = CollectionUtils.formatCode(phone.countryCode, true);
        return code.isEmpty() ? phone.phoneNumber : code + " " + phone.phoneNumber;
    }

    private static String websiteText(ContactField website) {
        // Returns the url or "", never null, so callers can test isEmpty.
        return website == null ? "" : AppUtils.nonNullOrDefault(website.url, "");
    }

    /** An address on one line: street, city, state, post code and country, the empty parts left out. */
    public static String formatAddress(Address2 address) {
        // Parts are trimmed and joined with ", ", e.g. street1 " 1 Main St", city "Leeds" and
        // country "UK" give "1 Main St, Leeds, UK". The single address field is not consulted
        // here; getAddressText prefers it.
        if (address == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.street1, address.street2, address.city, address.state, address.postalCode, address.country}) {
            if (AppUtils.isValidString(part)) {
                // The separator goes in only once something has been written, so there is never a
                // leading comma.
                text.append(text.length() > 0 ? ", " : "").append(part.trim());
            }
        }
        return text.toString();
    }

    public static boolean samePhone(PhoneNumber first, PhoneNumber second) {
        // Numbers compare ignoring case, and codes compare with every "+" removed, so "+44"
        // matches "44" but "077" does not match "77". A null phone never matches, and null fields
        // compare as "".
        return first != null && second != null
                && AppUtils.nonNullOrDefault(first.phoneNumber, "").equalsIgnoreCase(AppUtils.nonNullOrDefault(second.phoneNumber, ""))
                && AppUtils.nonNullOrDefault(first.countryCode, "").replace("+", "").equalsIgnoreCase(AppUtils.nonNullOrDefault(second.countryCode, "").replace("+", ""));
    }

    // The rows of the card form: the entries that hold a value.

    public static List<PhoneNumber> getPhoneEntries(Activity activity, PhoneAdapter adapter, boolean copies) {
        // Every item is cast to PhoneNumber, so the adapter must hold only phones. Rows with a
        // blank number are dropped.
        List<PhoneNumber> entries = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            for (Object item : adapter.getItems()) {
                PhoneNumber phone = (PhoneNumber) item;
                if (phone != null && AppUtils.isValidString(phone.phoneNumber)) {
                    // copies true gives independent objects through a Parcel round trip, so
                    // editing the result leaves the adapter's rows untouched.
                    entries.add(copies ? copyOf(phone, PhoneNumber.CREATOR) : phone);
                }
            }
        }
        return entries;
    }

    public static List<CardEmail> getEmailsFrom(EmailWebAdapter adapter) {
        List<CardEmail> entries = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            for (Object item : adapter.getItems()) {
                // The same cast rule applies: the adapter must hold only CardEmail items.
                CardEmail email = (CardEmail) item;
                if (email != null && AppUtils.isValidString(email.email)) {
                    entries.add(email);
                }
            }
        }
        return entries;
    }

    public static List<ContactField> getWebsitesFrom(AddEmailWebAdapter adapter) {
        List<ContactField> entries = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            for (Object item : adapter.getItems()) {
                ContactField website = (ContactField) item;
                // A website needs a url; websiteText turns null into "" before the check.
                if (website != null && AppUtils.isValidString(websiteText(website))) {
                    entries.add(website);
                }
            }
        }
        return entries;
    }

    public static List<Address2> getAddressesFrom(Activity activity, AddressAdapter adapter) {
        List<Address2> entries = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            for (Object item : adapter.getItems()) {
                Address2 address = (Address2) item;
                // A row is kept when any of street1, street2, city, state or postalCode is filled;
                // a country alone does not count.
                if (address != null && (AppUtils.isValidString(address.street1) || AppUtils.isValidString(address.street2)
                        || AppUtils.isValidString(address.city) || AppUtils.isValidString(address.state)
                        || AppUtils.isValidString(address.postalCode))) {
                    entries.add(address);
                }
            }
        }
        return entries;
    }

    /**
     * Writes the value into a pooled Parcel, rewinds to position 0 so the creator reads from the
     * start, and recycles the parcel in finally even when reading throws.
     */
    private static <T extends Parcelable> T copyOf(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Every entered number needs a valid format; the first that has none is pointed out. */
    public static boolean validatePhones(Activity activity, PhoneAdapter adapter, boolean showError) {
        // Only rows that have a number are checked, so empty rows pass. Digits are counted after
        // every non-digit is removed, e.g. "+44 (0) 7700" has 7 digits and passes, while "12-3"
        // has 3 and fails.
        for (PhoneNumber phone : getPhoneEntries(activity, adapter, false)) {
            String digits = phone.phoneNumber.replaceAll("[^0-9]", "");
            // Between 4 and 15 digits inclusive is accepted; the first number outside that range
            // ends the check.
            if (digits.length() < 4 || digits.length() > 15) {
                if (showError) {
                    ToastHelper.showErrorToast(activity, activity.getString(R.string.error_please_enter_valid_phone_number));
                }
                return false;
            }
        }
        return true;
    }

    /**
     * required demands at least one filled row. Blank rows are never format-checked, so they pass.
     */
    public static boolean validateEmails(Activity activity, EmailWebAdapter adapter, boolean required, boolean showError) {
        List<CardEmail> emails = getEmailsFrom(adapter);
        if (required && emails.isEmpty()) {
            if (showError) {
                ToastHelper.showErrorToast(activity, activity.getString(R.string.error_please_enter_valid_email));
            }
            return false;
        }
        for (CardEmail email : emails) {
            // Each address is trimmed before it is matched against Android's
            // Patterns.EMAIL_ADDRESS, so surrounding spaces are forgiven.
            if (!Patterns.EMAIL_ADDRESS.matcher(email.email.trim()).matches()) {
                if (showError) {
                    ToastHelper.showErrorToast(activity, activity.getString(R.string.error_please_enter_valid_email));
                }
                return false;
            }
        }
        return true;
    }

    /** An address row needs its street or city once anything of it is filled in. */
    public static boolean validateAddresses(Activity activity, AddressAdapter adapter, boolean required, boolean showError) {
        List<Address2> addresses = getAddressesFrom(activity, adapter);
        // Unlike the other validators, every row is checked before the error is shown once at the
        // end.
        boolean valid = !required || !addresses.isEmpty();
        for (Address2 address : addresses) {
            // A row that getAddressesFrom keeps, e.g. one with only a state, fails here unless
            // street1 or city is set.
            if (!AppUtils.isValidString(address.street1) && !AppUtils.isValidString(address.city)) {
                valid = false;
            }
        }
        if (!valid && showError) {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_please_enter_valid_address));
        }
        return valid;
    }

    // The labels offered for each kind of entry.

    private static List<ContentItem> labels(Context context, int... names) {
        // Each option uses the same localized string for both ContentItem values; a listener's
        // index is the option's position in names.
        List<ContentItem> items = new ArrayList<>();
        for (int name : names) {
            items.add(new ContentItem(context.getString(name), context.getString(name)));
        }
        return items;
    }

    public static List<ContentItem> getPhoneTypes(Context context, String sourceScreen) {
        // The list order is the order shown: mobile, home, work, other. sourceScreen does not
        // change it.
        return labels(context, R.string.label_mobile, R.string.label_home, R.string.label_work, R.string.label_other);
    }

    public static List<ContentItem> getEmailTypes(Context context, String sourceScreen) {
        return labels(context, R.string.label_home, R.string.label_work, R.string.label_other);
    }

    public static List<ContentItem> getWebsiteTypes(Context context, String sourceScreen) {
        return labels(context, R.string.label_home, R.string.label_work, R.string.label_blog, R.string.label_other);
    }

    public static List<ContentItem> getAddressTypes(Context context, String sourceScreen) {
        return labels(context, R.string.label_home, R.string.label_work, R.string.label_other);
    }

    /** The photo options of the card form: choose a photo, delete it, or cancel. */
    public static List<ContentItem> getDefaultDate(Context context) {
        // The index a listener receives is the position here: 0 choose, 1 delete, 2 cancel.
        return labels(context, R.string.label_choose_photo, R.string.label_delete_photo, R.string.label_cancel);
    }

    // The kinds of value the single-input dialog edits.

    public static boolean isSkype(String type) {
        // Type keys compare ignoring case, so "Skype_Texts" matches too; null gives false.
        return "skype_texts".equalsIgnoreCase(type);
    }

    public static boolean isLinkedIn(String type) {
        return "linkedin_url".equalsIgnoreCase(type);
    }

    public static boolean isPinterest(String type) {
        return "pinterest_url".equalsIgnoreCase(type);
    }

    public static boolean isCustomLabel(Context context, String type) {
        // Compares against the localized add-label text, the same value showAddEditLabelDialog
        // puts into its "type" argument.
        return context.getString(R.string.label_add_label).equalsIgnoreCase(type);
    }

    public static boolean isEditScreen(String sourceScreen) {
        // Matches when the source is CardCreateEditActivity's simple class name, compared ignoring
        // case.
        return CardCreateEditActivity.class.getSimpleName().equalsIgnoreCase(sourceScreen);
    }

    /** A row is editable here when it belongs to this category ("1" editable everywhere). */
    public static boolean matchesCategory(String editable, String category) {
        // A null or blank editable value, or "1", always matches. Otherwise the category must
        // match ignoring case, e.g. ("2", "2") is true and ("2", "3") is false.
        return !AppUtils.isValidString(editable) || "1".equals(editable) || editable.equalsIgnoreCase(category);
    }

    /**
     * A word-prefix search: ("jo", "Mary Jones") is true because "jones" starts with "jo", but
     * ("ones", "Mary Jones") is false. A blank query matches nothing, and a null query or text
     * gives false.
     */
    public static boolean matchesQuery(String query, String text) {
        if (query == null || text == null) {
            return false;
        }
        String needle = query.trim().toLowerCase(Locale.getDefault());
        // Words are split on runs of whitespace after the text is lowercased in the default
        // locale.
        for (String word : text.toLowerCase(Locale.getDefault()).split("\\s+")) {
            if (!needle.isEmpty() && word.startsWith(needle)) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesQuery(String query, OrganizationDesignation designation) {
        // Delegates to matchesSearch, which also looks at the job titles.
        return matchesSearch(query, designation);
    }

    /** The countries found, in their letter sections, with the chosen one marked. */
    public static List<TypedListHolder> filterBySelection(List<Country> countries, Country selected) {
        // Same result as buildCountrySections: every named country, grouped by first letter, with
        // selected marked.
        return buildCountrySections(countries, selected);
    }

    public static boolean matchesSearch(String query, OrganizationDesignation designation) {
        if (designation == null) {
            return false;
        }
        // The designation's own name is tried first, then each job title's title; the first match
        // returns true.
        if (matchesQuery(query, designation.designation)) {
            return true;
        }
        if (designation.jobTitle != null) {
            for (ContentItem title : designation.jobTitle) {
                if (title != null && matchesQuery(query, title.title)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isValidVideo(String isVideo) {
        // Only the exact string "1" counts as a video.
        return "1".equals(isVideo);
    }

    public static boolean isNotBlank(String value) {
        // Whitespace-only text counts as blank.
        return value != null && !value.trim().isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return isNotBlank(value);
    }

    public static boolean isBusinessStatus(String categoryStatus) {
        return "2".equals(categoryStatus);
    }

    public static boolean isOrganizationCard(String categoryStatus) {
        return isBusinessStatus(categoryStatus);
    }

    public static String headerCharOf(String name) {
        // e.g. " bob" gives "B", and null or blank gives "#". Unlike getHeaderChar, a leading
        // digit or symbol is returned as it is.
        return name != null && !name.trim().isEmpty() ? name.trim().substring(0, 1).toUpperCase(Locale.getDefault()) : "#";
    }

    // Ownership and storage.

    public static boolean isCardOwner(Context context, Card card) {
        // Like isOwnCard this ignores case, but the id comes from CollectionUtils.getCurrentUserId
        // rather than getUserId.
        return card != null && CollectionUtils.getCurrentUserId(context).equalsIgnoreCase(AppUtils.nonNullOrDefault(card.userId, ""));
    }

    public static boolean canUpdateCard(Context context, Card card) {
        return isCardOwner(context, card);
    }

    /** A card of this user that is already stored on the device. */
    public static boolean isLocalCard(Context context, Card card) {
        // The lookup uses type "1", so a received copy of the same card does not count.
        return card != null && DatabaseHolder.getDatabase(context).getCardDao().findCard(card.cardId, "1") != null;
    }

    /**
     * card.copy() is tried first; only if it throws CloneNotSupportedException is a Parcel round
     * trip used. card must not be null.
     */
    public static Card cloneCard(Context context, Card card) {
        try {
            return card.copy();
        } catch (CloneNotSupportedException e) {
            return copyOf(card, Card.CREATOR);
        }
    }

    public static boolean hasChanged(Context context, Card original, Card edited) {
        Gson gson = new Gson();
        // Compares the two cards' Gson JSON, so any field Gson writes counts, with fields in
        // declaration order. A null original always counts as changed.
        return original == null || !gson.toJson(original).equals(gson.toJson(edited));
    }

    /** Stores the card with its entries as "1" (mine) or "2" (received), replacing an older copy. */
    public static void saveCardLocally(Context context, Card card, String cardType) {
        // Same as saveCard with an explicit type.
        List<Card> cards = new ArrayList<>();
        cards.add(card);
        saveCards(context, cards, cardType);
    }

    public static void saveCardsLocally(Context context, List<Card> cards) {
        // Always stores the cards as type "1".
        saveCards(context, cards, "1");
    }

    // Requests.

    public static JsonObject buildDeleteRequest(Context context, Card card) {
        // card_id is sent as a string with the common parameters after it. buildCardRequest adds
        // the same keys in the opposite order.
        JsonObject params = new JsonObject();
        params.addProperty("card_id", String.valueOf(card.cardId));
        CollectionUtils.addCommonParams(context, params);
        return params;
    }

    public static HashMap<String, JsonObject> buildSocialLoginBody(Context context, String loginWith, String socialId, String fullName,
                                                                   String email, String latitude, String longitude, String country) {
        // Values are added as given, and a null becomes JSON null; the common parameters follow.
        // The whole object then goes under the single key "post_data".
        JsonObject params = new JsonObject();
        params.addProperty("login_with", loginWith);
        params.addProperty("social_id", socialId);
        params.addProperty("full_name", fullName);
        params.addProperty("email", email);
        params.addProperty("lat", latitude);
        params.addProperty("lng", longitude);
        params.addProperty("country", country);
        CollectionUtils.addCommonParams(context, params);
        HashMap<String, JsonObject> body = new HashMap<>();
        body.put("post_data", params);
        return body;
    }

    // Drawing a face.

    private static void setText(View view, String text) {
        // Only TextViews get text, so a layout or image passed in is ignored; null text shows as
        // "".
        if (view instanceof TextView) {
            ((TextView) view).setText(AppUtils.nonNullOrDefault(text, ""));
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden row takes no space; null views are skipped.
     */
    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static String nameOf(Card card) {
        // First and last name with one space, trimmed, e.g. only lastName "Smith" gives "Smith".
        // When both are empty, the fullName field is used.
        String name = (AppUtils.nonNullOrDefault(card.firstName, "") + " " + AppUtils.nonNullOrDefault(card.lastName, "")).trim();
        return name.isEmpty() ? AppUtils.nonNullOrDefault(card.fullName, "") : name;
    }

    private static String designationOf(Card card) {
        String job = AppUtils.nonNullOrDefault(card.jobTitle, "");
        String company = AppUtils.nonNullOrDefault(card.companyName, "");
        // e.g. job "Engineer" with company "X" gives "Engineer, X". Either value alone is returned
        // alone, and both empty give "".
        return job.isEmpty() ? company : company.isEmpty() ? job : job + ", " + company;
    }

    /** Name, designation, and the first phone, email, address and website, each row hidden when empty. */
    private static void bindContacts(Card card, View name, View designation, View phone, View email,
                                     View address, View website, View phoneRow, View emailRow, View addressRow, View websiteRow) {
        // card must not be null here: nameOf and designationOf read it directly, although the
        // getters below accept null.
        setText(name, nameOf(card));
        setText(designation, designationOf(card));
        // null is passed as the context because these getters take their data from the card alone.
        String phoneValue = phoneText(getFirstPhone(null, card));
        CardEmail firstEmail = getFirstEmail(null, card);
        String emailValue = firstEmail != null ? AppUtils.nonNullOrDefault(firstEmail.email, "") : "";
        String addressValue = formatAddress(firstAddress(card));
        String websiteValue = websiteText(getFirstWebsite(null, card));
        setText(phone, phoneValue);
        setText(email, emailValue);
        setText(address, addressValue);
        setText(website, websiteValue);
        // When a row is given, the whole row hides; otherwise the text view itself does. e.g. no
        // phone hides phoneRow, or phone when phoneRow is null.
        show(phoneRow != null ? phoneRow : phone, !phoneValue.isEmpty());
        show(emailRow != null ? emailRow : email, !emailValue.isEmpty());
        show(addressRow != null ? addressRow : address, !addressValue.isEmpty());
        show(websiteRow != null ? websiteRow : website, !websiteValue.isEmpty());
    }

    public static void bindContactInfo(Context context, Card card, View name, View designation, View phone, View email,
                                       View address, View website, View phoneRow, View emailRow, View addressRow, View websiteRow) {
        // Same as bindContacts; bindCardInfo and bindDetails below are identical.
        bindContacts(card, name, designation, phone, email, address, website, phoneRow, emailRow, addressRow, websiteRow);
    }

    public static void bindCardInfo(Context context, Card card, View name, View designation, View phone, View email,
                                    View address, View website, View phoneRow, View emailRow, View addressRow, View websiteRow) {
        bindContacts(card, name, designation, phone, email, address, website, phoneRow, emailRow, addressRow, websiteRow);
    }

    public static void bindDetails(Context context, Card card, View name, View designation, View phone, View email,
                                   View address, View website, View phoneRow, View emailRow, View addressRow, View websiteRow) {
        bindContacts(card, name, designation, phone, email, address, website, phoneRow, emailRow, addressRow, websiteRow);
    }

    /** Texts of the face and its four contact icons (phone, email, address, website). */
    public static void showCardInfo(Context context, Card card, View name, View designation, View phone, View email,
                                    View address, View website, View phoneIcon, View emailIcon, View addressIcon, View websiteIcon) {
        // The icons follow whether a first entry exists, not whether its text is empty. So an
        // entry with a blank value shows its icon while its text view hides.
        bindContacts(card, name, designation, phone, email, address, website, null, null, null, null);
        show(phoneIcon, getFirstPhone(context, card) != null);
        show(emailIcon, getFirstEmail(context, card) != null);
        show(addressIcon, firstAddress(card) != null);
        show(websiteIcon, getFirstWebsite(context, card) != null);
    }

    /** The social profiles in face order: Facebook, Instagram, LinkedIn, Pinterest, Twitter. */
    private static final int[] SOCIAL_ICONS = {R.drawable.ic_facebook_card_detail_view, R.drawable.ic_instagram_card_details_view,
            R.drawable.ic_linked_in_card_detail_view, R.drawable.ic_pinterest_card_details_view, R.drawable.ic_twitter_card_detail_view};

    private static String[] socialLinks(Card card) {
        // Index order 0 to 4 must match SOCIAL_ICONS and socialOpener. A null card gives five
        // nulls, so no profile counts as present.
        return card == null ? new String[5] : new String[]{card.facebookUrl, card.instagramUrl, card.linkedinUrl, card.pinterestUrl, card.twitterUrl};
    }

    private static View.OnClickListener socialOpener(Activity activity, Card card, int which) {
        // Returns the listener for the profile at index which, in socialLinks order. Any index
        // from 4 up gets the last listener.
        switch (which) {
            case 0: return new ViewCardClickListener(activity, card);
            case 1: return new PrimaryActionClickListener(activity, card);
            case 2: return new TertiaryActionClickListener(activity, card);
            case 3: return new SettingClickListener(activity, card);
            default: return new SecondaryActionClickListener(activity, card);
        }
    }

    /** Each slot shows the next profile the card has; slots left over, and a row with none, are hidden. */
    private static void bindSocialSlots(Card card, View row, boolean fixedOrder, View... slots) {
        // Fixed mode: slot i is profile i and simply shows or hides. Packed mode: the profiles the
        // card has fill the slots from the first, and each slot takes that profile's icon and its
        // index as tag. e.g. with only Instagram and Twitter, slot 0 gets icon 1 and tag 1, slot 1
        // gets icon 4 and tag 4, and slots 2 to 4 hide.
        String[] links = socialLinks(card);
        int slot = 0;
        // The loop stops when profiles or slots run out, so with fewer than five slots only the
        // first profiles found are shown.
        for (int i = 0; i < links.length && slot < slots.length; i++) {
            boolean present = AppUtils.isValidString(links[i]);
            if (fixedOrder) {
                // In fixed mode a null slot is skipped by show but still takes up its profile's
                // place.
                show(slots[slot], present);
                slot++;
            } else if (present) {
                if (slots[slot] instanceof ImageView) {
                    ((ImageView) slots[slot]).setImageResource(SOCIAL_ICONS[i]);
                }
                // Packed mode needs non-null slots, because setTag is called on them directly.
                slots[slot].setTag(i);
                show(slots[slot], true);
                slot++;
            }
        }
        if (!fixedOrder) {
            for (int i = slot; i < slots.length; i++) {
                show(slots[i], false);
            }
        }
        // The row hides when no profile filled a slot. In fixed mode the row is never touched.
        if (row != null && !fixedOrder) {
            show(row, slot > 0);
        }
    }

    /**
     * Walks the profiles exactly as bindSocialSlots does, so each packed slot gets the listener of
     * the profile it shows. A null card sets nothing.
     */
    private static void setSocialClicks(Activity activity, Card card, boolean fixedOrder, View... slots) {
        if (card == null) {
            return;
        }
        String[] links = socialLinks(card);
        int slot = 0;
        for (int i = 0; i < links.length && slot < slots.length; i++) {
            // In packed mode a missing profile takes no slot; in fixed mode every profile does,
            // present or not.
            if (fixedOrder || AppUtils.isValidString(links[i])) {
                if (slots[slot] != null) {
                    slots[slot].setOnClickListener(socialOpener(activity, card, i));
                }
                slot++;
            }
        }
    }

    public static void bindLinks(Card card, View row, View first, View second, View third, View fourth, View fifth) {
        // Packed mode. bindIcons, bindCardIcons and showDetailItems below differ from this only in
        // name.
        bindSocialSlots(card, row, false, first, second, third, fourth, fifth);
    }

    public static void bindIcons(Card card, View row, View first, View second, View third, View fourth, View fifth) {
        bindSocialSlots(card, row, false, first, second, third, fourth, fifth);
    }

    public static void bindCardIcons(Card card, View row, View first, View second, View third, View fourth, View fifth) {
        bindSocialSlots(card, row, false, first, second, third, fourth, fifth);
    }

    public static void showDetailItems(Card card, View row, View first, View second, View third, View fourth, View fifth) {
        bindSocialSlots(card, row, false, first, second, third, fourth, fifth);
    }

    public static void bindSocialLinks(Card card, View background, View facebook, View instagram, View linkedin, View pinterest, View twitter) {
        // Fixed order: each of the five views shows or hides for its own network, and no row is
        // hidden.
        bindSocialSlots(card, null, true, facebook, instagram, linkedin, pinterest, twitter);
    }

    public static void setupLinkActions(Activity activity, Card card, View first, View second, View third, View fourth, View fifth) {
        // Packed mode. Pair it with bindLinks, or one of its aliases, on the same five slots so
        // the clicks line up with the icons shown.
        setSocialClicks(activity, card, false, first, second, third, fourth, fifth);
    }

    public static void setupIcons(Activity activity, Card card, View first, View second, View third, View fourth, View fifth) {
        setSocialClicks(activity, card, false, first, second, third, fourth, fifth);
    }

    public static void setupIconClicks(Activity activity, Card card, View first, View second, View third, View fourth, View fifth) {
        setSocialClicks(activity, card, false, first, second, third, fourth, fifth);
    }

    public static void setupDetailItems(Activity activity, Card card, View first, View second, View third, View fourth, View fifth) {
        setSocialClicks(activity, card, false, first, second, third, fourth, fifth);
    }

    public static void setSocialClickListeners(Activity activity, Card card, View facebook, View instagram, View linkedin, View pinterest, View twitter) {
        // Fixed order, the click counterpart of bindSocialLinks.
        setSocialClicks(activity, card, true, facebook, instagram, linkedin, pinterest, twitter);
    }

    /** Calls, mails, maps or opens the website of the card. */
    private static void setContactClicks(Activity activity, Card card, View phone, View email, View address, View website) {
        // A null card sets no listeners, so the views keep any they had; a null view is skipped.
        if (card == null) {
            return;
        }
        if (phone != null) phone.setOnClickListener(new PhoneCallClickListener(activity, card));
        if (email != null) email.setOnClickListener(new CallClickListener(activity, card));
        if (address != null) address.setOnClickListener(new BottomSheetClickListener(activity, card));
        if (website != null) website.setOnClickListener(new OpenUrlClickListener(activity, card));
    }

    public static void setContactClickListeners(Activity activity, Card card, View phone, View email, View address, View website) {
        setContactClicks(activity, card, phone, email, address, website);
    }

    public static void setupContactActions(Activity activity, Card card, View phone, View email, View website, View address) {
        // The parameters arrive as phone, email, website, address and are reordered here for
        // setContactClicks.
        setContactClicks(activity, card, phone, email, address, website);
    }

    public static void setupRows(Activity activity, Card card, View phone, View email, View address, View website) {
        setContactClicks(activity, card, phone, email, address, website);
    }

    public static void setupLayoutClicks(Activity activity, Card card, View phone, View email, View address, View website) {
        setContactClicks(activity, card, phone, email, address, website);
    }

    public static void setupSocialLinks(Activity activity, Card card, View phone, View email, View address, View website) {
        setContactClicks(activity, card, phone, email, address, website);
    }

    /** A face shown in a list of cards opens the card's details; a face without a card type (a preview) does nothing. */
    public static void setupCardActions(Activity activity, String cardType, Card card, View view, String screenName) {
        // A blank or null cardType, as a preview has, leaves the view without a click listener.
        if (card != null && view != null && AppUtils.isValidString(cardType)) {
            view.setOnClickListener(new CardDetailClickListener(activity, screenName, card));
        }
    }

    public static void setupActions(Activity activity, String cardType, Card card, View view, String screenName) {
        setupCardActions(activity, cardType, card, view, screenName);
    }

    public static void setupBottomSheet(Activity activity, String cardType, Card card, View view, String screenName) {
        setupCardActions(activity, cardType, card, view, screenName);
    }

    public static void setCardClickListener(Activity activity, String cardType, Card card, View view, String screenName) {
        setupCardActions(activity, cardType, card, view, screenName);
    }

    /** The map apps the address of a card opens in, in the order MapNavigator reads them. */
    public static ArrayList<NavItem> getBottomSheetOptions(Activity activity) {
        // All four rows share the location icon. A listener gets them by index 0 to 3 in this
        // order.
        ArrayList<NavItem> options = new ArrayList<>();
        options.add(new NavItem(activity.getString(R.string.label_google_maps), activity.getDrawable(R.drawable.ic_card_design_location)));
        options.add(new NavItem(activity.getString(R.string.label_baidu_maps), activity.getDrawable(R.drawable.ic_card_design_location)));
        options.add(new NavItem(activity.getString(R.string.label_waze), activity.getDrawable(R.drawable.ic_card_design_location)));
        options.add(new NavItem(activity.getString(R.string.label_here_maps), activity.getDrawable(R.drawable.ic_card_design_location)));
        return options;
    }

    // Colours and pictures of a face.

    private static void tint(int color, View view) {
        // ImageView is checked before TextView, so an image gets a colour filter, text gets its
        // text colour, and any other view its background. A Button is a TextView, so its text
        // colour changes, not its background.
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void applyColor(int color, View... views) {
        // The array may contain nulls; an empty call changes nothing.
        for (View view : views) {
            tint(color, view);
        }
    }

    public static void applyButtonTint(int color, View... views) {
        applyColor(color, views);
    }

    public static void applyThemeColor(int color, View... views) {
        applyColor(color, views);
    }

    public static void setAccentColor(int color, View... views) {
        applyColor(color, views);
    }

    public static void applyTextColor(int color, TextView... views) {
        // Null entries are skipped.
        for (TextView view : views) {
            if (view != null) {
                view.setTextColor(color);
            }
        }
    }

    public static void applyNameColor(int color, TextView... views) {
        applyTextColor(color, views);
    }

    public static void setContactTextColor(int color, TextView... views) {
        applyTextColor(color, views);
    }

    /** A picture by its address, into an image view or as a view's background. */
    private static void loadPicture(Context context, final View view, String url, int placeholder) {
        // A null context or view loads nothing. The placeholder shows while loading and remains if
        // the load fails.
        if (context == null || view == null) {
            return;
        }
        if (view instanceof ImageView) {
            // Glide.with(context) ties the request to that context's lifecycle.
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into((ImageView) view);
        } else {
            // A view that is not an ImageView has no image of its own, so the drawable is set as
            // its background when it arrives. onLoadCleared leaves the old background in place.
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    public static void loadBanner(Context context, View view, String url) {
        // Uses the banner placeholder, as every loader here does except loadCompanyPhoto, which
        // uses the user placeholder.
        loadPicture(context, view, url, R.drawable.ic_placeholder_banner_card);
    }

    public static void loadBackImage(Context context, View view, String url) {
        loadPicture(context, view, url, R.drawable.ic_placeholder_banner_card);
    }

    public static void loadBackgroundImage(Context context, View view, String url) {
        loadPicture(context, view, url, R.drawable.ic_placeholder_banner_card);
    }

    public static void setRawBackImage(Context context, View view, String url) {
        loadPicture(context, view, url, R.drawable.ic_placeholder_banner_card);
    }

    public static void loadCompanyLogo(Context context, View view, String url) {
        loadPicture(context, view, url, R.drawable.ic_placeholder_banner_card);
    }

    public static void loadCompanyPhoto(Context context, View view, String url) {
        loadPicture(context, view, url, R.drawable.ic_placeholder_user_card);
    }

    /** Back-image styles: "1" fill, "2" fit, "3" stretch, "4" tile (the picture repeated). */
    public static void applyImageStyle(Context context, final View view, String style, String url) {
        // A null view or style does nothing. For an ImageView, any style other than "2", "3" or
        // "4" is treated as fill (CENTER_CROP).
        if (view == null || style == null) {
            return;
        }
        // Tiling loads the raw bitmap and paints it as a repeated background; with a null context
        // it is skipped.
        if ("4".equals(style)) {
            if (context != null) {
                Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable tiles = new BitmapDrawable(view.getResources(), resource);
                        tiles.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        // The image view's own drawable is cleared so it does not cover the tiled
                        // background.
                        if (view instanceof ImageView) {
                            ((ImageView) view).setImageDrawable(null);
                        }
                        view.setBackground(tiles);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
        } else if (view instanceof ImageView) {
            ((ImageView) view).setScaleType("2".equals(style) ? ImageView.ScaleType.FIT_CENTER
                    : "3".equals(style) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        }
    }

    public static void applyBackgroundStyle(Context context, View view, String style, String url) {
        applyImageStyle(context, view, style, url);
    }

    public static void applyBannerStyle(Context context, View view, String style, String url) {
        applyImageStyle(context, view, style, url);
    }

    public static void setRawImageStyle(Context context, View view, String style, String url) {
        applyImageStyle(context, view, style, url);
    }

    /** The card as drawn now, kept as a picture (the one given back when it can't be drawn yet). */
    public static Bitmap captureCard(Activity activity, View frontView, View backView, View cardView, Bitmap current) {
        // cardView is drawn when given, otherwise frontView.
        View view = cardView != null ? cardView : frontView;
        // Before layout, a view's width or height is 0, so the previous bitmap, which may be null,
        // is returned instead.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return current;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view's current state into an ARGB_8888 bitmap of its exact size at 4 bytes per
        // pixel, e.g. 1080×640 px takes 2,764,800 bytes.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The title bar shows its loading bar while the design is sent. */
    public static LoadingDialog showProgress(Activity activity, TextView titleText, TextView subtitleText, ProgressBar loadingBar, LoadingDialog loader) {
        // Only the bar is made visible; the texts stay as they are, and loader is returned without
        // being shown.
        if (loadingBar != null) {
            loadingBar.setVisibility(View.VISIBLE);
        }
        return loader;
    }

    /** The share, edit and favourite controls of the details screen reflect the card. */
    public static void bindCardState(Activity activity, Card card, View shareButton, View editButton, boolean editable, View favoriteView) {
        // A null card hides share and favourite, and hides edit too because it is not owned.
        boolean owner = isCardOwner(activity, card);
        show(shareButton, card != null);
        show(editButton, editable && owner);
        show(favoriteView, card != null && !owner);
    }

    // Screens.

    public static void setToolbar(AppCompatActivity activity, TextView titleView, String title, Toolbar toolbar) {
        // The toolbar becomes the action bar with its built-in title turned off, so only titleView
        // shows the title. Without a toolbar, only the text is set.
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        setText(titleView, title);
    }

    /** Home, as the first screen of a new task. */
    public static void openMainScreen(Activity activity) {
        // setFlags replaces any earlier flags. CLEAR_TASK with NEW_TASK empties the task before
        // home starts, so pressing back from home leaves the app.
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Back from the designer: home when nothing is below it, else the screen below. */
    public static void navigateBack(Activity activity) {
        // When this activity is the last in its task, finishing it would leave the app, so home
        // opens instead.
        if (activity.isTaskRoot()) {
            openMainScreen(activity);
        } else {
            activity.finish();
        }
    }

    public static void exitApp(Activity activity) {
        // Finishes this activity and every activity below it in the task that shares its affinity.
        activity.finishAffinity();
    }

    // A card's type is "1" for the user's own cards and "2" for received ones. Its category is "1"
    // personal, "2" business, "3" membership; its status "1" active, "5" archived, "6" and "7"
    // waiting for approval (business, membership).

    public static boolean isPersonalCategory(String categoryStatus) {
        return "1".equals(categoryStatus);
    }

    public static boolean isBusinessCategory(String categoryStatus) {
        return "2".equals(categoryStatus);
    }

    public static boolean isMemberCategory(String categoryStatus) {
        return "3".equals(categoryStatus);
    }

    public static boolean isBusinessCard(String categoryStatus) {
        // Same as isBusinessCategory.
        return isBusinessCategory(categoryStatus);
    }

    /** A personal card: its row shows the job title alone. */
    public static boolean isEmptyCategory(String categoryStatus) {
        return isPersonalCategory(categoryStatus);
    }

    /** Personal cards are the user's own to archive or delete. */
    public static boolean isCategoryLocked(String categoryStatus) {
        return isPersonalCategory(categoryStatus);
    }

    /** Business cards too; a membership card is left instead (the organization keeps it). */
    public static boolean isCategoryTransferable(String categoryStatus) {
        return isBusinessCategory(categoryStatus);
    }

    /** A category outside personal, business and membership has no row actions. */
    public static boolean isRestrictedCategory(String categoryStatus) {
        // e.g. "6", "" and null are restricted; "1", "2" and "3" are not.
        return !isPersonalCategory(categoryStatus) && !isBusinessCategory(categoryStatus) && !isMemberCategory(categoryStatus);
    }

    public static boolean hidesActions(String categoryStatus) {
        return isRestrictedCategory(categoryStatus);
    }

    public static boolean isPendingApproval(String status) {
        // The same codes as isPendingCategory, applied to a status value.
        return "6".equals(status) || "7".equals(status);
    }

    public static boolean isOwnedCard(Context context, Card card) {
        return isOwnCard(context, card);
    }

    public static boolean isReceivedCard(Context context, Card card) {
        // Reads the type saveCards wrote into tagLine. A card that was never saved keeps whatever
        // tagLine it arrived with.
        return card != null && "2".equals(card.tagLine);
    }

    /** Only the user's own cards show their QR code and access switch in the share dialog. */
    public static boolean isQrCodeAllowed(Context context, Card card) {
        return card != null && isOwnCard(context, card);
    }

    public static boolean isCardSaved(Context context, Card card) {
        // Looks the card up by id alone, so a card stored as own or as received both count.
        return card != null && AppDatabase.getInstance(context).getCardDao().getCard(card.cardId) != null;
    }

    /** The stored row of a card from a list, or the card itself when it is not stored. */
    public static Card getCardParcel(Context context, Card card) {
        if (card == null) {
            return null;
        }
        CardDao dao = AppDatabase.getInstance(context).getCardDao();
        // With a type in tagLine, the row of that type is looked up; otherwise any row with the
        // id. A card that is not found falls back to the object passed in.
        Card stored = AppUtils.isValidString(card.tagLine) ? dao.findCard(card.cardId, card.tagLine) : dao.getCard(card.cardId);
        return stored != null ? stored : card;
    }

    // Queries of the local cards. Values are bound, never written into the SQL.

    /** Cards of a type and category whose status is one of statuses ("1,6"); limit -1 is no limit. */
    public static SimpleSQLiteQuery buildCardQuery(String cardType, String categoryStatus, String statuses, int limit) {
        // e.g. ("1", "2", "1,6", 10) gives "... status IN (?, ?) LIMIT ?" with args "1", "2", "1",
        // "6" and 10. Each status is trimmed; statuses must not be null.
        String[] statusList = statuses.split(",");
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT * FROM Card WHERE cardType = ? AND categoryStatus = ? AND status IN (");
        args.add(cardType);
        args.add(categoryStatus);
        for (int i = 0; i < statusList.length; i++) {
            sql.append(i == 0 ? "?" : ", ?");
            args.add(statusList[i].trim());
        }
        // SQLite treats a negative LIMIT as no upper bound, which is why -1 returns every row.
        sql.append(") LIMIT ?");
        args.add(limit);
        return new SimpleSQLiteQuery(sql.toString(), args.toArray());
    }

    public static SimpleSQLiteQuery buildQuery(String cardType, String categoryStatus, String statuses, int limit) {
        return buildCardQuery(cardType, categoryStatus, statuses, limit);
    }

    /** The recently used list: the user's own cards (not archived) and entry passes opened lately, last opened first. */
    public static List<app.card.model.CardExtras> getRecentCards(Context context) {
        // Both halves of the UNION need the same columns in the same order, so each half pads the
        // other's columns with ''. The card half turns the event list into "'' AS eventId, '' AS
        // cardEventId, ..." through replace. The event half pads 14 empty strings for the 14 card
        // columns, making 22 columns in each half.
        String cardColumns = "cardId, userId, firstName, lastName, nickName, photo, categoryStatus, status, organizationId, companyName, cardDesign, tempId, jobTitle, cardType";
        String eventColumns = "eventId, cardEventId, startTime, endTime, eventName, cardPhoto, cardName";
        // The bound values are "5" for the excluded archived status and "1" for own cards; the
        // event half has none. ORDER BY uses the first SELECT's alias lastViewedDate, which
        // applies to the whole UNION, and UNION also drops duplicate rows.
        return ((CardDaoImpl) AppDatabase.getInstance(context).getCardDao()).queryRecentCards(new SimpleSQLiteQuery(
                "SELECT " + cardColumns + ", '' AS " + eventColumns.replace(", ", ", '' AS ") + ", lastViewed AS lastViewedDate FROM Card WHERE lastViewed != '' AND status != ? AND cardType = ?"
                        + " UNION SELECT '', '', '', '', '', '', '', '', '', '', '', '', '', '', " + eventColumns + ", lastViewed FROM EventEntryCard WHERE lastViewed != ''"
                        + " ORDER BY lastViewedDate DESC", new Object[]{"5", "1"}));
    }

    /** Every received card (the contacts), by shown name. */
    public static SimpleSQLiteQuery getAllContactsQuery() {
        // detailA is the name the list shows: the nickname, else the first and last name
        return new SimpleSQLiteQuery("SELECT *, (CASE WHEN nickName != '' THEN nickName ELSE (firstName || (CASE WHEN lastName != '' THEN (' ' || lastName) ELSE '' END)) END) AS detailA"
                + " FROM Card WHERE cardType = ? ORDER BY LOWER(CASE WHEN nickName != '' THEN nickName ELSE firstName END) ASC",
                new Object[]{"2"});
    }

    public static SimpleSQLiteQuery buildCardsQuery() {
        // Same contacts query; each call builds a new query object.
        return getAllContactsQuery();
    }

    /** The letter a contact is listed under: its shown name's first letter, or "#". */
    public static String getHeaderChar(Card card) {
        // The nickname wins when set, e.g. nickname "ana" gives "A". A name starting with "1" or
        // "@" gives "#". card must not be null.
        String name = AppUtils.isValidString(card.nickName) ? card.nickName : card.getFullName();
        if (AppUtils.isValidString(name)) {
            char first = Character.toUpperCase(name.trim().charAt(0));
            if (Character.isLetter(first)) {
                return String.valueOf(first);
            }
        }
        return "#";
    }

    /** Contacts grouped under their letters, in the order they come. */
    public static List<TypedListHolder> toTypedListHolders(List<? extends Card> cards, Object unused) {
        Map<String, TypedListHolder> groups = new LinkedHashMap<>();
        if (cards != null) {
            for (Card card : cards) {
                // A stored headerChar is used, uppercased, when present; otherwise one is
                // computed. Groups keep first-appearance order, so the input should already be
                // sorted the way getAllContactsQuery sorts it.
                String header = AppUtils.isValidString(card.headerChar) ? card.headerChar.toUpperCase(Locale.getDefault()) : getHeaderChar(card);
                TypedListHolder group = groups.get(header);
                if (group == null) {
                    group = new TypedListHolder();
                    group.label = header;
                    group.items = new ArrayList<>();
                    groups.put(header, group);
                }
                group.items.add(card);
            }
        }
        return new ArrayList<>(groups.values());
    }

    // Saving cards from the server.

    public static void addCards(Context context, List<Card> cards, String cardType) {
        // Same as saveCards.
        saveCards(context, cards, cardType);
    }

    /** Membership cards of the user, saved as the user's own. */
    public static void saveMembers(Context context, List<Card> cards) {
        // Membership cards are stored under type "1", beside the user's own cards.
        saveCards(context, cards, "1");
    }

    public static void saveEventCards(Context context, List<HostedEvent> entryPasses) {
        // Inserts straight through the DAO's insertion adapter inside one transaction.
        // setTransactionSuccessful before endTransaction commits, and if insert throws,
        // endTransaction rolls back.
        CardDaoImpl dao = (CardDaoImpl) AppDatabase.getInstance(context).getCardDao();
        dao.database.beginTransaction();
        try {
            dao.hostedEventInsertionAdapter.insert(entryPasses);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    public static void saveEntryPasses(Context context, List<HostedEvent> entryPasses) {
        saveEventCards(context, entryPasses);
    }

    // A card's phones, mails, addresses and links. copy gives a list of its own, to edit freely.

    public static List<PhoneNumber> loadPhoneNumbers(Context context, Card card, boolean copy) {
        // getPhoneNumbers never returns null, so copy alone decides: true gives a new list, false
        // gives the card's own.
        List<PhoneNumber> list = getPhoneNumbers(context, card);
        return copy && list != null ? new ArrayList<>(list) : list;
    }

    public static List<CardEmail> loadEmails(Context context, Card card, boolean copy) {
        List<CardEmail> list = getEmails(context, card);
        return copy && list != null ? new ArrayList<>(list) : list;
    }

    public static List<Address2> loadAddresses(Context context, Card card, boolean copy) {
        List<Address2> list = getAddresses(context, card);
        return copy && list != null ? new ArrayList<>(list) : list;
    }

    public static List<PhoneNumber> getEditPhoneNumbers(Context context, Card card, boolean copy) {
        return loadPhoneNumbers(context, card, copy);
    }

    public static List<CardEmail> getEditEmails(Context context, Card card, boolean copy) {
        return loadEmails(context, card, copy);
    }

    public static List<Address2> getEditAddresses(Context context, Card card, boolean copy) {
        return loadAddresses(context, card, copy);
    }

    public static List<ContactField> getWebAddresses(Context context, Card card) {
        return getWebsites(context, card);
    }

    /** "+44 7700900000" */
    public static String formatPhoneLabel(Context context, PhoneNumber phone) {
        // phone must not be null, unlike with formatPhone; this goes through the three-argument
        // CollectionUtils.formatPhoneNumber.
        return CollectionUtils.formatPhoneNumber(context, phone.countryCode, phone.phoneNumber);
    }

    // Rows of the card lists: the layouts the card category gives.

    public static void applyCardLayout(Context context, View layoutMain, ImageView iconImage, TextView subtitleText, Card card, int position, TextView titleText) {
        bindCardLayout(context, layoutMain, iconImage, subtitleText, card, position, titleText);
    }

    public static void setupCardView(Context context, View layoutMain, ImageView iconImage, TextView subtitleText, Card card, int position, TextView titleText) {
        bindCardLayout(context, layoutMain, iconImage, subtitleText, card, position, titleText);
    }

    public static void applyCardStyle(Context context, CardsListItemBinding binding, Card card, String screenName) {
        // Same as bindCardDetails for a list-item binding.
        bindCardDetails(context, binding, card, screenName);
    }

    public static void setupSwipeActions(Context context, CardsListItemBinding binding, Card card, String screenName) {
        bindCardDetails(context, binding, card, screenName);
    }

    /** The cards tab's big title collapsing into the bar as the list scrolls. */
    public static void setupHeader(Context context, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, String title,
                                   com.google.android.material.appbar.AppBarLayout appBar) {
        // The title is set on the collapsing layout, which draws it large while expanded and moves
        // it into the bar as it collapses. setExpanded(true, false) opens the bar at once, without
        // animation.
        collapsingToolbar.setTitle(title);
        collapsingToolbar.setTitleEnabled(true);
        appBar.setExpanded(true, false);
    }

    /** Scrolling the contacts closes the keyboard and the search field's focus. */
    public static void setupRecyclerSearch(RecyclerView recyclerView, final androidx.appcompat.widget.SearchView searchView) {
        // Reacts only when the user starts dragging, not to programmatic scrolls or to a fling
        // settling.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    searchView.clearFocus();
                }
            }
        });
    }

    // Opening cards.

    private static Intent cardsIntent(Context context, String sourceScreen, int position, List<?> cards) {
        // A position below 0 becomes 0. The list goes into the intent through
        // CollectionUtils.putListExtra, and source_screen is the caller's simple class name.
        Intent intent = new Intent(context, CardSwipeActivity.class);
        intent.putExtra("source_screen", sourceScreen);
        CollectionUtils.putListExtra(cards, intent);
        intent.putExtra("position", Math.max(position, 0));
        return intent;
    }

    /** The card carousel on the cards of the list, at the tapped one. */
    public static void openCardOptions(Fragment fragment, int position, Card card, List<?> cards) {
        // The carousel receives the whole list and a position, e.g. position 3 of 10 opens on the
        // fourth card.
        fragment.startActivity(cardsIntent(fragment.getContext(), fragment.getClass().getSimpleName(), position, cards));
    }

    public static void applyCardAction(Activity activity, int position, Card card, List<?> cards) {
        // Same as openCardOptions, with the activity's class name as the source.
        activity.startActivity(cardsIntent(activity, activity.getClass().getSimpleName(), position, cards));
    }

    /** After a card came back edited: the list holds the new card, and the lists reload. */
    public static void updateCard(Activity activity, int requestCode, Card card, List items) {
        // Every Card entry with the same cardId is replaced by the returned object; entries of
        // other types are left alone.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof Card && ((Card) item).cardId == card.cardId) {
                    items.set(i, card);
                }
            }
        }
        // The broadcast reaches only receivers registered for that action through
        // LocalBroadcastManager, inside this app.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_refresh_my_card"));
    }

    // The share dialog: QR code, access code and its expiry, for the card in the intent.

    private static QrCodeShareDialog openShareDialog(FragmentManager fragmentManager, Intent intent, ViewActionListener listener) {
        // The arguments are a copy of the intent's extras, so later changes to the intent do not
        // reach the dialog. The listener travels as a public field set before show().
        QrCodeShareDialog dialog = new QrCodeShareDialog();
        Bundle arguments = intent != null && intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        dialog.setArguments(arguments);
        dialog.resultListener = listener;
        dialog.show(fragmentManager, QrCodeShareDialog.class.getSimpleName());
        return dialog;
    }

    public static QrCodeShareDialog showCardActionDialog(FragmentManager fragmentManager, Intent intent, ViewActionListener listener) {
        return openShareDialog(fragmentManager, intent, listener);
    }

    public static QrCodeShareDialog openCardActions(FragmentManager fragmentManager, Intent intent, ViewActionListener listener) {
        return openShareDialog(fragmentManager, intent, listener);
    }

    public static QrCodeShareDialog showShareSheet(FragmentManager fragmentManager, Intent intent, ViewActionListener listener) {
        return openShareDialog(fragmentManager, intent, listener);
    }

    public static QrCodeShareDialog showCardInfoDialog(FragmentManager fragmentManager, Intent intent, ViewActionListener listener) {
        return openShareDialog(fragmentManager, intent, listener);
    }

    /** The text sent with a shared card: who shares it, its access code and when that expires. */
    public static String getShareText(Context context, Card card, String accessCode, String expireValue, String expireNote) {
        // The name and the access code fill the string's two placeholders in that order. The
        // expiry note is appended after a space when it is non-blank.
        String name = card != null ? card.getFullName() : "";
        String text = context.getString(R.string.share_card_text, name, accessCode);
        return AppUtils.isValidString(expireNote) ? text + " " + expireNote : text;
    }

    /** "The code expires in 3 days." from the number and the unit code (2 minutes, 3 hours, 4 days). */
    public static String getExpireNote(Context context, String expireValue, String unitCode) {
        // A value that is not a whole number gives "", and so does an unknown unit code. e.g.
        // ("3", "4") uses label_days and ("1", "2") uses label_minute; zero and negatives take the
        // singular.
        int number;
        try {
            number = Integer.parseInt(expireValue);
        } catch (NumberFormatException e) {
            return "";
        }
        int unit;
        if ("2".equals(unitCode)) {
            unit = number > 1 ? R.string.label_minutes : R.string.label_minute;
        } else if ("3".equals(unitCode)) {
            unit = number > 1 ? R.string.label_hours : R.string.label_hour;
        } else if ("4".equals(unitCode)) {
            unit = number > 1 ? R.string.label_days : R.string.label_day;
        } else {
            return "";
        }
        // The note string takes the number and the unit label as its two arguments.
        return context.getString(R.string.share_card_expire_note, number, context.getString(unit));
    }

    /** The card's QR code alone, to share or save as an image. */
    public static void shareCardToApps(Activity activity, Card card, String sourceScreen, String qrCode) {
        // A null card is left out of the arguments, while source_screen and qr_code are always
        // put, even when null. activity must be a FragmentActivity for the cast below.
        ShareQrCodeOnlyDialog dialog = new ShareQrCodeOnlyDialog();
        Bundle arguments = new Bundle();
        if (card != null) {
            arguments.putParcelable("parcel", card);
        }
        arguments.putString("source_screen", sourceScreen);
        arguments.putString("qr_code", qrCode);
        dialog.setArguments(arguments);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), ShareQrCodeOnlyDialog.class.getSimpleName());
    }

    public static void showQrCodeShare(Activity activity, Card card, String sourceScreen, String qrCode) {
        shareCardToApps(activity, card, sourceScreen, qrCode);
    }

    // Options of a card row, in a bottom sheet. A chosen option reaches the listener as "parcel".

    public static List<ContentItem> getDefaultCardList(Context context) {
        // A listener gets index 0 for archive and 1 for delete. getArchivedCards keeps delete at
        // 1, so one index handler serves both lists.
        List<ContentItem> options = new ArrayList<>();
        options.add(new ContentItem(context.getString(R.string.label_archive_card_que)));
        options.add(new ContentItem(context.getString(R.string.label_delete_permanently_que)));
        return options;
    }

    public static List<ContentItem> getSeeAllCards(Context context) {
        return getDefaultCardList(context);
    }

    /** An archived card is recovered or deleted; any other is archived or deleted. */
    public static List<ContentItem> getArchivedCards(Context context, String status) {
        // Status "5" is the archived one; any other status, null included, gets the default
        // options.
        if (!"5".equals(status)) {
            return getDefaultCardList(context);
        }
        List<ContentItem> options = new ArrayList<>();
        options.add(new ContentItem(context.getString(R.string.label_recover_card_que)));
        options.add(new ContentItem(context.getString(R.string.label_delete_permanently_que)));
        return options;
    }

    public static List<ContentItem> getCardsByStatus(Context context, String status) {
        return getArchivedCards(context, status);
    }

    /** A sheet titled title with one row per option; the four flags are not used by these sheets. */
    public static BottomSheetDialog showActionDialog(Context context, String screenName, String title, List<ContentItem> options,
                                                     boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour,
                                                     final ItemActionListener listener) {
        // The sheet is built in code: a header TextView, then one TextView row per option, all
        // padded 16 dp. Null options give a sheet with only the header.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = CollectionUtils.dpToPx(context, 16);
        TextView header = new TextView(context);
        header.setText(title);
        header.setPadding(padding, padding, padding, padding);
        list.addView(header);
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                final ContentItem option = options.get(i);
                final int index = i;
                TextView row = new TextView(context);
                // Every row shares the id card_option, so findViewById returns only the first row.
                // The listener's view argument is the tapped row itself.
                row.setId(R.id.card_option);
                row.setText(option.title);
                row.setPadding(padding, padding, padding, padding);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // The chosen ContentItem travels in the intent through putItemExtra, with
                        // its index as the position. The sheet is not dismissed here.
                        CollectionUtils.putItemExtra(option, intent);
                        listener.onItemAction(view, index, intent);
                    }
                });
                // Rows fill the sheet's width, so the whole line is tappable.
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        dialog.setContentView(list);
        dialog.show();
        return dialog;
    }

    public static BottomSheetDialog showCardActionSheet(Context context, String screenName, String title, List<ContentItem> options,
                                                        boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour,
                                                        ItemActionListener listener) {
        // Same as showActionDialog.
        return showActionDialog(context, screenName, title, options, flagOne, flagTwo, flagThree, flagFour, listener);
    }

    // Deleting a card: after a yes, the server forgets it and so does the phone.

    public static JsonObject buildCardRequest(Context context, Card card) {
        // The common parameters go in first and card_id after, so card_id wins if addCommonParams
        // already put one.
        JsonObject params = CollectionUtils.addCommonParams(context, new JsonObject());
        params.addProperty("card_id", String.valueOf(card.cardId));
        return params;
    }

    public static JsonObject buildDeleteParams(Context context, Card card) {
        return buildCardRequest(context, card);
    }

    private static void confirmDelete(Context context, DialogInterface.OnClickListener onYes) {
        // No has no listener, so it just closes the dialog; onYes runs when Yes is tapped.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.label_are_you_sure_you_want_to_delete_this_card))
                .setPositiveButton(context.getString(R.string.label_yes), onYes)
                .setNegativeButton(context.getString(R.string.label_no), null)
                .create()
                .show();
    }

    /** An own card is deleted, a received one leaves the user's contacts; the row goes locally too. */
    public static void confirmDeleteCard(final Activity activity, final Card card, final ApiResponse callback) {
        // Nothing is sent unless the user taps Yes.
        confirmDelete(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Own cards go to cardDelete and all others to cardReceiverDelete. Ownership is
                // judged when Yes is tapped, not when the dialog opens.
                JsonObject params = buildCardRequest(activity, card);
                new RestClient().callApi(activity, new ApiResponse() {
                    @Override
                    public void onSuccess(Result result) {
                        // The local row is removed only after the server agrees; a failure leaves
                        // it in place and just reaches the callback.
                        AppDatabase.getInstance(activity).getCardDao().deleteById(card.cardId);
                        // Both the own-cards list and the contacts list are told to reload,
                        // whichever kind was deleted.
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_refresh_my_card"));
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_refresh_my_contact"));
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFail(Result result) {
                        callback.onFail(result);
                    }
                }, isOwnCard(activity, card) ? RestClient.getApiInterface().cardDelete(params)
                        : RestClient.getApiInterface().cardReceiverDelete(params), true);
            }
        });
    }

    public static void deleteCard(Activity activity, Card card, ApiResponse callback) {
        confirmDeleteCard(activity, card, callback);
    }

    /** An entry pass, known by its event, leaves the user's cards. */
    public static void deleteCard(final Context context, final String eventId, final ApiResponse callback) {
        confirmDelete(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // context must be an Activity, because callApi is given it as one. The common
                // parameters go in first and event_id after, and the request goes to
                // cardReceiverDelete.
                JsonObject params = CollectionUtils.addCommonParams(context, new JsonObject());
                params.addProperty("event_id", eventId);
                new RestClient().callApi((Activity) context, callback, RestClient.getApiInterface().cardReceiverDelete(params), true);
            }
        });
    }

    /** An entry pass of the recently used list, asked about and deleted like the one above. */
    public static void showDetailDialog(Context context, String eventId, ApiResponse callback) {
        // Same confirmation and request as deleteCard(Context, String, ApiResponse).
        deleteCard(context, eventId, callback);
    }

    // Reaching the card's owner.

    private static void showContactChooser(Activity activity, String contactType, List<PhoneNumber> phones, List<CardEmail> emails) {
        // No dialog opens when both lists are null or empty.
        if (CollectionUtils.isEmpty(phones) && CollectionUtils.isEmpty(emails)) {
            return;
        }
        CardInfoShowDialog dialog = new CardInfoShowDialog();
        dialog.contactType = contactType;
        // Phones and emails travel as public fields; one of the two is null, depending on
        // contactType.
        dialog.optionList = phones;
        dialog.optionItems = emails;
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), CardInfoShowDialog.class.getSimpleName());
    }

    /** The card's numbers to pick one to call (call true) or to message. */
    public static void contactByPhone(Activity activity, boolean call, Card card) {
        // The chooser gets the card's own phone list, not a copy, with contactType "is_phone" or
        // "is_message".
        showContactChooser(activity, call ? "is_phone" : "is_message", getPhoneNumbers(activity, card), null);
    }

    public static void startCallOrMessage(Activity activity, boolean call, Card card) {
        contactByPhone(activity, call, card);
    }

    public static void sendEmail(Activity activity, Card card) {
        // The chooser gets the card's own email list, with contactType "is_email".
        showContactChooser(activity, "is_email", null, getEmails(activity, card));
    }

    /** The phone's new-contact screen filled with the card's name, work, numbers and mails. */
    public static Intent createSaveContactIntent(Activity activity, Card card) {
        // card must not be null. This opens the system's insert-contact form prefilled with the
        // card's data; nothing is saved until the user confirms there.
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, card.getFullName());
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, card.companyName);
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, card.jobTitle);
        List<PhoneNumber> phones = getPhoneNumbers(activity, card);
        String[] phoneKeys = {ContactsContract.Intents.Insert.PHONE, ContactsContract.Intents.Insert.SECONDARY_PHONE,
                ContactsContract.Intents.Insert.TERTIARY_PHONE};
        // Only three numbers fit, under the primary, secondary and tertiary keys, e.g. five
        // numbers fill three slots and the other two are dropped. Each number is formatted with
        // its country code.
        for (int i = 0; phones != null && i < phones.size() && i < phoneKeys.length; i++) {
            intent.putExtra(phoneKeys[i], formatPhoneLabel(activity, phones.get(i)));
        }
        List<CardEmail> emails = getEmails(activity, card);
        String[] emailKeys = {ContactsContract.Intents.Insert.EMAIL, ContactsContract.Intents.Insert.SECONDARY_EMAIL,
                ContactsContract.Intents.Insert.TERTIARY_EMAIL};
        // Emails follow the same three-slot rule, stored as raw addresses.
        for (int i = 0; emails != null && i < emails.size() && i < emailKeys.length; i++) {
            intent.putExtra(emailKeys[i], emails.get(i).email);
        }
        return intent;
    }

    // A received card's label (its nick name), which only the user sees.

    public static void showAddEditLabelDialog(Activity activity, Card card, ItemActionListener listener) {
        // type is the localized add-label text, which isCustomLabel recognizes. value is the
        // current nickname, null when there is none.
        UserInputDialog dialog = new UserInputDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable("parcel", card);
        arguments.putString("type", activity.getString(R.string.label_add_label));
        arguments.putString("value", card.nickName);
        dialog.setArguments(arguments);
        dialog.resultListener = listener;
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), UserInputDialog.class.getSimpleName());
    }

    public static void showLabelEditor(Activity activity, Card card, ItemActionListener listener) {
        showAddEditLabelDialog(activity, card, listener);
    }

    // Getting someone's card: it joins the user's contacts, here and on the server. A card opened
    // by its access code (kept in extraInfo) is received with that code, any other as a public card.

    public static void requestCard(final Activity activity, final ViewDataBinding options, final Card card) {
        // receiver_user_id is the signed-in user. card_key is sent only for a card opened by its
        // code.
        JsonObject params = CollectionUtils.addCommonParams(activity, new JsonObject());
        params.addProperty("receiver_user_id", CollectionUtils.getUserId(activity));
        params.addProperty("card_id", String.valueOf(card.cardId));
        boolean byCode = AppUtils.isValidString(card.extraInfo);
        if (byCode) {
            params.addProperty("card_key", card.extraInfo);
        }
        new RestClient().callApi(activity, new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                List<Card> cards = new ArrayList<>();
                cards.add(card);
                // The card is stored as type "2" only after the server accepts it. As a side
                // effect of saveCards, the caller's card object now has tagLine "2".
                saveCards(activity, cards, "2");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_refresh_my_contact"));
                ToastHelper.showSuccessToast(activity, activity.getString(R.string.label_msg_card_successfully_saved));
                // The get-card row is looked up under the options binding's root and hidden if
                // present, so the option disappears for the card just saved.
                View getCard = options.getRoot().findViewById(R.id.layout_get_card);
                if (getCard != null) {
                    getCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Result result) {
                // On failure only the server's message is shown; nothing is stored.
                ToastHelper.showErrorToast(activity, result.getMessage());
            }
        }, byCode ? RestClient.getApiInterface().cardReceive(params) : RestClient.getApiInterface().callReceivePublicCard(params), true);
    }

    public static void showGetCardOptions(Activity activity, ViewDataBinding options, Card card) {
        requestCard(activity, options, card);
    }

    /**
     * The options of the details screen: the owner edits, designs, exports, shares and sees who
     * saved it; anyone else calls, messages, mails, saves, labels, and gets the card when it is not
     * saved yet. Either can delete.
     */
    public static void bindCardOptions(Activity activity, Card card, ViewDataBinding options, ViewDataBinding toolbar, boolean details, View downloadButton) {
        // Ids that the options layout lacks give null from findViewById, and these are handed to
        // ViewUtils.setVisibleFlag as they are.
        boolean own = isOwnCard(activity, card);
        View root = options.getRoot();
        int[] ownerOptions = {R.id.layout_edit_details, R.id.layout_card_design, R.id.layout_export, R.id.layout_share};
        int[] otherOptions = {R.id.layout_call, R.id.layout_message, R.id.layout_email, R.id.layout_save, R.id.layout_add_edit_label};
        for (int id : ownerOptions) {
            ViewUtils.setVisibleFlag(own, root.findViewById(id));
        }
        for (int id : otherOptions) {
            ViewUtils.setVisibleFlag(!own, root.findViewById(id));
        }
        // Get card shows only for someone else's card that is not stored under any type.
        ViewUtils.setVisibleFlag(!own && !isCardSaved(activity, card), root.findViewById(R.id.layout_get_card));
        // Delete shows for every card of someone else, but for an own card only while its status
        // is "1". card must not be null.
        ViewUtils.setVisibleFlag(!own || "1".equals(card.status), root.findViewById(R.id.layout_delete));
        if (downloadButton != null) {
            // The download button shows only for the user's own card on the details screen.
            ViewUtils.setVisibleFlag(own && details, downloadButton);
        }
    }

    /** Leaving the carousel when it is the last screen: asks first. */
    public static void showExitDialog(final Activity activity) {
        // Yes finishes only this activity; No just closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.label_do_you_want_to_exit))
                .setPositiveButton(activity.getString(R.string.label_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton(activity.getString(R.string.label_no), null)
                .create()
                .show();
    }

    /** The organization screen's "is_created" flag (see putCreatedFlag). */
    public static Intent applyIntentFlag(Intent intent, boolean created) {
        // Same as putCreatedFlag.
        return putCreatedFlag(intent, created);
    }

    /** The user has an active card of their own (type "1", status "1") stored. */
    public static boolean hasOwnCard(Context context) {
        // Counts in SQL instead of loading rows. The cursor is closed in finally even if reading
        // fails, and an empty result counts as none.
        Cursor cursor = AppDatabase.getInstance(context).query(new SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM Card WHERE cardType = ? AND status = ?", new Object[]{"1", "1"}));
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    public static void initToolbar(Context context, TextView titleView, String title, View backButton) {
        // Same as setupTitleBar.
        setupTitleBar(context, titleView, title, backButton);
    }

    public static void setSelectedTab(Context context, TextView tab) {
        // Goes through applySelectedStyle, which casts context to Activity, so an application
        // context fails there.
        applySelectedStyle(context, tab);
    }

    public static void setUnselectedTab(Context context, TextView tab) {
        setTabUnselected(context, tab);
    }

    /** Opens the card carousel on the given card of the list. */
    public static void openCards(BaseViewStubActivity activity, int position, Card card, List<?> cards) {
        // Same as openCardDetails.
        openCardDetails(activity, position, card, cards);
    }

    // Organization categories: local data (res/raw/organization_categories.json), read once.
    // getCategories gives the categories and, after them, their sub-categories; a sub-category's
    // parentId is the id of its category.

    private static List<OrganizationCategory> categoryData;

    /** The categories with their sub-categories under items, as the category list screen shows them. */
    public static List<ContentItem> cachedCategories;

    /**
     * Loads the raw JSON once and keeps it in categoryData; synchronized so that two first calls
     * do not both parse. Each call returns a new list over the same objects, cast to the caller's
     * T, so T must fit the stored OrganizationCategory objects.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends OrgCategory2> List<T> getCategories(Context context) {
        // If reading fails, whatever was gathered, possibly nothing, is still cached, and no later
        // call reads the file again.
        if (categoryData == null) {
            List<OrganizationCategory> flat = new ArrayList<>();
            try (InputStreamReader reader = new InputStreamReader(
                    context.getResources().openRawResource(R.raw.organization_categories), "UTF-8")) {
                // Gson fills the categories with their nested items. The reader decodes UTF-8 and
                // is closed by try-with-resources.
                List<OrganizationCategory> categories = new Gson().fromJson(reader,
                        new TypeToken<List<OrganizationCategory>>() { }.getType());
                List<OrganizationCategory> subCategories = new ArrayList<>();
                for (OrganizationCategory category : categories) {
                    flat.add(category);
                    if (category.items != null) {
                        for (OrgCategory item : category.items) {
                            // Each sub-category is also added as a separate flat entry with its
                            // category's id as parentId, e.g. item 12 under category 3 gives an
                            // entry with itemId 12 and parentId 3.
                            OrganizationCategory subCategory = new OrganizationCategory();
                            subCategory.itemId = item.itemId;
                            subCategory.parentId = category.itemId;
                            subCategory.title = item.title;
                            subCategories.add(subCategory);
                            // The nested item gets the same parentId, so both the flat entry and
                            // the original item know their parent.
                            item.parentId = category.itemId;
                        }
                    }
                }
                // The sub-categories come after all the categories, not each after its own;
                // buildCategoryList nests them again.
                flat.addAll(subCategories);
            } catch (IOException e) {
                e.printStackTrace();
            }
            categoryData = flat;
        }
        return new ArrayList<>((List<T>) categoryData);
    }

    /** The top categories, each followed by its sub-categories. */
    public static List<ContentItem> buildCategoryList(List<? extends OrgCategory2> categories) {
        // Flat entries with a parent are skipped, and each category is followed by its nested
        // items. The flat list from getCategories therefore becomes: a category, its
        // sub-categories, the next category, and so on.
        List<ContentItem> list = new ArrayList<>();
        if (categories != null) {
            for (OrgCategory2 category : categories) {
                if (!isSubCategory(category)) {
                    list.add(category);
                    if (category.items != null) {
                        list.addAll(category.items);
                    }
                }
            }
        }
        return list;
    }

    private static boolean isSubCategory(ContentItem category) {
        // A null, blank or "0" parentId means a top-level category.
        return AppUtils.isValidString(category.parentId) && !"0".equals(category.parentId);
    }

    /** Whether item is a sub-category of the selected category. */
    public static boolean isMatchingCategory(OrgCategory2 selected, OrgCategory2 item) {
        // The ids compare ignoring case.
        return selected != null && item != null && selected.itemId != null
                && selected.itemId.equalsIgnoreCase(item.parentId);
    }

    /** The categories whose name, or one of whose sub-categories, contains the text. */
    public static List<OrgCategory2> filterByName(List<OrgCategory2> categories, String text) {
        List<OrgCategory2> result = new ArrayList<>();
        // A null text searches for "", which every title contains, so every category that has a
        // title comes back whole.
        String query = text != null ? text.trim().toLowerCase(Locale.getDefault()) : "";
        if (categories != null) {
            for (OrgCategory2 category : categories) {
                // A category whose own title matches comes back whole, with all its items.
                if (contains(category.title, query)) {
                    result.add(category);
                    continue;
                }
                List<OrgCategory> matches = new ArrayList<>();
                if (category.items != null) {
                    for (OrgCategory item : category.items) {
                        if (contains(item.title, query)) {
                            matches.add(item);
                        }
                    }
                }
                if (!matches.isEmpty()) {
                    // The object CollectionUtils.copyObject returns is given only the matching
                    // items as its list.
                    OrgCategory2 copy = CollectionUtils.copyObject(category, category, OrgCategory2.class);
                    copy.items = matches;
                    result.add(copy);
                }
            }
        }
        return result;
    }

    public static List<OrgCategory2> filterCategories(List<OrgCategory2> categories, String text) {
        return filterByName(categories, text);
    }

    private static boolean contains(String value, String query) {
        // Only the value is lowercased here; filterByName has already lowercased the query.
        return value != null && value.toLowerCase(Locale.getDefault()).contains(query);
    }

    private static OrgCategory2 findCategory(Context context, String id) {
        // Walks the flat list with categories first, so an id used by both a category and a
        // sub-category finds the category.
        if (id != null) {
            for (OrgCategory2 category : CardUtils.<OrgCategory2>getCategories(context)) {
                if (id.equalsIgnoreCase(category.itemId)) {
                    return category;
                }
            }
        }
        return null;
    }

    /** The sub-category if it is known, else the category, else null. */
    public static ContentItem getOrgCategory(Context context, String categoryId, String subCategoryId) {
        // The sub-category id is tried first; a null or unknown one falls back to the category id.
        OrgCategory2 subCategory = findCategory(context, subCategoryId);
        return subCategory != null ? subCategory : findCategory(context, categoryId);
    }

    public static ContentItem getContentItem(Context context, String categoryId, String subCategoryId) {
        return getOrgCategory(context, categoryId, subCategoryId);
    }

    public static String getCategoryName(Context context, String id) {
        OrgCategory2 category = findCategory(context, id);
        // An unknown id, or an entry without a title, gives "".
        return category != null && category.title != null ? category.title : "";
    }

    public static String getSubCategoryName(Context context, String id) {
        // The same lookup, since sub-categories live in the same flat list.
        return getCategoryName(context, id);
    }

    // Organizations: who the user is to them.

    public static boolean isOwner(Organization organization) {
        // Compares cUserId with the session user id.
        return organization != null && isSessionUser(organization.cUserId);
    }

    public static boolean isAdmin(Organization organization) {
        // True when any assigned user is the session user; null entries are skipped.
        if (organization != null && organization.assignedUsers != null) {
            for (OrganizationMember member : organization.assignedUsers) {
                if (member != null && isSessionUser(member.userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isOwnedOrganization(Organization organization) {
        return isOwner(organization);
    }

    public static boolean isManagedOrganization(Organization organization) {
        return isAdmin(organization);
    }

    public static boolean canEditMedia(Organization organization) {
        // True for the owner or any assigned user.
        return isOwner(organization) || isAdmin(organization);
    }

    public static boolean isOrgMember(Organization organization) {
        // joined must be exactly "1".
        return organization != null && "1".equals(organization.joined);
    }

    public static boolean isCheckInEnabled(Organization organization) {
        return organization != null && "1".equals(organization.checkin);
    }

    /** Membership cards are on for the organization. */
    public static boolean isYes(Organization organization) {
        // Compared ignoring case; only "1" matches.
        return organization != null && "1".equalsIgnoreCase(organization.membershipSettings);
    }

    public static boolean isCurrentUser(Context context, String userId) {
        // Case-sensitive, unlike isOwnCard and isCardOwner; a blank userId is never current.
        return AppUtils.isValidString(userId) && userId.equals(CollectionUtils.getUserId(context));
    }

    private static boolean isSessionUser(String userId) {
        // Uses the application context that MyApplication holds, so no caller context is needed.
        // While that is unset, the result is always false.
        return MyApplication.appContext != null && isCurrentUser(MyApplication.appContext, userId);
    }

    public static Organization getOrganizationFromIntent(Intent intent) {
        // No parcel, or a parcel of any other type, gives null.
        Object parcel = CollectionUtils.getParcel(intent);
        return parcel instanceof Organization ? (Organization) parcel : null;
    }

    // Membership requests.

    /** The membership card came with an answer to the organization's question. */
    public static boolean needsMembershipAnswer(Card card) {
        // A missing, blank or "0" answer id means no answer came.
        return card != null && AppUtils.isValidString(card.organizationMembershipAnswerId)
                && !"0".equals(card.organizationMembershipAnswerId);
    }

    public static boolean hasViewForm(Card card) {
        return needsMembershipAnswer(card);
    }

    public static boolean isFormRequest(Card card) {
        return needsMembershipAnswer(card);
    }

    public static boolean isEmployee(String listType) {
        // listType holds a route path and is tested as a substring, so any path containing
        // "organization/employee" counts.
        return listType != null && listType.contains("organization/employee");
    }

    public static boolean isMember(String listType) {
        return listType != null && listType.contains("organization/member");
    }

    public static boolean isBlank(String value) {
        // True for null, blank, or anything else isValidString rejects.
        return !AppUtils.isValidString(value);
    }

    // Flags between the organization screens: "is_created" tells a created organization (admin
    // tools) from a joined or public one.

    public static Intent putCreatedFlag(Intent intent, boolean created) {
        // Returns the same intent so calls can be chained.
        intent.putExtra("is_created", created);
        return intent;
    }

    public static Intent addTransitionFlag(Intent intent, boolean created) {
        return putCreatedFlag(intent, created);
    }

    public static Intent putLaunchSource(Intent intent, boolean created) {
        return putCreatedFlag(intent, created);
    }

    public static Intent prepareIntent(Intent intent, boolean created) {
        return putCreatedFlag(intent, created);
    }

    public static boolean isCheckInFlow(Intent intent) {
        // True only when the flag was put as true.
        return intent != null && intent.getBooleanExtra("is_created", false);
    }

    public static boolean isJoinIntent(Intent intent) {
        // Needs the flag present and false, so an intent without it is neither created nor join.
        return intent != null && intent.hasExtra("is_created") && !intent.getBooleanExtra("is_created", false);
    }

    public static boolean isCreatedList(Context context, String title) {
        // Compares against the localized created-organization title, ignoring case.
        return context.getString(R.string.label_created_organization).equalsIgnoreCase(title);
    }

    // Local store of the user's organizations ("created", "joined").

    public static void cacheOrganizations(Context context, List<Organization> organizations, String type, boolean refresh) {
        // A null list does nothing. The tag is written onto each organization before insertion, as
        // saveOrganizations does.
        if (organizations == null) {
            return;
        }
        for (Organization organization : organizations) {
            organization.tag = type;
        }
        AppDatabase.getInstance(context).getCardDao()
                .insertOrganizationArray(organizations.toArray(new Organization[0]));
    }

    public static boolean isOrganizationExists(Context context, Organization organization) {
        // Reads every stored organization with the same tag and compares ids, so one stored under
        // the other tag is not found.
        for (Organization stored : AppDatabase.getInstance(context).getCardDao().getOrganizationsByType(organization.tag)) {
            if (stored.organizationId == organization.organizationId) {
                return true;
            }
        }
        return false;
    }

    /** Organizations the user created or joined are kept on the phone. */
    public static boolean shouldSaveOrganization(Context context, Organization organization) {
        // True for organizations the user owns or has joined.
        return organization != null && (isOwner(organization) || isOrgMember(organization));
    }

    // Organization form (create and edit).

    public static LoadingDialog createFormValidator(Activity activity, TextView titleText, TextView subtitleText,
                                                   View progress, LoadingDialog dialog) {
        // Reuses the given dialog or creates one, and shows it unless the activity is finishing or
        // it is already showing. The dialog is returned so the caller can pass it to showPreview.
        LoadingDialog loading = dialog != null ? dialog : new LoadingDialog(activity);
        ViewUtils.setVisibilityFlag(true, progress);
        if (!activity.isFinishing() && !loading.isShowing()) {
            loading.show();
        }
        return loading;
    }

    public static void showPreview(Activity activity, TextView titleText, TextView subtitleText,
                                   View progress, LoadingDialog dialog) {
        // Undoes createFormValidator: the progress view hides and a showing dialog is dismissed.
        ViewUtils.setVisibilityFlag(false, progress);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void setupToolbar(Activity activity, View collapsingToolbar, String title, View appBar) {
        // The activity title always changes; the collapsing layout's title changes only when the
        // view really is a CollapsingToolbarLayout.
        activity.setTitle(title);
        if (collapsingToolbar instanceof com.google.android.material.appbar.CollapsingToolbarLayout) {
            ((com.google.android.material.appbar.CollapsingToolbarLayout) collapsingToolbar).setTitle(title);
        }
    }

    /** The post_data fields: the organization's lists, written as the routes read them. */
    public static JsonObject addFields(JsonObject fields, Organization organization) {
        // Gson serializes each list, and a null list goes as [], so the server always sees every
        // key.
        Gson gson = new Gson();
        fields.add("phone_number", gson.toJsonTree(orgListOrEmpty(organization.phoneNumbers)));
        fields.add("email", gson.toJsonTree(orgListOrEmpty(organization.emails)));
        fields.add("website", gson.toJsonTree(orgListOrEmpty(organization.websites)));
        fields.add("address", gson.toJsonTree(orgListOrEmpty(organization.addresses)));
        fields.add("designation", gson.toJsonTree(orgListOrEmpty(organization.designations)));
        fields.add("assigned_user", gson.toJsonTree(orgListOrEmpty(organization.assignedUsers)));
        return fields;
    }

    private static List<?> orgListOrEmpty(List<?> list) {
        return list != null ? list : new ArrayList<>();
    }

    public static JsonObject applyTypes(JsonObject fields, Organization organization) {
        // Null ids are sent as "" rather than left out.
        fields.addProperty("organization_type", organization.organizationType != null ? organization.organizationType : "");
        fields.addProperty("category_id", organization.categoryId != null ? organization.categoryId : "");
        fields.addProperty("sub_category_id", organization.subCategoryId != null ? organization.subCategoryId : "");
        return fields;
    }

    public static JsonObject applyDefaults(JsonObject fields, Organization organization) {
        // A blank setting is sent as "0".
        fields.addProperty("membership_settings", AppUtils.isValidString(organization.membershipSettings) ? organization.membershipSettings : "0");
        fields.addProperty("ask_question", AppUtils.isValidString(organization.askQuestion) ? organization.askQuestion : "0");
        return fields;
    }

    /** The ids to delete and photos to drop, when there are any. */
    public static JsonObject cleanFields(JsonObject fields, Organization organization) {
        // Unlike the other builders, a blank value leaves its key out entirely.
        putIfValid(fields, "delete_phone_number", organization.deletePhoneNumber);
        putIfValid(fields, "delete_email", organization.deleteEmail);
        putIfValid(fields, "delete_website", organization.deleteWebsite);
        putIfValid(fields, "delete_address", organization.deleteAddress);
        putIfValid(fields, "delete_designation_id", organization.deleteDesignationId);
        putIfValid(fields, "delete_document_photos", organization.deleteDocumentPhotos);
        putIfValid(fields, "remove_photo", organization.removePhoto);
        putIfValid(fields, "remove_banner_photo", organization.removeBannerPhoto);
        return fields;
    }

    private static void putIfValid(JsonObject fields, String key, String value) {
        if (AppUtils.isValidString(value)) {
            fields.addProperty(key, value);
        }
    }

    /** The department's job titles: hasJobTitles when at least one has a name. */
    public static JobTitleCheck checkJobTitles(OrganizationDesignation designation) {
        // |= keeps the flag true once any titled entry has been seen; a null or empty list gives
        // false.
        JobTitleCheck check = new JobTitleCheck();
        if (designation != null && designation.jobTitle != null) {
            for (ContentItem title : designation.jobTitle) {
                check.hasJobTitles |= title != null && AppUtils.isValidString(title.title);
            }
        }
        return check;
    }

    public static final class JobTitleCheck {
        /**
         * Stays false unless some job title has a name.
         */
        public boolean hasJobTitles;
    }

    public static boolean isValidPhones(Activity activity, RecyclerView.Adapter<?> adapter, boolean required) {
        // Only the adapter's row count is checked; with required false the result is always true.
        return isFilled(adapter, required);
    }

    public static boolean isValidEmails(Activity activity, RecyclerView.Adapter<?> adapter, boolean required, boolean checkFormat) {
        return isFilled(adapter, required);
    }

    public static boolean isValidAddresses(Activity activity, RecyclerView.Adapter<?> adapter, boolean required, boolean checkFormat) {
        return isFilled(adapter, required);
    }

    private static boolean isFilled(RecyclerView.Adapter<?> adapter, boolean required) {
        // adapter must not be null. e.g. required with 0 rows gives false, and with 1 row gives
        // true whatever that row holds.
        return !required || adapter.getItemCount() > 0;
    }

    // Labels and texts of the detail rows.

    public static List<ContentItem> getLabels(Context context, String screenName) {
        // Each label is a one-argument ContentItem, unlike labels(), which passes the text twice.
        List<ContentItem> labels = new ArrayList<>();
        labels.add(new ContentItem(context.getString(R.string.label_home)));
        labels.add(new ContentItem(context.getString(R.string.label_work)));
        labels.add(new ContentItem(context.getString(R.string.label_other)));
        return labels;
    }

    public static String formatLabel(Context context, String value, String label) {
        // e.g. ("555 0100", "Work") gives "555 0100 (Work)"; a blank label gives the value alone.
        return AppUtils.isValidString(label) ? value + " (" + label + ")" : value;
    }

    public static String formatField(Context context, String value, String label) {
        return formatLabel(context, value, label);
    }

    public static String getAddressText(Address2 address) {
        // A filled address field wins. Otherwise the parts are joined as in formatAddress, but
        // without trimming.
        if (address == null) {
            return "";
        }
        if (AppUtils.isValidString(address.address)) {
            return address.address;
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.street1, address.street2, address.city, address.state, address.postalCode, address.country}) {
            if (AppUtils.isValidString(part)) {
                text.append(text.length() > 0 ? ", " : "").append(part);
            }
        }
        return text.toString();
    }

    /** Contacts picked as admins, as the organization's assigned users. */
    public static List<OrganizationMember> toMemberList(List<?> members) {
        // OrganizationMember entries pass through unchanged. Member entries become new
        // OrganizationMembers marked selected, and anything else is dropped.
        List<OrganizationMember> result = new ArrayList<>();
        if (members != null) {
            for (Object item : members) {
                if (item instanceof OrganizationMember) {
                    result.add((OrganizationMember) item);
                } else if (item instanceof Member) {
                    Member member = (Member) item;
                    OrganizationMember organizationMember = new OrganizationMember();
                    organizationMember.userId = member.userId;
                    organizationMember.fullName = member.fullName;
                    organizationMember.photoUrl = member.photoUrl;
                    organizationMember.countryCode = member.countryCode;
                    organizationMember.phoneNumber = member.phoneNumber;
                    organizationMember.selected = true;
                    result.add(organizationMember);
                }
            }
        }
        return result;
    }

    public static List<OrganizationMember> toCategoryItems(List<?> members) {
        return toMemberList(members);
    }

    // Tabs, buttons and bars.

    public static void setTabDeselected(Context context, TextView tab) {
        // Same as setTabUnselected.
        setTabUnselected(context, tab);
    }

    public static void unhighlightTab(Context context, TextView tab) {
        setTabUnselected(context, tab);
    }

    public static void selectButton(Activity activity, TextView button) {
        // Marks the button and unmarks its TextView siblings, just as for a tab.
        setTabSelected(activity, button);
    }

    public static void deselectButtons(Context context, TextView... buttons) {
        // Every button gets the grey unselected style; their siblings are not touched.
        for (TextView button : buttons) {
            setTabUnselected(context, button);
        }
    }

    /** A bar whose back arrow has a "Back" label beside it: the label takes the icons' colour. */
    public static void applyCollapsedStyle(Context context, ImageView back, TextView backText, ImageView more, View toolbar) {
        // Icons are tinted through image tint lists, the back text through its text colour, and
        // the bar turns white.
        int color = ContextCompat.getColor(context, R.color.colorBlue007);
        tintToolbarIcons(color, back, more);
        backText.setTextColor(color);
        toolbar.setBackgroundColor(Color.WHITE);
    }

    public static void applyExpandedStyle(Context context, ImageView back, TextView backText, ImageView more, View toolbar) {
        // White icons and text on a transparent bar.
        tintToolbarIcons(Color.WHITE, back, more);
        backText.setTextColor(Color.WHITE);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    // Sheets and dialogs.

    public static BottomSheetDialog showOptionsSheet(Context context, String screenName, String title, List<ContentItem> options,
                                                     boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour,
                                                     ItemActionListener listener) {
        return showActionDialog(context, screenName, title, options, flagOne, flagTwo, flagThree, flagFour, listener);
    }

    public static BottomSheetDialog buildPhotoOptions(Context context, String title, List<ContentItem> options, String screenName,
                                                      boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour,
                                                      ItemActionListener listener) {
        // title and screenName arrive in the opposite order to showActionDialog's and are passed
        // on in its order.
        return showActionDialog(context, screenName, title, options, flagOne, flagTwo, flagThree, flagFour, listener);
    }

    /** The screen the photo options are shown for. */
    public static String getPermissions(Activity activity) {
        // The activity's simple class name, or "" for null.
        return activity != null ? activity.getClass().getSimpleName() : "";
    }

    public static void showCardActions(FragmentManager manager, Intent intent, ViewActionListener listener) {
        // Same as openCardActions, which ends in openShareDialog.
        openCardActions(manager, intent, listener);
    }

    /** The card to join with: the user's cards, one picked goes to the listener. */
    public static void showJoinDialog(Activity activity, FragmentManager manager, Event event, String screenName,
                                      ViewActionListener listener) {
        // Same as showChooseCardDialog; the dialog is not returned.
        showChooseCardDialog(activity, manager, event, screenName, listener);
    }

    public static void showCheckInDialog(Activity activity, FragmentManager manager, Event event, String screenName,
                                         ViewActionListener listener) {
        showChooseCardDialog(activity, manager, event, screenName, listener);
    }

    /** The card the user joins or checks in with is remembered as the last card used. */
    public static void prepareCard(Context context, Card card) {
        // The id is stored as a string under "last_card_id", replacing the previous value. card
        // must not be null.
        PrefsHelper.putString(context, "last_card_id", String.valueOf(card.cardId));
    }

    public static void selectCard(Context context, Card card) {
        prepareCard(context, card);
    }

    public static void saveCheckInFlag(Context context, boolean checkedIn) {
        // Only false has an effect (see setCheckedIn).
        setCheckedIn(context, checkedIn);
    }

    // Card rows of the people lists.

    public static void bindCardStatus(Context context, View layoutMain, ImageView iconImage, TextView subtitleText, Card card,
                                      int position, TextView titleText) {
        // Same as setupCardView, i.e. bindCardLayout.
        setupCardView(context, layoutMain, iconImage, subtitleText, card, position, titleText);
    }

    public static void loadCardActions(Context context, View layoutMain, ImageView iconImage, TextView subtitleText, Card card,
                                       int position, TextView titleText) {
        setupCardView(context, layoutMain, iconImage, subtitleText, card, position, titleText);
    }

    public static void bindCard(Context context, CardsListItemBinding binding, Card card, String screenName) {
        // Same as applyCardStyle, i.e. bindCardDetails for the binding.
        applyCardStyle(context, binding, card, screenName);
    }

    public static void loadCardDetails(Context context, CardsListItemBinding binding, Card card, String screenName) {
        applyCardStyle(context, binding, card, screenName);
    }

    // Media of an organization: sent by the upload service, type "2" for an organization.

    public static void uploadPhotos(Activity activity, String type, String id, List<MediaItem> items) {
        // Nothing starts for a null or empty list. type and id tell the service what the media
        // belong to, and the list travels through AppUtils.putMediaList.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        Intent serviceIntent = new Intent(activity, UploadMediaService.class);
        serviceIntent.setAction("startforeground");
        serviceIntent.putExtra("type", type);
        serviceIntent.putExtra("id", id);
        AppUtils.putMediaList(items, serviceIntent);
        // Started the same way as the check-in service, through
        // ContextCompat.startForegroundService.
        ContextCompat.startForegroundService(activity, serviceIntent);
    }

    public static void uploadPhotoVideos(Activity activity, String type, String id, List<MediaItem> items) {
        uploadPhotos(activity, type, id, items);
    }

    /** Gallery pick of up to limit images; the result comes back to the fragment. */
    public static void launchImagePicker(Activity activity, Fragment fragment, boolean video, boolean image, int limit) {
        // Does nothing without an activity or with a limit of 0 or less. Only video true with
        // image false asks for videos; every other combination asks for images.
        if (activity == null || limit <= 0) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(video && !image ? "video/*" : "image/*");
        // A limit above 1 allows picking several items, but the picker itself does not cap the
        // count.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        // The result comes back to the fragment under request code 200.
        fragment.startActivityForResult(intent, 200);
    }

    public static void startHome(Activity activity) {
        // Same as openHome.
        openHome(activity);
    }

    public static void confirmExit(Activity activity) {
        // Same as showExitDialog.
        showExitDialog(activity);
    }

    // A tap on a person's card row opens the card carousel on the list's cards, at that card.

    public static void handleCardResult(Fragment fragment, BaseRecyclerAdapter adapter, int position, Intent intent) {
        // Needs a Card in the parcel extra, an attached fragment and an adapter; otherwise nothing
        // opens.
        Object card = CollectionUtils.getParcel(intent);
        if (card instanceof Card && fragment.getActivity() != null && adapter != null) {
            openCardOptions(fragment, position, (Card) card, adapter.getItems());
        }
    }

    public static void viewCard(Fragment fragment, BaseRecyclerAdapter adapter, int position, Intent intent) {
        // Same as handleCardResult, as is dispatchItemClick below.
        handleCardResult(fragment, adapter, position, intent);
    }

    public static void dispatchItemClick(Fragment fragment, BaseRecyclerAdapter adapter, int position, Intent intent) {
        handleCardResult(fragment, adapter, position, intent);
    }

    // Event categories are local data: the ids are the positions in event_categories, from 1.

    public static List<EventCategory> getEventCategories(Context context) {
        // Ids come from array positions, so reordering the resource, or inserting a name into it,
        // changes every later id. e.g. the third name gets catId "3".
        List<EventCategory> categories = new ArrayList<>();
        String[] names = context.getResources().getStringArray(R.array.event_categories);
        for (int i = 0; i < names.length; i++) {
            EventCategory category = new EventCategory();
            category.catId = String.valueOf(i + 1);
            category.eventCatName = names[i];
            categories.add(category);
        }
        return categories;
    }

    /** The category with the given id, or null when there is none. */
    public static EventCategory getCategoryById(Context context, int categoryId) {
        // Rebuilds the list on each call and compares the id as a string; 0 and out-of-range ids
        // give null.
        for (EventCategory category : getEventCategories(context)) {
            if (category.catId.equals(String.valueOf(categoryId))) {
                return category;
            }
        }
        return null;
    }

    public static List<OrgCategory2> getOrgCategories(Context context) {
        // Returns the flat list: categories first, then sub-categories.
        return getCategories(context);
    }

    /** Private events carry permission_status "1"; any other value is public. */
    public static String getPrivacyLabel(Context context, Event event) {
        // event must not be null; a null permissionStatus reads as public.
        return "1".equals(event.permissionStatus) ? context.getString(R.string.label_private)
                : context.getString(R.string.label_public);
    }

    /** The address parts that are filled, joined by commas. */
    public static String getEventAddress(Event event) {
        // Joins parts the way formatAddress does, with the event's full country name last.
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{event.street, event.street2, event.city, event.state,
                event.postalCode, event.fullCountryName}) {
            if (part != null && !part.trim().isEmpty()) {
                if (address.length() > 0) {
                    address.append(", ");
                }
                address.append(part.trim());
            }
        }
        return address.toString();
    }

    /** Where the event takes place, the line its entry pass shows under "where and when". */
    public static String getEventDisplayName(Event event) {
        return getEventAddress(event);
    }

    public static List<Attendee> getSelectedUsers(List<Attendee> users) {
        // Keeps the same objects in their order; null entries are skipped.
        List<Attendee> selected = new ArrayList<>();
        if (users != null) {
            for (Attendee user : users) {
                if (user != null && user.selected) {
                    selected.add(user);
                }
            }
        }
        return selected;
    }

    public static List<MediaItem> getSelectedItems(List<MediaItem> items) {
        // Keeps the same objects in their order; null entries are skipped.
        List<MediaItem> selected = new ArrayList<>();
        if (items != null) {
            for (MediaItem item : items) {
                if (item != null && item.selected) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    public static List<MediaItem> copyOf(List<MediaItem> items) {
        // A shallow copy: a new list holding the same items, or an empty list for null.
        return items != null ? new ArrayList<>(items) : new ArrayList<MediaItem>();
    }

    public static MultipartBody.Part buildPhotoBody(String path, String partName) {
        // Same as createFilePart, so it can return null.
        return createFilePart(path, partName);
    }

    /** Uploads the event's new photos and videos in the background, as for an organization. */
    public static void uploadMediaItems(Activity activity, String type, String id, List<MediaItem> items) {
        // Same as uploadPhotos.
        uploadPhotos(activity, type, id, items);
    }

    public static LoadingDialog showLoader(Activity activity, TextView titleText, TextView subtitleText,
                                           View loadingBar, LoadingDialog loader) {
        // Same as showLoading.
        return showLoading(activity, titleText, subtitleText, loadingBar, loader);
    }

    public static void hideLoader(Activity activity, TextView titleText, TextView subtitleText,
                                  View loadingBar, LoadingDialog loader) {
        // Same as hideLoading.
        hideLoading(activity, titleText, subtitleText, loadingBar, loader);
    }

    // Entry passes: removing one leaves the event; the callback then drops the stored pass.

    public static void removeEntryPass(Activity activity, String eventId, ApiResponse callback) {
        // event_id goes in before the common parameters, and the request goes to callEventUnJoin.
        JsonObject params = new JsonObject();
        params.addProperty("event_id", eventId);
        CollectionUtils.addCommonParams(activity, params);
        new RestClient().callApi(activity, callback, RestClient.getApiInterface().callEventUnJoin(params), true);
    }

    /** Shares the pass code that the pass's QR code holds. Nothing is shared without a code. */
    public static void shareEntryPass(Activity activity, Card card, String screenName, String passCode) {
        // The code is shared as plain text through AppUtils.shareText; a blank code does nothing.
        if (AppUtils.isValidString(passCode)) {
            AppUtils.shareText(activity, passCode);
        }
    }

    public static void bindCardActions(Activity activity, CardsListItemBinding binding, Card card, String screenName) {
        // Same as setupSwipeActions, i.e. bindCardDetails for the binding.
        setupSwipeActions(activity, binding, card, screenName);
    }

    public static void openHome(Activity activity) {
        // CLEAR_TOP brings an existing home screen back and closes the screens above it.
        // openMainScreen, by contrast, clears the whole task.
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // Tabs and bars.

    public static void applySelectedStyle(Context context, TextView tab) {
        // context must be an Activity, because it is cast for setTabSelected.
        setTabSelected((Activity) context, tab);
    }

    public static void applyUnselectedStyle(Context context, TextView tab) {
        setTabUnselected(context, tab);
    }

    /** The counterpart of setTabSelected: the tab is unmarked and its text greyed. */
    public static void setTabUnselected(Context context, TextView tab) {
        // Only this tab changes; its siblings are not touched.
        tab.setSelected(false);
        tab.setTextColor(ContextCompat.getColor(context, R.color.colorGrey8e));
    }

    /** Over the cover image: white icons on a clear bar. */
    public static void applyExpandedToolbar(Context context, ImageView back, ImageView action,
                                            ImageView more, View toolbar) {
        // White icons on a transparent bar, the reverse of applyCollapsedToolbar.
        tintToolbarIcons(Color.WHITE, back, action, more);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    /** Collapsed: blue icons on a white bar. */
    public static void applyCollapsedToolbar(Context context, ImageView back, ImageView action,
                                             ImageView more, View toolbar) {
        tintToolbarIcons(ContextCompat.getColor(context, R.color.colorBlue007), back, action, more);
        toolbar.setBackgroundColor(Color.WHITE);
    }

    /**
     * ImageViewCompat applies the tint list on every API level the library supports.
     */
    private static void tintToolbarIcons(int color, ImageView... icons) {
        for (ImageView icon : icons) {
            ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color));
        }
    }

    public static void setRefreshColors(SwipeRefreshLayout refreshLayout, int color) {
        // Sets a single colour for the refresh spinner; applySwipeColor does the same.
        refreshLayout.setColorSchemeColors(color);
    }

    /** Until the first page arrives the list shows and its empty view stays hidden. */
    public static void setupEmptyView(RecyclerView recyclerView, View emptyView) {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /** Saving the place's settings: the title bar shows progress (see showLoading). */
    public static LoadingDialog createLocationHelper(Activity activity, View first, View second, View progress, LoadingDialog dialog) {
        // Same as showLoading.
        return showLoading(activity, first, second, progress, dialog);
    }

    public static void updateHeader(Activity activity, View first, View second, View progress, LoadingDialog dialog) {
        // Same as hideLoading: the title bar returns to its normal state.
        hideLoading(activity, first, second, progress, dialog);
    }

    public static void resetTab(Activity activity, TextView tab) {
        // Same as setTabUnselected.
        setTabUnselected(activity, tab);
    }

    /** The current check-in (see getCheckInInfo). */
    public static CheckInOutInfo getCheckInDetails(Context context) {
        return getCheckInInfo(context);
    }

    /** A card received by scanning is stored with its type ("2" received). */
    public static void markCardStatus(Context context, Card card, String cardType) {
        // Same as saveCard with an explicit type.
        saveCard(context, card, cardType);
    }

    /** The card the user checks in with is remembered as the last card used. */
    public static void saveSelectedCard(Context context, Card card) {
        prepareCard(context, card);
    }

    /** The check-in's address in a maps app. */
    public static void showAddress(Activity activity, Address2 address) {
        openAddress(activity, address);
    }

    /** The user's cards to check in with; the chosen card goes to the listener. */
    public static ChooseCardDialog showSelectionDialog(Activity activity, FragmentManager fragmentManager, Event event,
                                                       String screenName, ViewActionListener listener) {
        return showChooseCardDialog(activity, fragmentManager, event, screenName, listener);
    }

    /**
     * The user left the place's fence: the geofence service stops, and with a message it posts the
     * notification that opens the remote check-out on the home screen.
     */
    public static void updateCheckInStatus(Context context, boolean withMessage) {
        // The stop action is sent with startService, not startForegroundService. withMessage picks
        // which of the two stop actions is sent.
        Intent intent = new Intent(context, CheckInService.class);
        intent.setAction(withMessage ? "stopforeground" : "stopforeground_without_msg");
        context.startService(intent);
    }

    public static void applySwipeColor(SwipeRefreshLayout refreshLayout, int color) {
        refreshLayout.setColorSchemeColors(color);
    }

    /** The current check-in (see getCheckInInfo). */
    public static CheckInOutInfo getCheckInOutInfo(Context context) {
        return getCheckInInfo(context);
    }

    public static void saveCardWithType(Context context, Card card, String cardType) {
        // Same as saveCard with an explicit type.
        saveCard(context, card, cardType);
    }

    /** Keeps the user checked in at the place (see showCheckInLocation). */
    public static void showGeofenceMap(Activity activity, LatLng location, float radius, CheckInOutInfo info) {
        // Same as showCheckInLocation.
        showCheckInLocation(activity, location, radius, info);
    }

    /** The user's cards to check in with; the chosen card goes to the listener. */
    public static ChooseCardDialog showLocationDialog(Activity activity, FragmentManager fragmentManager, Event event,
                                                      String screenName, ViewActionListener listener) {
        return showChooseCardDialog(activity, fragmentManager, event, screenName, listener);
    }

    /** The organization screen's "is_created" flag (see putCreatedFlag). */
    public static Intent withClearTop(Intent intent, boolean created) {
        // Same as putCreatedFlag; no other intent flags are added.
        return putCreatedFlag(intent, created);
    }

    public static Intent withFlag(Intent intent, boolean created) {
        return putCreatedFlag(intent, created);
    }

    /** Opens the local store before the first screen reads it. */
    public static void setup(Activity activity) {
        // Only getInstance is called, so the store exists before first use; the instance is not
        // kept here.
        AppDatabase.getInstance(activity);
    }

    /** Whether one of the user's own cards (type "1") is stored on the device. */
    public static boolean hasAnyCard(Activity activity) {
        // Unlike hasOwnCard, any status counts, archived ("5") included.
        Cursor cursor = AppDatabase.getInstance(activity).query(new SimpleSQLiteQuery("SELECT COUNT(*) FROM Card WHERE cardType = ?", new Object[]{"1"}));
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }
}
