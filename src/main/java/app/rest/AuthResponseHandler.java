/*
 * Handles the reply to the auth-token request that RestClient.callApi sends when no token is
 * stored. On success it saves the returned token and enqueues the call that was waiting for it; on
 * failure it passes the result straight to that call's callback.
 */
package app.rest;

import android.app.Activity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.ui.PrefsHelper;
import app.util.AppUtils;

import com.google.gson.internal.LinkedTreeMap;

import okhttp3.Request;

import retrofit2.Call;

public class AuthResponseHandler implements ApiResponse {

	/**
	 * These fields keep the waiting call, its callback and the caller's progress choice until the
	 * token reply arrives.
	 */
	public final Activity activity;
	public final Call call;
	public final ApiResponse callback;
	public final Boolean showProgress;

	public AuthResponseHandler(RestClient restClient, Activity activity, final Call call, final ApiResponse callback, Boolean showProgress) {

		this.activity = activity;
		this.call = call;
		this.callback = callback;
		this.showProgress = showProgress;

	}

	@Override
	public void onSuccess(Result result) {
		// Store the new auth token and run the original call again

		String authToken = "";

		LinkedTreeMap data = (LinkedTreeMap) result.getData();
		// If the reply has no x-auth-token, nothing is stored and nothing is sent.
		if (data != null && data.containsKey("x-auth-token")) {
			authToken = AppUtils.getConfigValue(data, "x-auth-token", "");
			PrefsHelper.getPrivateEditor(activity).putString("auth_token", authToken).apply();

			Request request = call.request();
			Request.Builder requestBuilder = request.newBuilder();
			requestBuilder.addHeader("x-auth-token", authToken);

			request = requestBuilder.build();


			RestClient mRestClient = new RestClient();
			// A fresh RestClient replays the waiting call with the original callback and progress
			// flag.
			mRestClient.enqueueWithContext(activity, callback, call, showProgress);
		}
	}

	@Override
	public void onFail(Result result) {
		callback.onFail(result);
	}
}
