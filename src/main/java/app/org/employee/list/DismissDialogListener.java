/*
 * Stateless button listener; its shared INSTANCE cancels whichever dialog delivered the click and
 * does nothing else.
 */
package app.org.employee.list;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
