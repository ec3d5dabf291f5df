/*
 * A stateless dialog button handler that only cancels the dialog, so callers can share the single
 * INSTANCE.
 */
package app.cards.adapter;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.cancel();
    }
}
