/*
 * Handles the result of acknowledging a template purchase. It logs the response code and debug
 * message. Only on code 0, the billing OK code, does it apply the template through selectTemplate
 * on the templates dialog.
 */
package app.carddesign.ui;

import android.util.Log;

import com.QUASATEC.WeCards.ui.carddesign.CardTemplatesDialog;

import app.card.model.CardTemplate;

public final class CardTemplatesPurchaseListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
	public final CardTemplatesDialog dialog;
	public final CardTemplate template;

	@Override
	public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult result) {
		Log.d("CardDesignActivity", "handlePurchase ResponseCode :- " + result.getResponseCode());
		Log.d("CardDesignActivity", "handlePurchase DebugMessage :- " + result.getDebugMessage());
		// On any other code the selection stays unchanged, and the user gets nothing beyond the
		// log lines.
		if (result.getResponseCode() == 0) {
			dialog.selectTemplate(template);
		}
	}

	public CardTemplatesPurchaseListener(CardTemplatesDialog dialog, CardTemplate template) {
		this.dialog = dialog;
		this.template = template;
	}
}
