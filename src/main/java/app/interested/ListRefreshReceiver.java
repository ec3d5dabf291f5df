/*
 * Receiver for the general event refresh broadcast. It resets the presenter to page 1 with more
 * pages available and reloads the interested list. Broadcasts that arrive before the presenter
 * exists are ignored.
 */
package app.interested;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * List are refreshed
 */
public class ListRefreshReceiver extends BroadcastReceiver {

    public final InterestedFragment fragment;

    public ListRefreshReceiver(InterestedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.presenter != null) {
            fragment.presenter.page = 1;
            fragment.presenter.hasMore = true;
            fragment.loadEvents();
        }
    }

}
