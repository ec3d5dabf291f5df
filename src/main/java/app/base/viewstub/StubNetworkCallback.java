/*
 * Default-network callback that BaseViewStubActivity registers on API levels above N. Each
 * override calls the framework implementation and then writes one debug line naming the event. It
 * keeps no reference to the activity passed in, so network changes reach neither the activity nor
 * its setNetworkState hook.
 */
package app.base.viewstub;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

public class StubNetworkCallback extends ConnectivityManager.NetworkCallback {
    public StubNetworkCallback(BaseViewStubActivity activity) {

    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        Log.d(" :wecards: ", "BaseViewStubActivity: onAvailable: ");
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        Log.d(" :wecards: ", "BaseViewStubActivity: onCapabilitiesChanged: ");
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        Log.d(" :wecards: ", "BaseViewStubActivity: onLinkPropertiesChanged: ");
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        Log.d(" :wecards: ", "BaseViewStubActivity: onLosing: ");
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        Log.d(" :wecards: ", "BaseViewStubActivity: onLost: ");
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        Log.d(" :wecards: ", "BaseViewStubActivity: onUnavailable: ");
    }
}
