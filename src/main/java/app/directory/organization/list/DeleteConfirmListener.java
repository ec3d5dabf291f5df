/*
 * Dialog button handler that runs a PendingActionCallback for the activity through
 * CollectionUtils.execute. It ignores which button was pressed and the dialog itself.
 */
package app.directory.organization.list;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.ui.CollectionUtils;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final OrganizationDetailsActivity activity;

    public DeleteConfirmListener(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CollectionUtils.execute(activity, new PendingActionCallback(activity));
    }
}
