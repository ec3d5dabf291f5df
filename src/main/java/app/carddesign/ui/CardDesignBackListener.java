/*
 * Handles a dialog button click. When the activity was opened from CardCreateEditActivity it
 * navigates back through CardUtils; otherwise it runs the activity's plain back press.
 */
package app.carddesign.ui;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.card.actions2.CardUtils;

public class CardDesignBackListener implements DialogInterface.OnClickListener {
	public final CardDesignActivity activity;

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		// Compares sourceScreen with the simple class name, ignoring case; sourceScreen must be
		// non-null here.
		if (activity.sourceScreen.equalsIgnoreCase(CardCreateEditActivity.class.getSimpleName())) {
			CardUtils.navigateBack(activity);
		} else {
			CardDesignActivity.callSuperBackPressed(activity);
		}
	}

	public CardDesignBackListener(CardDesignActivity activity) {
		this.activity = activity;
	}
}
