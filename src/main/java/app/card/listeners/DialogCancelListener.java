package app.card.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless dialog button listener: any button press, whatever its index, cancels the
 * owning dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
