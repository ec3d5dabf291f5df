/*
 * Click handler that calls toggleSelectMode on the held EventMediaListActivity each time the view
 * is tapped, switching the activity's selection mode.
 */
package app.event.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;

public final class EventMediaReloadClickListener implements View.OnClickListener {
    public final EventMediaListActivity activity;

    public EventMediaReloadClickListener(EventMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.toggleSelectMode();
    }
}
