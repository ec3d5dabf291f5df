/*
 * Handles the billing library's acknowledgement of a purchase for a card sub-template. It logs the
 * result and acts only when a template is set and the response code is 0, meaning success. It then
 * selects that template in the dialog's photo adapter, records its id on the dialog's selected
 * design and reports that design through the dialog's listener.
 */
package app.carddesign.ui;

import android.content.Intent;
import android.util.Log;

import app.card.model.CardTemplate;
import app.common.AnalyticsLogger;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;
import com.QUASATEC.WeCards.ui.carddesign.CardSubTemplateDialog;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import java.util.Objects;

public final class PurchaseResponseListener implements AcknowledgePurchaseResponseListener
{

    public final CardTemplate template;
    public final CardSubTemplateDialog dialog;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult purchaseResult) {
        CardSubTemplateDialog dialog = this.dialog;
        CardTemplate template = this.template;
        Log.d("CardDesignActivity", "handlePurchase ResponseCode :- " + purchaseResult.getResponseCode());
        Log.d("CardDesignActivity", "handlePurchase DebugMessage :- " + purchaseResult.getDebugMessage());
        // Any other response code, or a null template, only produces the log lines.
        if (template != null && purchaseResult.getResponseCode() == 0) {
            SubTempPhotoAdapter photoAdapter = dialog.photoAdapter;
            photoAdapter.selected = template;
            photoAdapter.notifyDataSetChanged();
            dialog.selectedDesign.tempId = String.valueOf(template.id);
            Intent intent = new Intent();
            // The intent carries the selected design under "parcel", so the receiver gets the
            // design with its new template id.
            AnalyticsLogger.putExtras(CardSubTemplateDialog.class, intent, "source_screen", "action", "reload_fragment");
            intent.putExtra("parcel", dialog.selectedDesign);
            dialog.listener.onFragmentResult(null, 0, dialog.selectedDesign, intent, null);
            // dataChanged is cleared only while the dialog is attached, and the host activity must
            // be a CardDesignActivity.
            if (dialog.getActivity() != null) {
                FragmentActivity activity = dialog.getActivity();
                Objects.requireNonNull(activity);
                ((CardDesignActivity) activity).dataChanged = false;
            }
        }

    }

    public PurchaseResponseListener(CardSubTemplateDialog dialog, CardTemplate template){
        this.dialog = dialog;
        this.template = template;
    }
}
