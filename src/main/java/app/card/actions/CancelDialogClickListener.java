/*
 * Provides one shared static dialog button handler that cancels whichever dialog fired it,
 * whatever button was pressed.
 */
package app.card.actions;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener instance = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
