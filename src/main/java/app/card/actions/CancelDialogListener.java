/*
 * Dialog button handler that only cancels its own dialog. It holds no state, so the single
 * INSTANCE can be reused by many dialogs.
 */
package app.card.actions;

import android.content.DialogInterface;

/**
 * CancelDialogListener - Cancel dialog
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {

    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick( DialogInterface dialog,  int which) {
        dialog.cancel();
    }
}
