/*
 * Click listener that calls the activity's onBackPressed, so clicking the attached view follows
 * the same path as the system back key.
 */
package app.org.membership.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.membership.MembershipActivity;

public final class MembershipBackListener implements View.OnClickListener {
    public final MembershipActivity activity;

    public MembershipBackListener(MembershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
