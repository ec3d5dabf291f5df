/*
 * Routes a membership API result back to the activity: a failure shows an error toast with the
 * result's message, and a success goes to the activity's showResult.
 */
package app.org.membership.ui;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.membership.MembershipActivity;

import app.ui.ToastHelper;

public class MembershipResponseHandler implements ApiResponse {
    public final MembershipActivity activity;

    public MembershipResponseHandler(MembershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(activity, result.getMessage());
    }

    @Override
    public void onSuccess(Result result) {
        activity.showResult(result);
    }
}
