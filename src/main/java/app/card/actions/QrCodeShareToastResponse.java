/*
 * Reports the outcome of a QR-code share request as a toast on the dialog's activity. A success
 * shows the server message as info only while the dialog is still open; a failure shows it as an
 * error in every case.
 */
package app.card.actions;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.cardstab.QrCodeShareDialog;

import app.ui.ToastHelper;

public class QrCodeShareToastResponse implements ApiResponse {
    public final QrCodeShareDialog dialog;

    public QrCodeShareToastResponse(QrCodeShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Result result) {
        if (!dialog.dismissed) {
            ToastHelper.showInfoToast(dialog.getActivity(), result.getMessage());
        }

    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(dialog.getActivity(), result.getMessage());
    }
}
