/*
 * Decides whether a type and id pair is usable, leaving the test of each string to
 * AppUtils.isValidString.
 */
package shared.util;

import app.util.AppUtils;

/**
 * Checks on request values.
 */
public final class TextChecks {

    private TextChecks() {
    }

    /** Both the type and the id are given. */
    public static boolean isValid(String type, String id) {
        return AppUtils.isValidString(type) && AppUtils.isValidString(id);
    }
}
