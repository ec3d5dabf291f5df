package app.common;

// imports: common
import app.util.AppUtils;
// imports: account
// imports: cardsmake
// imports: cardsuse
// imports: exchange
// imports: orgs
// imports: events
// imports: checkin
import android.widget.TextView;
// imports: home
// imports: bases

/**
 * Small text helpers and the card/intent helpers several screens share.
 */
public final class StringUtils {

    private StringUtils() {
    }

    // ---- section: common ----

    public static boolean isValidString(String value) {
        return AppUtils.isValidString(value);
    }

    public static boolean allNotEmpty(String... values) {
        return AppUtils.allNotEmpty(values);
    }

    // ---- section: account ----

    // ---- section: cardsmake ----

    // ---- section: cardsuse ----

    public static boolean containsIgnoreCase(String text, String part) {
        return AppUtils.containsIgnoreCase(text, part);
    }

    public static boolean isEmpty(String value) {
        return !AppUtils.isValidString(value);
    }

    // ---- section: exchange ----

    // ---- section: orgs ----

    // ---- section: events ----

    // ---- section: checkin ----

    /** The text a view shows, trimmed; "" when there is none. */
    public static String getText(TextView view) {
        return view != null && view.getText() != null ? view.getText().toString().trim() : "";
    }

    public static String valueOrDefault(String value, String defaultValue) {
        return AppUtils.isValidString(value) ? value : defaultValue;
    }

    // ---- section: home ----

    // ---- section: bases ----
}
