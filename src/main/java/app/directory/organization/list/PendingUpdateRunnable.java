/*
 * Runnable that asks the activity's positionTracker to exit, passing true. It does nothing when
 * the tracker is null or already leaving.
 */
package app.directory.organization.list;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

public final class PendingUpdateRunnable implements Runnable {
    public final OrganizationDetailsActivity activity;

    public PendingUpdateRunnable(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.positionTracker != null) {
            if (!activity.positionTracker.isLeaving())
                activity.positionTracker.exit(true);
        }
    }
}
