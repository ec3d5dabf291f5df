/*
 * On confirm, resets the templates dialog's card to a fresh CardTheme, blanks its company photo
 * when one is set, and passes the chosen template to handleTemplateItem.
 */
package app.carddesign.ui;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.carddesign.CardTemplatesDialog;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.CardTemplate;
import app.card.model.CardTheme;

public final class CardTemplatesConfirmListener implements DialogInterface.OnClickListener {
	public final CardTemplatesDialog dialog;
	public final CardTemplate template;

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// card and dialog.cardParcel are one object, so these writes change the dialog's card
		// itself.
		Card card = dialog.cardParcel;
		card.cardDesign = new CardTheme();
		// The company photo is cleared only when the card has one.
		if (CardUtils.isNotEmpty(card.companyPhoto)) {
			dialog.cardParcel.companyPhoto = "";
		}
		// Runs only after the reset, so handleTemplateItem works with the cleared card.
		dialog.handleTemplateItem(template);
	}

	public CardTemplatesConfirmListener(CardTemplatesDialog dialog, CardTemplate template) {
		this.dialog = dialog;
		this.template = template;
	}
}
