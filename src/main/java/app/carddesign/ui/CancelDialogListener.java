/*
 * Cancels the dialog whose button was clicked, which also runs any cancel listener set on that
 * dialog.
 */
package app.carddesign.ui;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.cancel();
	}

	public CancelDialogListener(CardDesignActivity activity) {
	}
}
