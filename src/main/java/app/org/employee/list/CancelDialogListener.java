/*
 * Stateless button listener whose shared INSTANCE only cancels the dialog that delivered the
 * click.
 */
package app.org.employee.list;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
