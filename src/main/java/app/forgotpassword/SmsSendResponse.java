/*
 * Handles the reply to the SMS request that SubmitClickListener sends from the forgot-password
 * screen. Both outcomes first put the submit button's label back, which undoes the loading state
 * set before the call. A failure then shows the error. A success with non-empty data moves on to
 * phone verification.
 */
package app.forgotpassword;

import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.forgotpassword.ForgotPasswordActivity;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;

import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Objects;

public class SmsSendResponse implements ApiResponse {
    public final ForgotPasswordActivity activity;

    @Override
    public void onFail(Result result) {
        ForgotPasswordActivity activity = this.activity;
        CardUtils.setButtonText(activity.binding.submitButton, activity.getString(R.string.label_submit));
        this.activity.showError(result);
    }

    @Override
    public void onSuccess(Result result) {
        ForgotPasswordActivity activity = this.activity;
        CardUtils.setButtonText(activity.binding.submitButton, activity.getString(R.string.label_submit));
        ForgotPasswordActivity activity1 = this.activity;
        Objects.requireNonNull(activity1);
        try {
            // Any exception here is printed and swallowed, including one from reply data that is
            // not a LinkedTreeMap. The user stays on this screen with the button label restored.
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            if (data != null && data.size() > 0) {
                Intent intent = activity1.createIntent(PhoneVerificationActivity.class);
                intent.putExtra("sms_sent", CollectionUtils.getDataString(data, "sms_sent", ""));
                intent.putExtra("verification_code", CollectionUtils.getDataString(data, "verification_code", ""));
                intent.putExtra("used_for", "4");
                activity1.startActivity(intent);
                // Finishing removes the forgot-password screen, so going back from verification
                // does not return here.
                activity1.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SmsSendResponse(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
}
