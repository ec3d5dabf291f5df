/*
 * Static text helpers. Most of them forward to AppUtils. isEmpty and valueOrDefault reuse
 * AppUtils.isValidString, and getText reads a TextView, giving "" for a null view or null text and
 * trimmed text otherwise.
 */
package app.common;

import app.util.AppUtils;
import android.widget.TextView;

/**
 * Small text helpers and the card/intent helpers several screens share.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isValidString(String value) {
        return AppUtils.isValidString(value);
    }

    public static boolean allNotEmpty(String... values) {
        return AppUtils.allNotEmpty(values);
    }

    public static boolean containsIgnoreCase(String text, String part) {
        return AppUtils.containsIgnoreCase(text, part);
    }

    public static boolean isEmpty(String value) {
        // Written as the negation of the same check, so isEmpty and isValidString never disagree
        // for the same input.
        return !AppUtils.isValidString(value);
    }

    /** The text a view shows, trimmed; "" when there is none. */
    public static String getText(TextView view) {
        return view != null && view.getText() != null ? view.getText().toString().trim() : "";
    }

    public static String valueOrDefault(String value, String defaultValue) {
        return AppUtils.isValidString(value) ? value : defaultValue;
    }

}
