/*
 * Starts a check-in or check-out flow for the organization details screen once a device location
 * arrives. If the user is not checked in, it opens the check-in dialog with a
 * LocationItemClickListener that holds the location. If the user is already checked in, it asks
 * for confirmation first. A Yes answer passes the location to ConfirmCheckInListener, and No only
 * cancels the alert.
 */
package app.directory.organization.list;

import android.location.Location;

import androidx.appcompat.app.AlertDialog;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import app.card.actions2.CardUtils;

/**
 * Listener that needs to be called when location captured.
 */
public class CheckInLocationListener implements OnSuccessListener<Location>
{
    public final OrganizationDetailsActivity activity;

    public CheckInLocationListener(final OrganizationDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Location location)
    {
        // A null location ends the callback with no dialog and no message.
        if (location != null)
        {
            if (!CardUtils.isCheckedIn(activity))
            {
                CardUtils.showCheckInDialog(activity,
                       activity.getSupportFragmentManager(), null, activity.getSourceScreenName(),
                       new LocationItemClickListener(activity,location));
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(
                        activity.getString(R.string.alert_msg_are_you_sure_you_want_to_check_out));
                builder.setPositiveButton(activity.getString(R.string.label_yes),
                          new ConfirmCheckInListener(activity, location));
                builder.setNegativeButton(activity.getString(R.string.label_no),
                          new NoClickListener(activity));
                builder.create().show();

            }
        }
    }
}
