/*
 * Watches the phone number field and, after every edit, shows the submit button only when the text
 * has more than three characters. When it does, the text is stored on the activity, and with
 * country code 1 a text-message code request starts at once.
 */
package app.phoneverification.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;

import app.ui.ViewUtils;
import app.util.AppUtils;

public class PhoneNumberWatcher implements TextWatcher {
    private final PhoneVerificationActivity activity;

    public PhoneNumberWatcher(PhoneVerificationActivity a) {
        activity = a;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, "555" has 3 characters and hides the button, while "5551" shows it.
        boolean submissionPossible = AppUtils.hasText(s) && String.valueOf(s).length() > 3;
        ViewUtils.setVisibleFlag(submissionPossible, activity.binding.phoneLayout.submitButton);
        if (AppUtils.hasText(s) && String.valueOf(s).length() > 3) {
            // Each qualifying edit overwrites the stored value. With country code 1, each edit
            // past three characters sends another request, so typing "5551" and then "55512" sends
            // two.
            activity.verificationCode = String.valueOf(s);
            // Country code "1" requests the verification code right away
            if (AppUtils.notEmpty(activity.countryCode) && activity.countryCode.equalsIgnoreCase("1"))
                activity.requestVerificationCode("text");
        }
    }
}
