/*
 * Click listener that calls the see-all people list activity's onBackPressed, so clicking the
 * attached view follows the same path as the system back key.
 */
package app.org.people.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.OrgSeeAllPeopleListActivity;

public final class OrgSeeAllPeopleBackListener implements View.OnClickListener {
    public final OrgSeeAllPeopleListActivity activity;

    public OrgSeeAllPeopleBackListener(OrgSeeAllPeopleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
