/*
 * Answers Yes on the check-out alert raised by CheckInLocationListener. It asks the details
 * activity to send a check-in/out request for the captured location, with null as the first
 * argument and true as the flag.
 */
package app.directory.organization.list;

import android.content.DialogInterface;
import android.location.Location;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

/**
 * Handles the positive button of the check-out alert.
 */
public class ConfirmCheckInListener implements DialogInterface.OnClickListener
{
    public final OrganizationDetailsActivity activity;
    public final Location location;

    public ConfirmCheckInListener(final OrganizationDetailsActivity activity,
                                  final Location location)
    {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        activity.sendCheckInOut(null, location, true);
    }
}
