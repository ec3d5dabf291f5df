/*
 * Click handler that hands each tap to the held EventMediaListActivity's onBackPressed, so the
 * clicked view behaves exactly like the system back key.
 */
package app.event.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;

public final class EventMediaToolbarBackClickListener implements View.OnClickListener {
    public final EventMediaListActivity activity;

    public EventMediaToolbarBackClickListener(EventMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
