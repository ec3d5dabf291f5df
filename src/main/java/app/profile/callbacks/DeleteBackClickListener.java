/*
 * Click listener on the delete-account screen that forwards any click to the activity's
 * onBackPressed, so it acts like the system back key.
 */
package app.profile.callbacks;

import android.view.View;

import com.QUASATEC.WeCards.ui.profile.DeleteAccountActivity;

public final class DeleteBackClickListener implements View.OnClickListener {
    private final DeleteAccountActivity activity;

    public DeleteBackClickListener(DeleteAccountActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
