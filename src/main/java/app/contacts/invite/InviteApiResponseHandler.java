/*
 * Handles an invite API reply for InviteActivity. A failure shows the server message as an error
 * toast and leaves the screen open. A success sets RESULT_OK and finishes the activity, so the
 * calling screen receives an OK result.
 */
package app.contacts.invite;

import android.app.Activity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.invite.InviteActivity;

import app.ui.ToastHelper;

public class InviteApiResponseHandler implements ApiResponse {

    public final InviteActivity activity;

    public InviteApiResponseHandler(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(activity, result.getMessage());
    }

    @Override
    public void onSuccess(Result result) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
