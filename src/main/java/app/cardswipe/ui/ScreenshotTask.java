/*
 * Captures the current card page as a bitmap and hands it to SaveImageCallback through a storage
 * permission request. It reads the fragment at the activity's currentPosition, draws its
 * layout_root view, first onto the view's background or else onto white, then sends the image
 * through a JPEG encode and decode before passing it on. The saveToFile and showQrcode flags are
 * passed unchanged to SaveImageCallback, which decides between sharing and saving.
 */
package app.cardswipe.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

import app.ui.CollectionUtils;

import java.io.ByteArrayOutputStream;

public class ScreenshotTask implements Runnable {

    public final CardSwipeActivity activity;
    public final boolean saveToFile;
    public final boolean showQrcode;

    public ScreenshotTask(CardSwipeActivity activity, boolean saveToFile, boolean showQrcode) {
        this.activity = activity;
        this.saveToFile = saveToFile;
        this.showQrcode = showQrcode;
    }

    @Override
    public void run() {
        // Does nothing until the activity has both a card list and a current card.
        if (activity.cards != null && activity.card != null) {
            final Intent intent = activity.createBaseIntent();
            // The page fragment must already have a view; before its view exists, getView returns
            // null and the capture is skipped.
            View view = activity.pagerAdapter.getFragment(activity
                    .currentPosition).getView();
            if (view != null) {
                ViewGroup outputView = view.findViewById(R.id.layout_root);
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.getRootView();

                // render the card layout into a bitmap
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bitmap takes the laid-out size of layout_root, so the view must have a
                // non-zero width and height, because createBitmap rejects zero dimensions.
                Bitmap bitmap = Bitmap.createBitmap(outputView.getWidth(), outputView.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Drawable background = outputView.getBackground();
                // The background is drawn first so that transparent areas of the card come out on
                // it, or on white when there is no background.
                if (background != null) {
                    background.draw(canvas);
                } else {
                    canvas.drawColor(Color.WHITE);
                }
                outputView.draw(canvas);
                // JPEG keeps no alpha channel, so the decoded bitmap below is opaque at the same
                // pixel size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] bytes = stream.toByteArray();
                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                decoded.getWidth();
                decoded.getHeight();
                Matrix matrix = new Matrix();
                // A 0 degree rotation leaves the orientation unchanged; the result has the decoded
                // bitmap's full width and height.
                matrix.postRotate(0.0F);
                Bitmap screenshot = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(),
                        matrix, true);
                // The screenshot is handed to SaveImageCallback through the permission request
                // together with the base intent and both flags.
                CollectionUtils.requestStoragePermission(activity,
                        new SaveImageCallback(activity, screenshot, saveToFile, intent, showQrcode));
            }
        }
    }
}
