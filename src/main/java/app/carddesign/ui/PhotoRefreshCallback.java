/*
 * Retrofit callback for the photo download ping: a response only logs the request URL, failures
 * are ignored, and the fragment passed to the constructor is not kept.
 */
package app.carddesign.ui;

import android.util.Log;

import app.common.AnalyticsLogger;

public  class PhotoRefreshCallback implements retrofit2.Callback<com.google.gson.JsonObject> {
    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
        Log.d("DesignRowBackFragment", AnalyticsLogger.asString("onResponse: ").append(call.request().url()).toString());
    }

    public PhotoRefreshCallback(DesignRowBackFragment designRowBackFragment) {
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call,  Throwable t) {

    }
}
