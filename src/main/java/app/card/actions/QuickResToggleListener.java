/*
 * Switch listener shared by the two switches of the QR share dialog. On any toggle it first
 * applies both switch states to the dialog's access-code display. If the dialog is not expanded,
 * it also sends both states, the access code and the card id to cardChangeCodeStatus.
 * SwitchToggleResponse handles that reply with the switch that was toggled.
 */
package app.card.actions;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.cardstab.QrCodeShareDialog;
import com.suke.widget.SwitchButton;

import app.card.model.Card;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import com.google.gson.JsonObject;

public final class QuickResToggleListener implements SwitchButton.OnCheckedChangeListener {
    public final QrCodeShareDialog dialog;

    public QuickResToggleListener(QrCodeShareDialog this_) {
        this.dialog = this_;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        QrCodeShareDialog qrCodeShareDialog = this.dialog;
        // Both switches are read again instead of using isChecked, so the call reflects both
        // states whichever switch fired.
        qrCodeShareDialog.applyAccessCode(CollectionUtils.toFlag(qrCodeShareDialog.swQuickRes.isChecked(), false), CollectionUtils.toFlag(qrCodeShareDialog.swAccessCode.isChecked(), false), false);
        SwitchToggleResponse switchToggleResponse = new SwitchToggleResponse(qrCodeShareDialog, switchButton);
        // While the dialog is expanded, the toggle only updates the dialog and no request is sent.
        if (!qrCodeShareDialog.expanded) {
            RestClient restClient = new RestClient();
            FragmentActivity activity = qrCodeShareDialog.getActivity();
            ApiInterface apiInterface = RestClient.getApiInterface();
            JsonObject requestParams = new JsonObject();
            Card card = qrCodeShareDialog.card;
            // A dialog without a card sends an empty card_id instead of failing.
            requestParams.addProperty("card_id", card != null ? String.valueOf(card.cardId) : "");
            requestParams.addProperty("card_key", qrCodeShareDialog.accessCode);
            requestParams.addProperty("qr_code_status", CollectionUtils.toFlag(qrCodeShareDialog.swQuickRes.isChecked(), false));
            requestParams.addProperty("card_key_status", CollectionUtils.toFlag(qrCodeShareDialog.swAccessCode.isChecked(), false));
            // CollectionUtils.addCommonParams adds the shared request fields after the code-status
            // fields are set.
            CollectionUtils.addCommonParams(qrCodeShareDialog.getContext(), requestParams);
            restClient.callApi(activity, switchToggleResponse, apiInterface.cardChangeCodeStatus(requestParams), false);
        }
    }
}
