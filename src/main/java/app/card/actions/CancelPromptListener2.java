/*
 * Shared stateless click listener that cancels the dialog on any button; INSTANCE is the single
 * reusable instance.
 */
package app.card.actions;

import android.content.DialogInterface;

public final class CancelPromptListener2 implements DialogInterface.OnClickListener {
    public static final CancelPromptListener2 INSTANCE = new CancelPromptListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
