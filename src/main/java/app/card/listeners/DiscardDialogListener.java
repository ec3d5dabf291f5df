/*
 * Dialog button handler on the create/edit screen that cancels the dialog and then shows the
 * enter-code dialog, whichever button was pressed.
 */
package app.card.listeners;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

public final class DiscardDialogListener implements DialogInterface.OnClickListener {
    public final CardCreateEditActivity activity;

    public DiscardDialogListener(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancelling first closes this dialog before the next one is shown.
        dialog.cancel();
        activity.showEnterCodeDialog();
    }
}
