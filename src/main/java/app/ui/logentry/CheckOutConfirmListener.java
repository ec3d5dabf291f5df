/*
 * Yes-button handler of the check-out confirmation: it submits with no card, the location captured
 * when the dialog was built, and the flag set to true.
 */
package app.ui.logentry;

import android.content.DialogInterface;
import android.location.Location;

import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

public class CheckOutConfirmListener implements DialogInterface.OnClickListener {

  public final LogEntryDetailsActivity activity;
  public final Location location;

  public CheckOutConfirmListener(LogEntryDetailsActivity activity, Location location) {
    this.activity = activity;
    this.location = location;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int actionId) {
    activity.submitCheckInOut(null, location, true);
  }
}
