/*
 * Static helpers for the card screens, mostly thin forwards to CardUtils, CollectionUtils,
 * ViewUtils and AppUtils, so the real work of those calls happens in those classes. Only a few
 * methods have logic of their own: null guards before cloning or formatting, encoding a map query,
 * choosing a map-app name for an error toast, adding intent flags, showing the share row by card
 * status, and type-checking a member parcel. The class holds no state, so its methods can be
 * called in any order.
 */
package app.card.actions2;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import android.net.Uri;
import com.QUASATEC.WeCards.R;
import app.card.model.Card;
import app.ui.ToastHelper;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import app.card.model.Address2;
import app.card.model.CardEmail;
import app.card.model.PhoneNumber;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import java.util.List;
import androidx.fragment.app.Fragment;
import app.card.model.Member;
import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;

/**
 * Static helpers the card screens share: a card's phones, mails and addresses as text, the intents
 * that open, share or save a card.
 */
public final class StringUtils {

    /**
     * The private constructor means the class is never instantiated; every member is static.
     */
    private StringUtils() {
    }

    /** Stores the account the login reply brings and opens next (see CardUtils.startWithResult). */
    public static void navigate(Activity activity, Result result, Intent next, boolean keepTask) {
        CardUtils.startWithResult(activity, result, next, keepTask);
    }

    public static void setText(TextView textView, String text) {
        CardUtils.setButtonText(textView, text);
    }

    /** The card handed to the details screen: a copy, so that screen's edits stay its own. */
    public static Card createParcel(Activity activity, Card card) {
        // A null card returns null straight away and never reaches cloneCard.
        return card != null ? CardUtils.cloneCard(activity, card) : null;
    }

    /** The card's first address as one line, "" when it has none. */
    public static String getLocation(Activity activity, Card card) {
        // The list is checked for null and for emptiness before get(0), so a card with no address
        // list, or an empty one, gives "" instead of throwing. Any address after the first is
        // ignored.
        return card != null && card.addresses != null && !card.addresses.isEmpty()
                ? CardUtils.formatAddress(card.addresses.get(0)) : "";
    }

    public static String toMapQuery(String location) {
        // Null becomes "" before encoding, so the result is never null. Uri.encode percent-escapes
        // spaces and reserved characters, so "Main St" becomes "Main%20St".
        return Uri.encode(location == null ? "" : location);
    }

    /** The map app asked for (0 Google Maps, 1 Baidu, 2 Waze, 3 HERE) isn't on the phone. */
    public static void showMapAppNotInstalled(Activity activity, int app) {
        // The array order is the index contract for the app argument, so the names must stay in
        // this order.
        String[] names = {activity.getString(R.string.label_google_maps), activity.getString(R.string.label_baidu_maps),
                activity.getString(R.string.label_waze), activity.getString(R.string.label_here_maps)};
        // An index outside 0..3, such as 4 or -1, gives an empty name, so the toast still shows,
        // with the placeholder removed.
        String name = app >= 0 && app < names.length ? names[app] : "";
        // String.replace substitutes every "#" in the message, not just the first.
        ToastHelper.showErrorToast(activity, activity.getString(R.string.label_msg_app_not_install).replace("#", name));
    }

    // The membership card screen: the card and its caller come as "parcel" and "source_screen".

    public static Card getCard(Context context, Bundle arguments) {
        return CollectionUtils.getParcel(arguments);
    }

    public static String getSourceScreen(Bundle arguments) {
        return CollectionUtils.getSourceScreen(arguments);
    }

    public static List<PhoneNumber> getPhoneList(Context context, Card card, boolean copy) {
        return CardUtils.loadPhoneNumbers(context, card, copy);
    }

    public static List<CardEmail> getEmailList(Context context, Card card, boolean copy) {
        return CardUtils.loadEmails(context, card, copy);
    }

    public static List<Address2> getAddressList(Context context, Card card, boolean copy) {
        return CardUtils.loadAddresses(context, card, copy);
    }

    public static String getAddressText(Address2 address) {
        return CardUtils.formatAddress(address);
    }

    public static String getPhoneDisplay(Context context, PhoneNumber phone) {
        return CardUtils.formatPhoneLabel(context, phone);
    }

    /** clearTop brings an open copy of the screen forward instead of stacking another. */
    public static Intent prepareIntent(Intent intent, boolean clearTop) {
        if (clearTop) {
            // With SINGLE_TOP added, an existing instance at the top receives the intent through
            // onNewIntent instead of being finished and recreated. The caller's own intent is
            // changed in place and then returned.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return intent;
    }

    /** The share row shows for an active card only: only an approved card is shared. */
    public static void setupShareView(Activity activity, String sourceScreen, Card card, View shareView, String screenName) {
        // "1".equals is null-safe, so a null status hides the row, and so does any status value
        // other than "1".
        ViewUtils.setVisibleFlag(card != null && "1".equals(card.status), shareView);
    }

    /** The membership QR code (its membership id) alone, to share or save. */
    public static void shareCard(Activity activity, Card card, String sourceScreen, String qrCode) {
        CardUtils.shareCardToApps(activity, card, sourceScreen, qrCode);
    }

    public static Member getMemberFromIntent(Intent intent) {
        Object parcel = CollectionUtils.getParcel(intent);
        // The instanceof check turns a missing parcel, or one of another type, into null instead
        // of a ClassCastException.
        return parcel instanceof Member ? (Member) parcel : null;
    }

    public static boolean hasText(String value) {
        return AppUtils.isValidString(value);
    }

    public static void saveCard(Activity activity, Card card, String cardType) {
        CardUtils.saveCard(activity, card, cardType);
    }

    public static void viewCard(Fragment fragment, BaseRecyclerAdapter adapter, int position, Intent intent) {
        CardUtils.handleCardResult(fragment, adapter, position, intent);
    }

}
