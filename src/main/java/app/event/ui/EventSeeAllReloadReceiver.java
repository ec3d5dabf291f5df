/*
 * Broadcast receiver that restarts EventSeeAllActivity's event list from page 1, with more pages
 * allowed, whenever any intent arrives.
 */
package app.event.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.events.EventSeeAllActivity;

public class EventSeeAllReloadReceiver extends BroadcastReceiver {

    public final EventSeeAllActivity activity;

    public EventSeeAllReloadReceiver(EventSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The null check skips broadcasts that arrive before the activity has a presenter.
        if (activity.presenter != null) {
            activity.presenter.page = 1;
            activity.presenter.hasMore = true;
            activity.loadEvents();
        }
    }
}
