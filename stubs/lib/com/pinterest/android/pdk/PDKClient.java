// Stand-in for com.pinterest.android.pdk.PDKClient (Pinterest PDK, not published): no Pinterest sign-in can be had here, so every request fails.
package com.pinterest.android.pdk;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the app id the app configures; sign-in and reads answer the callback with a failure,
 * since neither the Pinterest app nor its web sign-in is reachable.
 */
public class PDKClient {

    private static PDKClient instance;
    private String appId;

    public static PDKClient configureInstance(Context context, String appId) {
        getInstance().appId = appId;
        return instance;
    }

    public static synchronized PDKClient getInstance() {
        if (instance == null) {
            instance = new PDKClient();
        }
        return instance;
    }

    public void login(Context context, List<String> permissions, PDKCallback callback) {
        callback.onFailure(new PDKException("Pinterest sign-in is not available (app id " + appId + ")"));
    }

    /**
     * This stub does nothing here because it starts no sign-in, while the PDK finishes its OAuth
     * flow in this method.
     */
    public void onOauthResponse(int requestCode, int resultCode, Intent data) {
    }

    public void getPath(String path, HashMap<String, String> params, PDKCallback callback) {
        callback.onFailure(new PDKException("Pinterest is not reachable: " + path));
    }
}
