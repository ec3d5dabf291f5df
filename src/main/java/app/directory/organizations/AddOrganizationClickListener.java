/*
 * Click handler that asks the organization list screen for its add-organization intent and
 * launches it for a result with request code 1.
 */
package app.directory.organizations;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.myorganization.SeeAllOrganizationListActivity;

public final class AddOrganizationClickListener implements View.OnClickListener {
    /**
     * The same screen both builds the intent and receives the result.
     */
    public final SeeAllOrganizationListActivity activity;

    @Override
    public final void onClick(View view) {
        SeeAllOrganizationListActivity activity = this.activity;
        activity.startActivityForResult(activity.getAddOrganizationIntent(), 1);
    }

    public AddOrganizationClickListener(SeeAllOrganizationListActivity activity) {
        this.activity = activity;
    }
}
