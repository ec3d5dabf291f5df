/*
 * Receiver for the general event refresh broadcast that resets paging fields and reloads every
 * my-events section. It skips the reload when the presenter is missing or the fragment has no
 * context for getString.
 */
package app.myevents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyEventsRefreshReceiver extends BroadcastReceiver {

    public final MyEventsFragment fragment;

    public MyEventsRefreshReceiver(MyEventsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.presenter != null && fragment.getContext() != null) {
            fragment.presenter.page = 1;
            fragment.presenter.hasMore = true;
            fragment.loadMyEvents();
        }
    }

}
