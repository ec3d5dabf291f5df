/*
 * Runnable that attaches one shared QuickResToggleListener to both switches of a QR share dialog.
 * It does so only when both switches exist when it runs.
 */
package app.card.actions;

import com.QUASATEC.WeCards.ui.cardstab.QrCodeShareDialog;
import com.suke.widget.SwitchButton;

public final class ToggleListenerBinder implements Runnable {
    public final QrCodeShareDialog dialog;

    public ToggleListenerBinder(QrCodeShareDialog this_) {
        this.dialog = this_;
    }

    @Override
    public final void run() {
        QrCodeShareDialog qrCodeShareDialog = this.dialog;
        SwitchButton switchButton = qrCodeShareDialog.swAccessCode;
        // If either switch is still null, nothing is attached. Neither switch then gets a listener
        // until this runs again after both are set.
        if (switchButton != null && qrCodeShareDialog.swQuickRes != null) {
            // One instance serves both switches, because the listener reads both states on every
            // change.
            QuickResToggleListener switchListeners = new QuickResToggleListener(qrCodeShareDialog);
            switchButton.setOnCheckedChangeListener(switchListeners);
            qrCodeShareDialog.swQuickRes.setOnCheckedChangeListener(switchListeners);
        }
    }
}
