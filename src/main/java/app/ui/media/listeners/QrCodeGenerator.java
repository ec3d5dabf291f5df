package app.ui.media.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.QUASATEC.WeCards.ui.common.ShareQrCodeOnlyDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import app.util.AppUtils;
import app.ui.CollectionUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builds a QR bitmap from dialog.qrCode and shows it in the dialog.
 */
public final class QrCodeGenerator implements Runnable {
    public final ShareQrCodeOnlyDialog dialog;

    public QrCodeGenerator(ShareQrCodeOnlyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String data = AppUtils.firstNonEmpty(dialog.qrCode, "");
        Bitmap qrCodeBitmap = null;
        // Null or empty content builds no bitmap, so the progress bar stays visible.
        if (data != null && !data.isEmpty()) {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // No quiet zone in the matrix; the white border comes from the view padding set below.
            hints.put(EncodeHintType.MARGIN, 0);

            MultiFormatWriter writer = new MultiFormatWriter();

            // The size is in dp, so pixels vary by density: 270 dp at density 2.0 asks for 540 x
            // 540 px.
            final int WIDTH = CollectionUtils.dpToPx(dialog.getContext(), 270);
            final int HEIGHT = CollectionUtils.dpToPx(dialog.getContext(), 270);
            // On WriterException the bitmap stays null and the dialog views are left unchanged.
            try {
                /*
                 * Encoding qrcode
                 */
                BitMatrix encode = writer.encode(data, BarcodeFormat.QR_CODE, WIDTH, HEIGHT, hints);
                // The matrix size is used rather than WIDTH and HEIGHT, because the writer may
                // return a larger matrix than requested.
                int width = encode.getWidth();
                int height = encode.getHeight();
                int[] pixels = new int[width * height];

                /*
                 * Using 2D representation to define the QR Image
                 */
                for (int i = 0; i < height; i++) {
                    int offset = i * width;
                    for (int j = 0; j < width; j++) {
                        // get takes (x, y), so j is the column and i the row. Set modules become
                        // opaque black and the rest opaque white.
                        pixels[offset + j] = encode.get(j, i) ? 0xFF000000 : 0xFFFFFFFF;
                    }
                }

                /*
                 * generating an Image from the 1D array and the properties like image height, width and
                 * Image type(ARGB_8888 means 4x8bit channels ARGB)
                 */
                qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                /*
                 * Set the pixels(int[]) to the specified rectangle region of the bitmap.
                 * We need to pass the pixels 1D array which represents the QR Code image and
                 * the width and height of the image.
                 * Now 0,0 means the initial coordinate from where the pixels array should
                 * start filling the image. And width and height of the full image.
                 */
                qrCodeBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        if (qrCodeBitmap != null) {
            // Once the dialog is dismissed, its views are no longer touched.
            if (!dialog.dismissed) {
                dialog.progressBar.setVisibility(View.GONE);
                dialog.ivQrCode.setPadding(20, 20, 20, 20);
                dialog.ivQrCode.setImageBitmap(qrCodeBitmap);
            }
        }
    }
}
