package app.data.dao;

import k.b.a.j_2;

public class DateFormatter {
    public static k.b.a.u.b_2 formatter = k.b.a.u.b_2.d_4;

    /**
     * A null date formats to null.
     */
    public static String format(j_2 date) {
        String text;
        if (date == null) {
            text = null;
        } else {
            k.b.a.u.b_2 current = formatter;
            e.b.a.a.c_2.p(current, "formatter");
            text = current.a(date);
        }
        return text;
    }

    public static j_2 parse(String string) {
        j_2 date = null;
        // A null string parses to null.
        if (string != null) {
            k.b.a.u.b_2 current = formatter;
            e.b.a.a.c_2.p(string, "text");
            try {
                k.b.a.u.a_2 parsed = current.b(string, null);
                parsed.D(current.i, current.j);
                date = j_2.t(parsed);
            } catch (k.b.a.u.e_2 e) {
                // Parse errors raised by the formatter pass through unchanged.
                throw e;
            } catch (RuntimeException e) {
                // long input is cut to 64 characters in the error message
                String shown = string.length() > 64 ? string.subSequence(0, 64).toString() + "..." : string;
                // Other runtime errors become e_2 with the full input, index 0 and the original as
                // cause. A 70-character input shows its first 64 characters plus "...".
                throw new k.b.a.u.e_2("Text '" + shown + "' could not be parsed: " + e.getMessage(),
                        string, 0, e);
            }
        }
        return date;
    }
}
