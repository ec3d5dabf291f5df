/*
 * Handles the reply to saving the phone contact. The request JSON is kept from construction so
 * that, on success, the country code and phone number that were sent are written to preferences
 * before the screen closes. On failure the progress indicator is hidden and the error is shown.
 */
package app.phoneverification.callbacks;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;

import app.ui.PrefsHelper;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class SaveContactResponseHandler implements ApiResponse {
    private final PhoneVerificationActivity activity;
    private final JsonObject params;

    public SaveContactResponseHandler(PhoneVerificationActivity a, JsonObject reqParam) {
        activity = a;
        params = reqParam;
    }

    @Override
    public void onFail(Result result) {
        PhoneVerificationActivity.hideProgress(activity);
        activity.showError(result);
    }

    @Override
    public void onSuccess(Result result) {
        PhoneVerificationActivity.hideProgress(activity);
        // Values come from the request params, not from the server result. Each has an empty
        // default if its key is missing.
        PrefsHelper.putString(activity.getApplicationContext(), "country_code",
                AppUtils.getStringFromAccount(params, "country_code", ""));
        PrefsHelper.putString(activity.getApplicationContext(), "phone_number",
                AppUtils.getStringFromAccount(params, "phone_number", ""));
        // Navigates back only after both preferences are written.
        activity.onBackPressed();
    }

}
