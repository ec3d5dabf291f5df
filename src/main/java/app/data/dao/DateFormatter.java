/*
 * Converts OffsetDateTime values to and from ISO offset date-time text through one shared static
 * formatter.
 */
package app.data.dao;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class DateFormatter {
    public static DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    /**
     * A null date gives null text.
     */
    public static String format(OffsetDateTime date) {
        String text;
        if (date == null) {
            text = null;
        } else {
            DateTimeFormatter current = formatter;
            text = current.format(date);
        }
        return text;
    }

    /**
     * Null text gives a null date. A DateTimeParseException is rethrown unchanged. Any other
     * RuntimeException is wrapped in a DateTimeParseException at error index 0. For example, an
     * 80-character input appears in the message as its first 64 characters followed by "...".
     */
    public static OffsetDateTime parse(String string) {
        OffsetDateTime date = null;
        if (string != null) {
            DateTimeFormatter current = formatter;
            try {
                date = OffsetDateTime.parse(string, current);
            } catch (org.threeten.bp.format.DateTimeParseException e) {
                throw e;
            } catch (RuntimeException e) {
                // long input is cut to 64 characters in the error message
                String shown = string.length() > 64 ? string.subSequence(0, 64).toString() + "..." : string;
                throw new org.threeten.bp.format.DateTimeParseException("Text '" + shown + "' could not be parsed: " + e.getMessage(),
                        string, 0, e);
            }
        }
        return date;
    }

    /** The stored text of a column read back as a date, as parse does. */
    public static OffsetDateTime toDate(String string) {
        return parse(string);
    }
}
