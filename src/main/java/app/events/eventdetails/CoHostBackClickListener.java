/*
 * Click handler that hands a tap to the co-host list screen's back-press handling, so the view
 * acts like the system back key.
 */
package app.events.eventdetails;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventCoHostListActivity;

public final class CoHostBackClickListener implements View.OnClickListener {
  public final EventCoHostListActivity activity;

  @Override
  public final void onClick(View v) {
    this.activity.onBackPressed();
  }

  public CoHostBackClickListener(EventCoHostListActivity activity) {
    this.activity = activity;
  }
}
