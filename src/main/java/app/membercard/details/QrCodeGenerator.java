/*
 * Renders the member card's membership id as a QR code bitmap and places it in the fragment's
 * ivShopBadge image. The fragment posts it to a Handler, so it runs after setupCallbacks returns.
 * When the id is empty or encoding fails, the image is left unchanged.
 */
package app.membercard.details;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.ui.CollectionUtils;
import app.util.AppUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class QrCodeGenerator implements Runnable {
    public final MemberCardDetailsFragment fragment;

    public QrCodeGenerator(MemberCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String content;
        Bitmap bitmap = null;
        MemberCardDetailsFragment fragment = this.fragment;
        content = AppUtils.firstNonEmpty(fragment.memberCard.membershipId, "");
        if (content != null && !content.isEmpty()) {
            MultiFormatWriter writer = new MultiFormatWriter();
            // A margin of 0 drops the quiet zone so the code fills its view, and UTF-8 lets
            // non-ASCII ids be encoded.
            EnumMap<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hintMap.put(EncodeHintType.MARGIN, 0);
            // The target is 125 dp square converted to pixels, so the shown size stays constant
            // across screen densities.
            final int WIDTH = CollectionUtils.dpToPx(this.fragment.getContext(), 125);
            final int HEIGHT = CollectionUtils.dpToPx(this.fragment.getContext(), 125);
            try {
                BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, WIDTH, HEIGHT, hintMap);
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // The matrix is flattened row by row, so with width 300, row 2, column 5 lands at
                // index 2*300+5 = 605. Set bits become black and clear bits white.
                int[] pixels = new int[width * height];
                for (int i = 0; i < height; i++) {
                    int offset = i * width;
                    for (int j = 0; j < width; j++) {
                        pixels[offset + j] = bitMatrix.get(j, i) ? Color.BLACK : Color.WHITE;
                    }
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            } catch (WriterException localWriterException) {
                localWriterException.printStackTrace();
            }
        }
        if (bitmap != null) {
            fragment.binding.ivShopBadge.setImageBitmap(bitmap);
        }
    }
}
