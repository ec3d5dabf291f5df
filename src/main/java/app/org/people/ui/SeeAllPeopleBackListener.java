/*
 * Click listener that calls onBackPressed on the see-all people activity, giving the attached view
 * the same effect as the system back key.
 */
package app.org.people.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.SeeAllPeopleListActivity;

public final class SeeAllPeopleBackListener implements View.OnClickListener {
    public final SeeAllPeopleListActivity activity;

    public SeeAllPeopleBackListener(SeeAllPeopleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
