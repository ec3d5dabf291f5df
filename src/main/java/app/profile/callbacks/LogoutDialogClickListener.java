/*
 * Dialog listener that sends a logout request. Session fields are filled into a new JSON object,
 * the call goes out through RestClient, and LogoutResponseHandler receives the reply.
 */
package app.profile.callbacks;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.profile.ProfileActivity;

import app.rest.RestClient;
import app.ui.CollectionUtils;
import com.google.gson.JsonObject;

public class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    private final ProfileActivity activity;

    public LogoutDialogClickListener(ProfileActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JsonObject params = new JsonObject();
        CollectionUtils.fillSessionParams(activity, params);
        LogoutResponseHandler responseHandler = new LogoutResponseHandler(activity);
        new RestClient().callApi(activity, responseHandler, RestClient.getApiInterface().callLogout(params), true);
    }
}
