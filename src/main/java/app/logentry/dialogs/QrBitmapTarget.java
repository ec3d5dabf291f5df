/*
 * Glide target that receives the decoded QR code bitmap, keeps it on the settings fragment as
 * qrBitmap and shows it in the QR image view.
 */
package app.logentry.dialogs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class QrBitmapTarget extends CustomTarget {
    public final LogSettingsFragment host;

    public QrBitmapTarget(LogSettingsFragment host) {
        super();
        this.host = host;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        host.qrBitmap = bitmap;
        host.binding.qrImage.setImageBitmap(bitmap);
    }
}
