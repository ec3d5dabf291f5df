/*
 * Click handler that calls enterSingle(true) on the details screen's coverZoom helper, using the
 * screen passed in at construction.
 */
package app.events.eventdetails;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

public final class EventDetailsPreferenceClickListener implements View.OnClickListener {
  public final EventDetailsActivity activity;

  @Override
  public final void onClick(View v) {
    this.activity.coverZoom.enterSingle(true);
  }

  public EventDetailsPreferenceClickListener(EventDetailsActivity activity) {
    this.activity = activity;
  }
}
