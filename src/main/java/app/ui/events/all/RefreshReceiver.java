/*
 * Handles the local refresh broadcast registered in setupArguments by reloading from page 1 with
 * the current search text and categories.
 */
package app.ui.events.all;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshReceiver extends BroadcastReceiver {
    public final AllEventsFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The pager is created in initListeners, so a broadcast that arrives before then is
        // ignored.
        if (this.fragment.pager != null) {
            this.fragment.pager.page = 1;
            this.fragment.pager.hasMore = true;
            this.fragment.loadEvents();
        }

    }

    public RefreshReceiver(AllEventsFragment fragment) {
        this.fragment = fragment;
    }

}
