/*
 * Reacts to a location fix by starting a check-in or offering a check-out. When the user is not
 * checked in, a place selection dialog opens whose pick goes to PlaceSelectedListener with this
 * location; otherwise a Yes/No dialog confirms the check-out, with Yes handled by
 * CheckOutConfirmListener and No by CancelDialogListener.
 */
package app.ui.logentry;

import android.location.Location;

import com.QUASATEC.WeCards.R;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.appcompat.app.AlertDialog;
import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

import app.card.actions2.CardUtils;

public class LocationCheckListener implements OnSuccessListener {

  public final LogEntryDetailsActivity activity;

  public LocationCheckListener(LogEntryDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object object) {
    Location location = (Location) object;
    // A null location ends the call without any dialog.
    if (location != null) {
      LogEntryDetailsActivity activity = this.activity;
      if (!CardUtils.isCheckedIn(activity)) {
        CardUtils.showSelectionDialog(activity, activity.getSupportFragmentManager(), null, activity.getScreenName(), new PlaceSelectedListener(activity, location));
      } else {
        // already checked in: ask before checking out
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String message = activity.getString(R.string.alert_msg_are_you_sure_you_want_to_check_out);
        builder.setMessage(message);
        builder.setPositiveButton(activity.getString(R.string.label_yes), new CheckOutConfirmListener(activity, location));
        builder.setNegativeButton(activity.getString(R.string.label_no), new CancelDialogListener(activity));
        builder.create().show();
      }
    }
  }
}
