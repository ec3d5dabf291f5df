/*
 * Going by the code, onScrollStart opens GpsUtilsActivity for a result under request code 105, and
 * onScrollEnd does nothing.
 */
package app.directory.organization.list;

import android.content.Intent;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.belrovio.ui.activities.GpsUtilsActivity;

import app.callbacks2.ScrollListener;

/**
 * Location permission answer for a check-in or check-out: once it is given, the location settings
 * screen opens and its result (105) continues the check-in; a refusal leaves the screen as it is.
 */
public final class PendingActionCallback implements ScrollListener {
    public final OrganizationDetailsActivity activity;

    public PendingActionCallback(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStart() {
        // The result comes back to the activity's onActivityResult under 105, so that is the code
        // its handling has to match.
        activity.startActivityForResult(new Intent(activity, GpsUtilsActivity.class), 105);
    }

    @Override
    public void onScrollEnd() {
    }
}
