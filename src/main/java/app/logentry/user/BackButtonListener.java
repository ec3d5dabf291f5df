/*
 * Sends a click on the view it is attached to into the activity's onBackPressed, so the button
 * behaves like the system back key.
 */
package app.logentry.user;

import android.view.View;

import com.QUASATEC.WeCards.ui.logentry.user.UserLogEntryActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final UserLogEntryActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackButtonListener(UserLogEntryActivity userLogEntryActivity) {
        this.activity = userLogEntryActivity;
    }
}
