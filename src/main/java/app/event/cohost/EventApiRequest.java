/*
 * Sends event create and edit calls for an activity. Each call records apiName, adds the user id
 * and login token to the caller's JSON, and wraps it under "post_data" with the photo part. The
 * response goes to an ActivityApiResponse, which reports back to the listener with apiName.
 */
package app.event.cohost;

import android.app.Activity;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.ResultIndexListener;
import app.rest.RestClient;
import app.ui.CollectionUtils;

import java.util.HashMap;
import com.google.gson.JsonObject;
import okhttp3.MultipartBody;

public class EventApiRequest {
    /**
     * Read only when a response arrives, so it names the most recent call made on this object.
     */
    public String apiName;
    public ResultIndexListener listener;
    public Activity activity;
    public ApiResponse responseHandler;

    public EventApiRequest(Activity activity, ResultIndexListener postListener) {
        this.activity = activity;
        this.listener = postListener;
        this.responseHandler = new ActivityApiResponse(this);
    }

    /**
     * Writes into the caller's object, replacing any existing user_id or login_token.
     */
    public final void addAuthParams(JsonObject params) {
        params.addProperty("user_id", CollectionUtils.getUserId(activity));
        params.addProperty("login_token", CollectionUtils.getLoginToken(activity));
    }

    public void createEvent(JsonObject params, MultipartBody.Part photoPart, String apiName) {
        this.apiName = apiName;
        addAuthParams(params);
        HashMap<String, JsonObject> requestMap = new HashMap<>();
        requestMap.put("post_data", params);

        new RestClient().callApi(activity, this.responseHandler, RestClient.getApiInterface().callEventCreate(requestMap, photoPart), false);
    }

    public void editEvent(JsonObject params, MultipartBody.Part photoPart, String apiName) {
        this.apiName = apiName;
        addAuthParams(params);
        HashMap<String, JsonObject> requestMap = new HashMap<>();
        requestMap.put("post_data", params);

        new RestClient().callApi(activity, responseHandler, RestClient.getApiInterface().callEventEdit(requestMap, photoPart), false);
    }

}
