package app.carddesign.ui;

import android.util.Log;

import com.QUASATEC.WeCards.ui.carddesign.CardSubTemplateDialog;
import com.android.billingclient.api.Purchase;

import app.card.model.CardTemplate;
import app.card.model.TemplateItem;

import java.util.List;

import org.json.JSONObject;

/**
 * Acknowledges every purchase in the update that is purchased but not yet acknowledged. Each
 * purchase gets a listener bound to this dialog and template.
 */
public final class CardSubTemplatePurchaseListener implements d.c.a.a.h_2 {
	public final CardSubTemplateDialog dialog;
	public final CardTemplate template;
	public final TemplateItem section;

	@Override
	public final void a(d.c.a.a.g_2 result, List purchases) {
		CardSubTemplateDialog dialog = this.dialog;
		CardTemplate template = this.template;
		int responseCode = result.a;
		// A non-zero code or a null list only logs the debug message and acknowledges nothing.
		if (responseCode == 0 && purchases != null) {
			// Only purchaseState 4 is skipped. A missing state counts as purchased, but a missing
			// acknowledged flag counts as true, so the purchase is skipped.
			for (Purchase purchase : (List<Purchase>) purchases) {
				// Only purchased items that are not acknowledged yet
				if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
						&& !purchase.c.optBoolean("acknowledged", true)) {
					JSONObject json = purchase.c;
					// Falls back to purchaseToken when token is absent.
					String token = json.optString("token", json.optString("purchaseToken"));
					if (token == null) {
						throw new IllegalArgumentException("Purchase token must be set");
					}
					d.c.a.a.a_2 params = new d.c.a.a.a_2(null);
					params.a = token;
					dialog.billingClient.a(params, new CardSubTemplateAcknowledgeListener(dialog, template));
				}
			}
		} else {
			Log.d("CardDesignActivity", "onPurchasesUpdated: " + result.b);
		}
	}

	public CardSubTemplatePurchaseListener(CardSubTemplateDialog dialog, CardTemplate template, TemplateItem section) {
		this.dialog = dialog;
		this.template = template;
		this.section = section;
	}
}
