package app.logentry.dialogs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Keeps the loaded QR bitmap in the fragment's qrBitmap field and shows it in qrImage.
 */
public class QrBitmapTarget extends d.d.a.r.i.c_2 {
    public final LogSettingsFragment host;

    public QrBitmapTarget(LogSettingsFragment host) {
        super();
        this.host = host;
    }

    @Override
    public void i(Drawable placeholder) {
    }

    @Override
    public void c(Object resource, d.d.a.r.j.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        host.qrBitmap = bitmap;
        host.binding.qrImage.setImageBitmap(bitmap);
    }
}
