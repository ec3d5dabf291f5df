package app.directory.organization;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgSubCatListActivity;

/**
 * @usage : callback used to implement onClick listener, goes back in the activity
 */
public final class OrgSubCatBackClickListener implements View.OnClickListener {
    public final OrgSubCatListActivity activity;

    @Override
    public final void onClick(View view) {
        // Goes through the activity's onBackPressed, so it behaves the same as the system back
        // press, including any override there.
        activity.onBackPressed();
    }

    public OrgSubCatBackClickListener(OrgSubCatListActivity organizationSubCategoryActivity) {
        this.activity = organizationSubCategoryActivity;
    }
}
