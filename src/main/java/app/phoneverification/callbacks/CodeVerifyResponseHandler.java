/*
 * Handles the server reply to the verification-code check. Both outcomes first hide the activity's
 * progress indicator. Success then tells the activity that verification passed, and failure passes
 * the result to its error display.
 */
package app.phoneverification.callbacks;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;

public class CodeVerifyResponseHandler implements ApiResponse {
    private final PhoneVerificationActivity activity;

    public CodeVerifyResponseHandler(PhoneVerificationActivity a) {
        activity = a;
    }

    @Override
    public void onSuccess(Result result) {
        PhoneVerificationActivity.hideProgress(activity);
        activity.onVerificationSucceeded();
    }

    @Override
    public void onFail(Result result) {
        PhoneVerificationActivity.hideProgress(activity);
        activity.showError(result);
    }
}
