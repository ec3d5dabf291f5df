/*
 * Handles purchase updates for one card template. On an OK result with a list, it acknowledges
 * each purchased purchase that is not yet acknowledged, and each acknowledgement reports to a
 * CardTemplatesPurchaseListener. User cancellation and other results are only logged.
 */
package app.carddesign.ui;

import android.util.Log;

import com.QUASATEC.WeCards.ui.carddesign.CardTemplatesDialog;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.card.model.CardTemplate;

import java.util.List;

public class CardTemplatePurchaseUpdateListener implements PurchasesUpdatedListener {
    public final CardTemplatesDialog dialog;
    public final CardTemplate templateItem;

    public CardTemplatePurchaseUpdateListener(CardTemplatesDialog dialog, CardTemplate templateItem) {
        this.dialog = dialog;
        this.templateItem = templateItem;
    }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        // Code 0 is OK and 1 is user cancel; an OK result with a null list falls through to the
        // last branch and is only logged.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                /*  ack_purchase (unlocks the item) */
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Purchases already acknowledged are skipped, and pending ones are never
                    // acknowledged here, since only the PURCHASED state gets this far.
                    if (!purchase.isAcknowledged()) {
                        String token = purchase.getPurchaseToken();
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(token).build();
                        // Each acknowledgement gets its own listener with the same templateItem,
                        // so several purchases in one update are all reported against this
                        // template.
                        dialog.billingClient.acknowledgePurchase(params, new CardTemplatesPurchaseListener(dialog,templateItem));
                    }
                }
            }
        } else if (responseCode == 1) {
            //handle user cancel
            Log.d("CardDesignActivity", "onPurchasesUpdated User Canceled: " + billingResult.getDebugMessage());
        } else {
            Log.d("CardDesignActivity", "onPurchasesUpdated: " + billingResult.getDebugMessage());
        }
    }
}
