/*
 * Receives Play Billing purchase updates for a sub-template. When the result is OK and a purchase
 * list is given, it acknowledges each purchased, unacknowledged purchase through the dialog's
 * billing client. A PurchaseResponseListener built from the same dialog and template receives each
 * acknowledgement result. Any other result is only logged.
 */
package app.carddesign.ui;

import android.util.Log;

import com.QUASATEC.WeCards.ui.carddesign.CardSubTemplateDialog;
import com.android.billingclient.api.Purchase;

import app.card.model.CardTemplate;
import app.card.model.TemplateItem;

import java.util.List;


public final class CardSubTemplatePurchaseListener implements com.android.billingclient.api.PurchasesUpdatedListener {
	public final CardSubTemplateDialog dialog;
	public final CardTemplate template;
	public final TemplateItem section;

	@Override
	public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult result, List purchases) {
		CardSubTemplateDialog dialog = this.dialog;
		CardTemplate template = this.template;
		int responseCode = result.getResponseCode();
		// Code 0 is the billing OK code; a non-OK code and a null list both fall through to the
		// log line.
		if (responseCode == 0 && purchases != null) {
			for (Purchase purchase : (List<Purchase>) purchases) {
				// Only purchased items that are not acknowledged yet
				if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
						&& !purchase.isAcknowledged()) {
					String token = purchase.getPurchaseToken();
					// A purchased, unacknowledged purchase without a token throws here, so no
					// later purchase in the list is acknowledged.
					if (token == null) {
						throw new IllegalArgumentException("Purchase token must be set");
					}
					com.android.billingclient.api.AcknowledgePurchaseParams params =
							com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
					// The acknowledgement is asynchronous, and each matching purchase gets its own
					// listener and callback.
					dialog.billingClient.acknowledgePurchase(params, new PurchaseResponseListener(dialog, template));
				}
			}
		} else {
			Log.d("CardDesignActivity", "onPurchasesUpdated: " + result.getDebugMessage());
		}
	}

	public CardSubTemplatePurchaseListener(CardSubTemplateDialog dialog, CardTemplate template, TemplateItem section) {
		this.dialog = dialog;
		this.template = template;
		this.section = section;
	}
}
