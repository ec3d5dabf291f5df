/*
 * Opens the Play Billing purchase screen for a template once SKU details are returned. With an OK
 * code and a non-empty list, it matches each returned SKU, ignoring case, against the first
 * requested SKU. It launches the billing flow on the dialog's activity for every match.
 */
package app.carddesign.ui;

import com.QUASATEC.WeCards.ui.carddesign.CardTemplatesDialog;
import com.android.billingclient.api.SkuDetails;

import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class CardTemplatesSkuListener implements com.android.billingclient.api.SkuDetailsResponseListener {
	public final CardTemplatesDialog dialog;
	public final List skus;

	@Override
	public final void onSkuDetailsResponse(com.android.billingclient.api.BillingResult result, List skuDetailsList) {
		CardTemplatesDialog dialog = this.dialog;
		List skus = this.skus;
		if (result.getResponseCode() == 0 && CollectionUtils.isNotEmpty(skuDetailsList)) {
			for (SkuDetails details : (List<SkuDetails>) skuDetailsList) {
				// skus.get(0) is the only SKU compared and throws if skus is empty; several
				// matching entries each launch a flow.
				if (details.getSku().equalsIgnoreCase((String) skus.get(0))) {
					com.android.billingclient.api.BillingFlowParams.Builder builder = com.android.billingclient.api.BillingFlowParams.newBuilder();
					// Wraps the single match in a list and takes it straight back out for
					// setSkuDetails.
					ArrayList<SkuDetails> selectedDetails = new ArrayList<>();
					selectedDetails.add(details);
					builder.setSkuDetails(selectedDetails.get(0));
					com.android.billingclient.api.BillingFlowParams flowParams = builder.build();
					dialog.billingClient.launchBillingFlow(dialog.getActivity(), flowParams);
				}
			}
		}
	}

	public CardTemplatesSkuListener(CardTemplatesDialog dialog, List skus) {
		this.dialog = dialog;
		this.skus = skus;
	}
}
