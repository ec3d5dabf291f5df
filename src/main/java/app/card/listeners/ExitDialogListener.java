/*
 * Dialog button handler on the create/edit screen that cancels the dialog and then clears the
 * selected organization by calling setOrganization with null and false.
 */
package app.card.listeners;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final CardCreateEditActivity activity;

    public ExitDialogListener(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Runs for any button, after the dialog has been cancelled.
        activity.setOrganization(null, false);
    }
}
