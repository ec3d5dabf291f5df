/*
 * Stateless listener that cancels the dialog it is attached to; the shared INSTANCE serves every
 * caller.
 */
package app.carddesign.ui;

import android.content.DialogInterface;

public final class CardTemplatesCancelListener implements DialogInterface.OnClickListener {
	public static final CardTemplatesCancelListener INSTANCE = new CardTemplatesCancelListener();

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.cancel();
	}
}
