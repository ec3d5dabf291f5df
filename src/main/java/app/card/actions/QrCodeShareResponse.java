/*
 * Handles the reply to a QR-code share request for QrCodeShareDialog. On success it copies the
 * card key, the QR and key statuses and the expiry values from the response map into the dialog,
 * applies them, and shows the key in place of the progress bar. On failure it shows the server
 * message as an error toast.
 */
package app.card.actions;

import android.view.View;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.cardstab.QrCodeShareDialog;
import com.google.gson.internal.LinkedTreeMap;

import app.util.AppUtils;
import app.ui.ToastHelper;

public class QrCodeShareResponse implements ApiResponse {
    public final QrCodeShareDialog dialog;

    public QrCodeShareResponse(QrCodeShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Result result) {
        // Results that arrive after the dialog is dismissed are dropped, so the views of a closed
        // dialog are never touched.
        if (!dialog.dismissed) {
            if (result != null) {
                LinkedTreeMap data = (LinkedTreeMap) result.getData();
                if (data != null && data.size() > 0) {
                    // Each missing field falls back to an empty string, so a partial response
                    // still leaves every field set.
                    dialog.accessCode = AppUtils.getStringValue(data, "card_key", "");
                    dialog.qrCodeStatus = AppUtils.getStringValue(data, "qr_code_status", "");
                    dialog.cardKeyStatus = AppUtils.getStringValue(data, "card_key_status", "");
                    dialog.expireTime = AppUtils.getStringValue(data, "expire_time", "");
                    dialog.expireUnitCode = AppUtils.getStringValue(data, "expire_unit", "");
                    dialog.applyAccessCode(dialog.qrCodeStatus, dialog.cardKeyStatus, true);
                    String cardKey = dialog.accessCode;
                    // An empty key leaves the progress bar visible and the code text unchanged.
                    if (AppUtils.isValidString(cardKey)) {
                        dialog.progressBar.setVisibility(View.GONE);
                        dialog.ctvCode.setText(cardKey);
                    }
                }
            }
        }
    }

    @Override
    public void onFail(Result result) {
        // Unlike success, a failure is reported even after the dialog is dismissed.
        ToastHelper.showErrorToast(dialog.getActivity(), result.getMessage());
    }
}
