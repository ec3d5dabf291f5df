/*
 * Click handler that routes a tap on the view to the list screen's onBackPressed, so the view
 * behaves like the system back action.
 */
package app.directory.organizations;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.myorganization.SeeAllOrganizationListActivity;

public final class BackClickListener implements View.OnClickListener {
    public final SeeAllOrganizationListActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(SeeAllOrganizationListActivity activity) {
        this.activity = activity;
    }
}
