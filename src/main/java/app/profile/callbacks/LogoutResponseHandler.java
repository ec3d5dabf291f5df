/*
 * Calls the activity's logout only when the logout request succeeds. A failed call is ignored, so
 * no local logout happens.
 */
package app.profile.callbacks;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.profile.ProfileActivity;

public class LogoutResponseHandler implements ApiResponse {
    private final ProfileActivity activity;

    public LogoutResponseHandler(ProfileActivity a) {
        this.activity = a;
    }

    @Override
    public void onSuccess(Result result) {
        activity.logout();
    }

    @Override
    public void onFail(Result result) {

    }
}
