/*
 * Provides one shared static dialog button handler that cancels whichever dialog fired it,
 * whatever button was pressed.
 */
package app.card.actions;

import android.content.DialogInterface;

public final class CancelDialogSharedListener implements DialogInterface.OnClickListener {
    public static final CancelDialogSharedListener instance = new CancelDialogSharedListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
