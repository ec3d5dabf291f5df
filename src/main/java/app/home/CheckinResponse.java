/*
 * Handles the reply to the remote check-out request sent from LocationSuccessListener.
 */
package app.home;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import com.google.gson.JsonObject;

public class CheckinResponse implements ApiResponse {
    public final HomeActivity activity;

    @Override
    public void onSuccess(Result result) {
        // On success, the stored check-in details under "check_in_check_out_details" are
        // overwritten with a serialised empty JsonObject. A failure leaves them unchanged.
        PrefsHelper.putString(activity, "check_in_check_out_details", CollectionUtils.toJsonString(new JsonObject()));
    }

    @Override
    public void onFail(Result result) {
    }

    public CheckinResponse(HomeActivity activity) {
        this.activity = activity;
    }
}
