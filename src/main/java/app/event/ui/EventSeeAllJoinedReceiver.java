/*
 * Broadcast receiver that reloads EventSeeAllActivity's events from page 1 on any received intent,
 * but only when the activity has a presenter and its source screen equals "joined", ignoring case.
 */
package app.event.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.events.EventSeeAllActivity;

public class EventSeeAllJoinedReceiver extends BroadcastReceiver {
    public final EventSeeAllActivity activity;

    public EventSeeAllJoinedReceiver(EventSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // sourceScreen must be set before such a broadcast arrives, since equalsIgnoreCase is
        // called on it.
        if (activity.presenter != null
                && activity.sourceScreen.equalsIgnoreCase("joined")) {
            activity.presenter.page = 1;
            activity.presenter.hasMore = true;
            activity.loadEvents();
        }
    }
}
