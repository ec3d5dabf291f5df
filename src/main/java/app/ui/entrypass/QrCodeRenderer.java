/*
 * Draws the entry pass's cardEventId as a QR code into the fragment's rightIcon. ZXing encodes the
 * id into a BitMatrix sized for a 100dp square, the matrix is copied pixel by pixel into an ARGB
 * bitmap, and that bitmap replaces the icon image. With an empty id or an encoding error, the icon
 * keeps whatever image it had.
 */
package app.ui.entrypass;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import app.util.AppUtils;
import app.ui.CollectionUtils;

import java.util.EnumMap;
import java.util.Map;

public final class QrCodeRenderer implements Runnable {
    public final EntryPassDetailsFragment fragment;

    public QrCodeRenderer(EntryPassDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String eventId = AppUtils.firstNonEmpty(fragment.entryPass.cardEventId, "");
        Bitmap bmp = null;

        if (eventId != null && !eventId.isEmpty()) {
            Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Margin 0 drops the white border, so the code fills the whole bitmap.
            hints.put(EncodeHintType.MARGIN, 0);

            MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
            // The requested size is 100dp converted to pixels for the current screen.
            int width = CollectionUtils.dpToPx(fragment.getContext(), 100);
            int height = CollectionUtils.dpToPx(fragment.getContext(), 100);
            try {
                BitMatrix bitMatrix = qrCodeWriter.encode(
                        eventId,
                        BarcodeFormat.QR_CODE,
                        width,
                        height,
                        hints
                );

                // The bitmap takes the matrix's own dimensions, which can differ from the
                // requested size.
                int bitMatrixWidth = bitMatrix.getWidth();
                int bitMatrixHeight = bitMatrix.getHeight();

                int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
                for (int y = 0; y < bitMatrixHeight; y++) {
                    // Pixels are stored row by row: with a width of 300, cell (2, 1) lands at
                    // index 302.
                    int offset = y * bitMatrixWidth;
                    for (int x = 0; x < bitMatrixWidth; x++) {
                        pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }

                bmp = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
                bmp.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
            } catch (WriterException e) {
                // On failure bmp stays null, so the icon is left unchanged.
                e.printStackTrace();
            }
        }

        if (bmp != null) {
            fragment.binding.rightIcon.setImageBitmap(bmp);
        }
    }
}
