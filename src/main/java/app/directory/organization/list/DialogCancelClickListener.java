/*
 * Stateless dialog-button handler shared through INSTANCE. Any button, whatever its which value,
 * cancels the dialog that reported the click.
 */
package app.directory.organization.list;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public static final DialogCancelClickListener INSTANCE = new DialogCancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
