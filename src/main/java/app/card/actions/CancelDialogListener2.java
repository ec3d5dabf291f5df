/*
 * Shared stateless click listener that cancels the dialog whichever button was pressed; INSTANCE
 * is the one instance.
 */
package app.card.actions;

import android.content.DialogInterface;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public static final CancelDialogListener2 INSTANCE = new CancelDialogListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so this listener can be attached to any button of a dialog.
        dialogInterface.cancel();
    }
}
