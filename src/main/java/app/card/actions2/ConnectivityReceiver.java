/*
 * Handles broadcasts by checking internet connectivity and passing the result to the listener's
 * setNetworkState. The listener is cast to BaseViewStubActivity, so it must be one. A null
 * listener makes every broadcast a no-op.
 */
package app.card.actions2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks2.ItemMarker;
import app.util.AppUtils;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public ItemMarker listener;

    public ConnectivityReceiver(ItemMarker listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            boolean isConnected = AppUtils.isInternetConnected(context);
            ((BaseViewStubActivity) listener).setNetworkState(isConnected);
        }
    }
}
