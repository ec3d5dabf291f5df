/*
 * Static checks on user input. The url, email, password-length and blank checks only return a
 * result. validatePhone, validatePasswords and attempted also show the first failing rule as an
 * error toast through ToastHelper and return false.
 */
package app.ui;

import android.util.Patterns;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.QUASATEC.WeCards.R;

import app.util.AppUtils;

/**
 * Checks on what the user typed: urls, emails, passwords and phone numbers.
 */
public final class Validator {

    private Validator() {
    }

    /** True for a web address such as "https://www.example.com/page" or "example.com". */
    public static boolean isWellFormedUrl(String url) {
        // The text is trimmed before matching, so surrounding spaces do not make it fail; null
        // gives false.
        return url != null && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    /**
     * A country code and a phone number as the forms ask for them: both given, the code in digits,
     * the number 4 digits or longer. The first problem found is shown.
     */
    public static boolean validatePhone(Context context, EditText countryCodeInput, EditText phoneInput) {
        // Every "+" is removed, so "+91" becomes "91" before the digit check; a code with spaces
        // or dashes inside fails as invalid.
        String countryCode = AppUtils.getTrimmedText(countryCodeInput).replace("+", "");
        String phoneNumber = AppUtils.getTrimmedText(phoneInput);
        String error = null;
        // The checks run in order and stop at the first failure. Code "91" with number "123"
        // passes both code checks and fails on length, showing error_small_phone with "####"
        // replaced by 4.
        if (countryCode.isEmpty()) {
            error = context.getString(R.string.error_empty_country_code);
        } else if (!TextUtils.isDigitsOnly(countryCode)) {
            error = context.getString(R.string.error_invalid_country_code);
        } else if (phoneNumber.isEmpty()) {
            error = context.getString(R.string.error_empty_phone);
        } else if (phoneNumber.length() < 4) {
            error = context.getString(R.string.error_small_phone).replace("####", String.valueOf(4));
        }
        if (error != null) {
            ToastHelper.showErrorToast(context, error);
            return false;
        }
        return true;
    }

    /** A password is 6 characters or longer. */
    public static boolean isValidPassword(EditText passwordInput) {
        // "abc12" has length 5 and is rejected; six characters pass.
        return AppUtils.getTrimmedText(passwordInput).length() >= 6;
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    /** A new password and its confirmation: given, 6 characters or longer, the same. */
    public static boolean validatePasswords(Context context, EditText passwordInput, EditText confirmInput) {
        String password = AppUtils.getTrimmedText(passwordInput);
        String confirmation = AppUtils.getTrimmedText(confirmInput);
        String error = null;
        // The length rule is checked only on a non-empty password, and the match only once the
        // confirmation is present, so "abcdef" against "abcdeg" reports the mismatch.
        if (password.isEmpty()) {
            error = context.getString(R.string.error_empty_password);
        } else if (password.length() < 6) {
            error = context.getString(R.string.error_invalid_password).replace("####", String.valueOf(6));
        } else if (confirmation.isEmpty()) {
            error = context.getString(R.string.error_msg_empty_confirm_new_password);
        } else if (!password.equals(confirmation)) {
            error = context.getString(R.string.error_msg_new_and_confirm_password_not_same);
        }
        if (error != null) {
            ToastHelper.showErrorToast(context, error);
            return false;
        }
        return true;
    }

    /** The new password of a reset and its confirmation, checked as validatePasswords does. */
    public static boolean attempted(Context context, EditText newPasswordInput, EditText confirmInput) {
        // An empty new password gets its own message here, so the empty-password message of
        // validatePasswords is never reached from this path.
        if (AppUtils.getTrimmedText(newPasswordInput).isEmpty()) {
            ToastHelper.showErrorToast(context, context.getString(R.string.error_empty_new_password));
            return false;
        }
        return validatePasswords(context, newPasswordInput, confirmInput);
    }

    /** The website check of the card form: a well-formed web address. */
    public static boolean isUrlLike(String url) {
        return isWellFormedUrl(url);
    }

    public static boolean isBlank(String text) {
        // Spaces alone count as blank, so "  " gives true, and so does null.
        return text == null || text.trim().isEmpty();
    }

}
