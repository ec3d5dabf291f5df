package app.carddesign.ui;

import android.util.Log;

import com.QUASATEC.WeCards.ui.carddesign.CardTemplatesDialog;

import app.card.model.CardTemplate;

/**
 * Logs the result code and debug message. Only code 0 reports the template as purchased to the
 * dialog; other codes are dropped.
 */
public final class CardTemplatesPurchaseListener implements d.c.a.a.b_2 {
	public final CardTemplatesDialog dialog;
	public final CardTemplate template;

	@Override
	public final void a(d.c.a.a.g_2 result) {
		Log.d("CardDesignActivity", "handlePurchase ResponseCode :- " + result.a);
		Log.d("CardDesignActivity", "handlePurchase DebugMessage :- " + result.b);
		if (result.a == 0) {
			dialog.onTemplatePurchased(template);
		}
	}

	public CardTemplatesPurchaseListener(CardTemplatesDialog dialog, CardTemplate template) {
		this.dialog = dialog;
		this.template = template;
	}
}
