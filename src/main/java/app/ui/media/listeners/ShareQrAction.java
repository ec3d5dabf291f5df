/*
 * Saves the dialog's QR bitmap to a file and passes its content Uri to the platform share flow.
 */
package app.ui.media.listeners;

import android.net.Uri;

import com.QUASATEC.WeCards.ui.common.ShareQrCodeOnlyDialog;

import app.callbacks2.ScrollListener;
import app.ui.CollectionUtils;
import app.util.file.FileUtils;

import java.io.File;

public class ShareQrAction implements ScrollListener {
    public final ShareQrCodeOnlyDialog dialog;

    public ShareQrAction(ShareQrCodeOnlyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollStart() {
        // Uses qrBitmaps[0] when qrBitmap is still null, and stores it so later calls reuse it.
        if (dialog.qrBitmap == null && dialog.qrBitmaps[0] != null)
            dialog.qrBitmap = dialog.qrBitmaps[0];
        if (dialog.qrBitmap == null) {
            return;
        }
        // The same save call as SaveQrAction, so sharing also leaves a saved copy.
        File f = FileUtils.saveBitmap(dialog.getActivity(), dialog.qrBitmap, true);
        if (f != null) {
            Uri imageUri = FileUtils.getUriForFile(dialog.getActivity(), f);
            // Shares only when both the file and its Uri exist; a failure at either step does
            // nothing.
            if (imageUri != null) {
                CollectionUtils
                        .shareFile(dialog.getActivity(), imageUri, "");
            }
        }
    }

    @Override
    public void onScrollEnd() {
    }
}
