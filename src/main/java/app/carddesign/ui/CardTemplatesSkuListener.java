package app.carddesign.ui;

import com.QUASATEC.WeCards.ui.carddesign.CardTemplatesDialog;
import com.android.billingclient.api.SkuDetails;

import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts a billing flow for each returned detail whose a() equals the first requested sku,
 * ignoring case.
 */
public final class CardTemplatesSkuListener implements d.c.a.a.i_2 {
	public final CardTemplatesDialog dialog;
	public final List skus;

	@Override
	public final void a(d.c.a.a.g_2 result, List skuDetailsList) {
		CardTemplatesDialog dialog = this.dialog;
		List skus = this.skus;
		// A non-zero code or an empty list starts nothing. skus must hold at least one entry.
		if (result.a == 0 && CollectionUtils.isNotEmpty(skuDetailsList)) {
			for (SkuDetails details : (List<SkuDetails>) skuDetailsList) {
				if (details.a().equalsIgnoreCase((String) skus.get(0))) {
					d.c.a.a.f_2.a_2 builder = new d.c.a.a.f_2.a_2(null);
					ArrayList<SkuDetails> selectedDetails = new ArrayList<>();
					selectedDetails.add(details);
					builder.a = selectedDetails;
					d.c.a.a.f_2 flowParams = builder.a();
					dialog.billingClient.c(dialog.getActivity(), flowParams);
				}
			}
		}
	}

	public CardTemplatesSkuListener(CardTemplatesDialog dialog, List skus) {
		this.dialog = dialog;
		this.skus = skus;
	}
}
