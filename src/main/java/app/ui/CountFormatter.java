/*
 * Shortens a count by dividing it by 1000 until it is under 1000 or the largest unit is reached,
 * and keeps one decimal only below 10.
 */
package app.ui;

import java.util.Locale;

/**
 * Usage counts in short form: 950, 1.5K, 12K, 3.2M.
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        String[] units = {"K", "M", "B"};
        double value = count;
        int unit = -1;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // 1500 becomes 1.5 and shows as "1.5K". 12,400 becomes 12.4 and is truncated to "12K".
        // 1000 gives "1.0", which is trimmed below to "1K".
        String text = value < 10 ? String.format(Locale.US, "%.1f", value) : String.valueOf((long) value);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + units[unit];
    }
}
