/*
 * Click listener that calls the organization people activity's onBackPressed, so clicking the
 * attached view behaves like the system back key.
 */
package app.org.people.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.OrganizationPeopleActivity;

public final class OrganizationPeopleBackListener implements View.OnClickListener {
    public final OrganizationPeopleActivity activity;

    public OrganizationPeopleBackListener(OrganizationPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
