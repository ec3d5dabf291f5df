/*
 * Cancels the dialog whose button it is attached to, such as No on the check-out confirmation. The
 * activity argument is not stored.
 */
package app.directory.organization.list;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

public class NoClickListener implements DialogInterface.OnClickListener
{
    public NoClickListener(final OrganizationDetailsActivity activity)
    {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        dialog.cancel();
    }
}
