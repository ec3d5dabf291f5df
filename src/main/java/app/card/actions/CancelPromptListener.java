/*
 * Cancels the dialog whose button was pressed. Being stateless, its one shared INSTANCE can back
 * any number of dialogs.
 */
package app.card.actions;

import android.content.DialogInterface;

/**
 * CancelPromptListener - Cancel dialog
 */
public final class CancelPromptListener implements DialogInterface.OnClickListener {

    public static final CancelPromptListener INSTANCE = new CancelPromptListener();

    @Override
    public final void onClick( DialogInterface dialog,  int which) {
        dialog.cancel();
    }
}
