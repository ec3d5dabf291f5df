/*
 * Click handler that hands a tap to the event details screen's back-press handling, so the view
 * acts like the system back key.
 */
package app.events.eventdetails;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

public final class EventDetailsBackClickListener implements View.OnClickListener {
  public final EventDetailsActivity activity;

  @Override
  public final void onClick(View v) {
    this.activity.onBackPressed();
  }

  public EventDetailsBackClickListener(EventDetailsActivity activity) {
    this.activity = activity;
  }
}
