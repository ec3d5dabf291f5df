/*
 * Click handler that passes each tap to the held EventSeeAllActivity's onBackPressed, so the
 * clicked view behaves like the system back key.
 */
package app.event.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.EventSeeAllActivity;

public final class EventSeeAllBackClickListener implements View.OnClickListener {
    public final EventSeeAllActivity activity;

    public EventSeeAllBackClickListener(EventSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
