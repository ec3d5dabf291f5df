/*
 * On confirm, replaces the selected card's design with a fresh CardTheme, blanks its company photo
 * when one is set, and then starts purchaseTemplate for the chosen template.
 */
package app.carddesign.ui;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.carddesign.CardSubTemplateDialog;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.CardTemplate;
import app.card.model.CardTheme;

public final class CardSubTemplateConfirmListener implements DialogInterface.OnClickListener {
	public final CardSubTemplateDialog dialog;
	public final CardTemplate template;

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// card is the same object as dialog.selectedDesign, so the reset below changes the
		// dialog's selection directly.
		Card card = dialog.selectedDesign;
		card.cardDesign = new CardTheme();
		// The company photo is cleared only when the card has one.
		if (CardUtils.isNotEmpty(card.companyPhoto)) {
			dialog.selectedDesign.companyPhoto = "";
		}
		// Called after the reset, so purchaseTemplate runs with the card already cleared.
		dialog.purchaseTemplate(template, null);
	}

	public CardSubTemplateConfirmListener(CardSubTemplateDialog dialog, CardTemplate template) {
		this.dialog = dialog;
		this.template = template;
	}
}
