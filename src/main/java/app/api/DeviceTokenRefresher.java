/*
 * Sends the current device token to the server as soon as it is constructed, together with the
 * user_id and login_token stored in preferences. The response callbacks only write a log line, so
 * the result is never seen by the rest of the app.
 */
package app.api;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.rest.RestClient;
import app.ui.PrefsHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class DeviceTokenRefresher implements ApiResponse{
    public Activity activity;
    public SharedPreferences prefs;
    public String deviceToken;
    /**
     * A null activity makes the constructor return at once: no request is sent and every field
     * stays null.
     */
    public DeviceTokenRefresher(Activity activity, String deviceToken) {
        if (activity == null) return;
        this.activity = activity;
        this.prefs = PrefsHelper.getPrefs(activity);
        this.deviceToken = deviceToken;

        JsonObject params = new JsonObject();
        try {
            // A missing preference is sent as an empty string, not left out.
            params.addProperty("user_id",
                    this.prefs.getString("user_id", ""));
            params.addProperty("device_token", this.deviceToken);
            params.addProperty("login_token",
                    prefs.getString("login_token",""));

            // The false is passed to RestClient.callApi's progress argument, the same flag
            // ApiRequest.sendRequest names progress.
            new RestClient().callApi(this.activity, this,
                    RestClient.getApiInterface().callUpdateDeviceToken(params),false);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Result result) {
        Log.e(" :wecards: ", " :token refresh failed: "
                + result.getMessage());
    }

    @Override
    public void onSuccess(Result result) {
        Log.e(" :wecards: ", " :refreshed token: "
                + result.getMessage());
    }
}
