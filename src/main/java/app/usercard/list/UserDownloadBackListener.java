/*
 * Routes a click on any view it is attached to into the downloaded-cards activity's back handling,
 * so the view acts like the system back key.
 */
package app.usercard.list;

import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.userdownloadcard.UserDownloadCardListActivity;

public final class UserDownloadBackListener implements View.OnClickListener {
    public final UserDownloadCardListActivity activity;

    public UserDownloadBackListener(UserDownloadCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
