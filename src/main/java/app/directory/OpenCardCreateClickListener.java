/*
 * Click listener that opens the card create/edit screen for the JoinOrgActivity's current
 * organization.
 */
package app.directory;

import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.directory.JoinOrgActivity;

import app.card.model.Organization;

public final class OpenCardCreateClickListener implements View.OnClickListener {
    public final JoinOrgActivity activity;

    @Override
    public final void onClick(View it) {
        Organization org = activity.org;
        // The click does nothing until an organization has been loaded into the activity.
        if (org != null) {
            this.activity.startActivity(this.activity.createIntent(org, CardCreateEditActivity.class));
        }
    }

    public OpenCardCreateClickListener(JoinOrgActivity activity) {
        this.activity = activity;
    }
}
