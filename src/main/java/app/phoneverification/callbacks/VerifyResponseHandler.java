/*
 * Handles the reply to the phone verification request. On success it hides the progress indicator
 * and the submit button. It then hands the result to CardUtils together with an intent for the
 * card create/edit screen. On failure it hides the progress indicator and shows the error.
 */
package app.phoneverification.callbacks;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;

import app.card.actions2.CardUtils;
import app.ui.ViewUtils;

public class VerifyResponseHandler implements ApiResponse {
    private final PhoneVerificationActivity activity;

    public VerifyResponseHandler(PhoneVerificationActivity a) {
        activity = a;
    }

    @Override
    public void onSuccess(Result result) {
        PhoneVerificationActivity.hideProgress(activity);
        ViewUtils.setVisibilityFlag(false, activity.binding.phoneLayout.submitButton);
        CardUtils.startWithResult(activity, result, activity.createIntent(CardCreateEditActivity.class), false);
    }

    @Override
    public void onFail(Result result) {
        PhoneVerificationActivity.hideProgress(activity);
        activity.showError(result);
    }
}
