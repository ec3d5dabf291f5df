/*
 * After the billing connection is set up, asks the store for the in-app product details of one
 * card template and passes them to CardTemplatesSkuListener. The product id is a fixed prefix with
 * the template id appended. A lost connection is only logged and no reconnect is tried.
 */
package app.carddesign.ui;

import android.util.Log;

import com.QUASATEC.WeCards.ui.carddesign.CardTemplatesDialog;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import app.card.model.CardTemplate;
import app.common.AnalyticsLogger;

import java.util.ArrayList;

public class CardTemplatesBillingListener implements BillingClientStateListener {
     public final CardTemplatesDialog dialog;
    public final CardTemplate templateItem;

    public CardTemplatesBillingListener(CardTemplatesDialog dialog, CardTemplate templateItem) {
        this.dialog = dialog;
        this.templateItem = templateItem;
    }
    @Override
    public void onBillingServiceDisconnected() {
        Log.d("CardTemplatesDialog", "onBillingServiceDisconnected: ");
    }
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Code 0 is the billing library's OK; other results, or a client that is not ready, send
        // no query.
        if (billingResult.getResponseCode() == 0) {
            if (dialog.billingClient.isReady()) {
                ArrayList<String> productIds = new ArrayList<>();
                // templateItem must be non-null here, since its id is read with no fallback.
                productIds.add(AnalyticsLogger.startBuilder("com.ccs.wecards.template").append(templateItem.id).toString());
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(productIds)
                        .setType(BillingClient.SkuType.INAPP).build();
                // The requested id list goes to the listener along with the asynchronous query's
                // result.
                dialog.billingClient.querySkuDetailsAsync(params,
                        new CardTemplatesSkuListener(dialog, productIds));
            }
        }
    }

}
