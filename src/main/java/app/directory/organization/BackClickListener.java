/*
 * Click handler that makes any click on its view act like the system back button on the
 * organization category list screen, by calling that activity's onBackPressed.
 */
package app.directory.organization;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;

public final class BackClickListener implements View.OnClickListener {
    public final OrgCatListActivity activity;

    public BackClickListener(OrgCatListActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
