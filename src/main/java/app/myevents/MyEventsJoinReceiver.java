/*
 * Receiver for the join or unjoin broadcast that resets the presenter's paging fields and reloads
 * every my-events section. It skips the reload while the presenter is missing or the fragment has
 * no context for its label strings.
 */
package app.myevents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * List are refreshed when user joins or unjoins an event
 */
public class MyEventsJoinReceiver extends BroadcastReceiver {

    public final MyEventsFragment fragment;

    public MyEventsJoinReceiver(MyEventsFragment fragment) {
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
