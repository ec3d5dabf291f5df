/*
 * Bridges a ScrollListener callback to GPS enabling: the start event launches GpsUtilsActivity
 * from the settings fragment, and the end event does nothing.
 */
package app.logentry.dialogs;

import android.content.Intent;

import com.belrovio.ui.activities.GpsUtilsActivity;

import app.callbacks2.ScrollListener;

public class GpsEnableCallback implements ScrollListener {
    public final LogSettingsFragment host;

    public GpsEnableCallback(LogSettingsFragment host) {
        this.host = host;
    }

    @Override // app.callbacks2.ScrollListener
    public void onScrollStart() {
        // Started from the fragment, so the result comes back to the fragment's onActivityResult
        // with request code 105.
        host.startActivityForResult(new Intent(host.getActivity(), GpsUtilsActivity.class), 105);
    }

    @Override // app.callbacks2.ScrollListener
    public void onScrollEnd() {
    }
}
