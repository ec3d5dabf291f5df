/*
 * Cancels whichever dialog it is attached to when its button is pressed. The activity passed to
 * the constructor is not kept.
 */
package app.directory.organization.list;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

public class CancelClickListener implements DialogInterface.OnClickListener
{
    public CancelClickListener(final OrganizationDetailsActivity activity)
    {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        dialog.cancel();
    }
}
