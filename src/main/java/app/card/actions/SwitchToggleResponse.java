/*
 * Handles the reply to a switch toggle in QrCodeShareDialog. On success, while the dialog is still
 * open, it saves the current states of the quick-response and access-code switches through the
 * dialog. On failure it flips the toggled switch back, shows the error and sets the dialog's
 * expanded flag.
 */
package app.card.actions;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.cardstab.QrCodeShareDialog;
import com.suke.widget.SwitchButton;

import app.ui.CollectionUtils;
import app.ui.ToastHelper;

public class SwitchToggleResponse implements ApiResponse {
    public final QrCodeShareDialog dialog;
    public final SwitchButton switchButton;

    public SwitchToggleResponse(QrCodeShareDialog dialog, SwitchButton switchButton) {
        this.dialog = dialog;
        this.switchButton = switchButton;
    }

    @Override
    public void onSuccess(Result result) {
        if (!dialog.dismissed) {
            // Both switch states are read after the toggle, so the saved pair reflects the change
            // the server accepted.
            dialog.saveAccessCode(CollectionUtils.orDefault(dialog.swQuickRes.isChecked(), false), CollectionUtils.orDefault(this.dialog.swAccessCode.isChecked(), false));
        }
    }

    @Override
    public void onFail(Result result) {
        // revert the toggle the request failed for
        switchButton.setChecked(!switchButton.isChecked());
        ToastHelper.showErrorToast(dialog.getActivity(), result.getMessage());
        dialog.expanded = true;

    }
}
