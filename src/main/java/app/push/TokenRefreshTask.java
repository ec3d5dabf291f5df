/*
 * Runnable that sends a refreshed push token to the server through DeviceTokenRefresher, but only
 * when a network is available.
 */
package app.push;

import android.util.Log;

import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.firebase.MyFirebaseMessagingService;

import app.api.DeviceTokenRefresher;
import app.ui.CollectionUtils;

public class TokenRefreshTask implements Runnable {

    public final MyFirebaseMessagingService service;
    public final String token;

    @Override
    public void run() {
        if(CollectionUtils.isNetworkAvailable(service)) {
            Log.d("MyFirebaseService", "run: ApiCall");
            // MyApplication.currentActivity may be null. In that case DeviceTokenRefresher returns
            // without sending anything.
            new DeviceTokenRefresher(MyApplication.currentActivity, token);
        }
    }

    public TokenRefreshTask(MyFirebaseMessagingService service, String token) {
        this.service = service;
        this.token = token;
    }
}
