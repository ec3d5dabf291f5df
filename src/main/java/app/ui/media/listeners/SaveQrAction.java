/*
 * Saves the dialog's QR bitmap to a file and shows a success toast once the file exists.
 */
package app.ui.media.listeners;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.common.ShareQrCodeOnlyDialog;

import app.callbacks2.ScrollListener;
import app.ui.ToastHelper;
import app.util.file.FileUtils;

import java.io.File;

public class SaveQrAction implements ScrollListener {
    public final ShareQrCodeOnlyDialog dialog;

    public SaveQrAction(ShareQrCodeOnlyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollStart() {
        // Falls back to the first entry of qrBitmaps when no bitmap has arrived yet, and stores it
        // for later calls.
        if (dialog.qrBitmap == null && dialog.qrBitmaps[0] != null)
            dialog.qrBitmap = dialog.qrBitmaps[0];
        if (dialog.qrBitmap == null) {
            // Without either bitmap there is nothing to save.
            return;
        }
        File f = FileUtils.saveBitmap(dialog.getActivity(), dialog.qrBitmap, true);
        // A null file means the save failed; no message is shown then.
        if (f != null) {
            ToastHelper.showLongAlert(
                    dialog.getActivity(), dialog.getString(R.string.label_msg_qr_save_successfully));
        }
    }

    @Override
    public void onScrollEnd() {
    }
}
