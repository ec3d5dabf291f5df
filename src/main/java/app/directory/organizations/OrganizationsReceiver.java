/*
 * Broadcast receiver that, for any intent it receives, makes the fragment run initListeners and
 * then setupCallbacks again, without reading the intent.
 */
package app.directory.organizations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OrganizationsReceiver extends BroadcastReceiver {
    /**
     * Fragment whose listeners and callbacks are rebuilt on each broadcast.
     */
    public final MyOrganizationFragment fragment;

    public OrganizationsReceiver(MyOrganizationFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        this.fragment.initListeners();
        this.fragment.setupCallbacks();
    }
}
