/*
 * Click listener that hands any click on its view to the guest list activity's onBackPressed, so
 * the view acts like the back button.
 */
package app.event.attendees;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventguest.EventGuestListActivity;

public final class GuestListBackListener implements View.OnClickListener {
    public final EventGuestListActivity activity;

    public GuestListBackListener(EventGuestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
