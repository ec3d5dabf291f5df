package app.carddesign.ui;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.carddesign.CardSubTemplateDialog;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.CardTemplate;
import app.card.model.CardTheme;

/**
 * Confirming a template replaces the card's theme with a fresh CardTheme before applying it.
 */
public final class CardSubTemplateConfirmListener implements DialogInterface.OnClickListener {
	public final CardSubTemplateDialog dialog;
	public final CardTemplate template;

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		Card card = dialog.card;
		card.theme = new CardTheme();
		// imageUrl is cleared only when card.image is not empty.
		if (CardUtils.isNotEmpty(card.image)) {
			dialog.card.imageUrl = "";
		}
		dialog.applyTemplate(template, null);
	}

	public CardSubTemplateConfirmListener(CardSubTemplateDialog dialog, CardTemplate template) {
		this.dialog = dialog;
		this.template = template;
	}
}
