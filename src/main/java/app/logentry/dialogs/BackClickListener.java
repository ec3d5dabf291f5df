/*
 * Click handler that forwards a view tap to the admin log entry activity's back handling, so the
 * tapped view acts like the back key.
 */
package app.logentry.dialogs;

import android.view.View;

import com.QUASATEC.WeCards.ui.logentry.admin.AdminLogEntryActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AdminLogEntryActivity activity;

    public BackClickListener(AdminLogEntryActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
