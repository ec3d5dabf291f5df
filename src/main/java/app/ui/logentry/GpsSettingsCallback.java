/*
 * Opens GpsUtilsActivity for a result with request code 105 when onScrollStart fires; the
 * activity's result handling must look for that same code to see the outcome.
 */
package app.ui.logentry;

import android.content.Intent;

import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;
import com.belrovio.ui.activities.GpsUtilsActivity;

import app.callbacks2.ScrollListener;

public class GpsSettingsCallback implements ScrollListener {

  public final LogEntryDetailsActivity activity;

  public GpsSettingsCallback(LogEntryDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStart() {
    activity.startActivityForResult(new Intent(activity, GpsUtilsActivity.class), 105);
  }

  @Override
  public void onScrollEnd() {
    // do nothing.
  }
}
