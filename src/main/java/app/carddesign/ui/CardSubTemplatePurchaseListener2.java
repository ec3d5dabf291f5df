/*
 * Once the billing connection is set up, asks the store for the details of one in-app product and
 * hands the answer, with the requested id list, to CardSubTemplateSkuListener. The product id
 * comes from the template when one is given and otherwise from the template group. A lost
 * connection is ignored.
 */
package app.carddesign.ui;

import com.QUASATEC.WeCards.ui.carddesign.CardSubTemplateDialog;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import app.card.model.CardTemplate;
import app.card.model.TemplateItem;
import app.common.AnalyticsLogger;

import java.util.ArrayList;

public class CardSubTemplatePurchaseListener2 implements BillingClientStateListener {
    public final CardSubTemplateDialog dialog;
    public final CardTemplate templateItem;
    public final TemplateItem groupItem;

    public CardSubTemplatePurchaseListener2(CardSubTemplateDialog dialog, CardTemplate templateItem, TemplateItem groupItem) {
        this.dialog = dialog;
        this.templateItem = templateItem;
        this.groupItem = groupItem;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK; any other setup result, or a client that is
        // not ready, sends no query.
        if (billingResult.getResponseCode() == 0) {
            if (dialog.billingClient.isReady()) {
                // a single template id, or the group id when no template is given
                ArrayList<String> skuList = new ArrayList<>();
                // Each id is made by appending the item's id to a fixed prefix, so groupItem must
                // be non-null whenever templateItem is null.
                skuList.add(templateItem != null
                        ? AnalyticsLogger.startBuilder("com.ccs.wecards.template").append(templateItem.id).toString()
                        : AnalyticsLogger.startBuilder("com.ccs.wecards.grouptemplate").append(groupItem.id).toString());
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList)
                        .setType(BillingClient.SkuType.INAPP).build();
                // The query runs asynchronously, and the listener also gets the list of requested
                // ids.
                dialog.billingClient.querySkuDetailsAsync(params,
                        new CardSubTemplateSkuListener(dialog, skuList));
            }
        }
    }
}
