/*
 * Receives the QR bitmap from Glide and keeps it on the dialog for the save and share actions.
 */
package app.ui.media.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.QUASATEC.WeCards.ui.common.ShareQrCodeOnlyDialog;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class QrBitmapTarget extends CustomTarget<Bitmap> {
    public final ShareQrCodeOnlyDialog dialog;

    public QrBitmapTarget(ShareQrCodeOnlyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // SaveQrAction and ShareQrAction read this field, and fall back to qrBitmaps[0] while it
        // is still null.
        dialog.qrBitmap = resource;
    }

    /**
     * Does nothing, so the dialog keeps its last bitmap after the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
