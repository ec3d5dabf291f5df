/*
 * Local broadcast receiver for the interested-list refresh action; it restarts paging at page 1
 * and reloads. The null check skips broadcasts that arrive before initListeners has created the
 * presenter.
 */
package app.interested;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * List are refreshed
 */
public class InterestedUpdateReceiver extends BroadcastReceiver {
    public final InterestedFragment fragment;

    public InterestedUpdateReceiver(InterestedFragment fragment) {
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
