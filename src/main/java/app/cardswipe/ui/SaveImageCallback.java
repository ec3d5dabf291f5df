/*
 * Finishes the work started by ScreenshotTask, whose captured bitmap is handed over through
 * requestStoragePermission; onScrollStart does the work. When saveToFile is set, the bitmap is
 * saved with FileUtils, exposed through the app's FileProvider and put on the share intent with
 * the current card. Then either a local broadcast asks for the QR code share dialog, or the card
 * info dialog opens, and its callback copies the key and QR status back into the activity's card
 * list. Otherwise the bitmap is written as a PNG to a new app image file, the media scanner is
 * asked to index it, and a toast confirms the save.
 */
package app.cardswipe.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

import app.callbacks2.ScrollListener;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.util.file.FileUtils;
import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.card.actions2.CardUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class SaveImageCallback implements ScrollListener {

    public final CardSwipeActivity activity;
    public final Bitmap bitmap;
    /**
     * Selects the share path when true and the save-to-storage path when false.
     */
    public final boolean saveToFile;
    public final Intent intent;
    /**
     * Used only on the share path, where it picks the QR code dialog broadcast over the card info
     * dialog.
     */
    public final boolean showQrcode;

    public SaveImageCallback(CardSwipeActivity activity, Bitmap bitmap, boolean saveToFile, Intent intent, boolean showQrcode) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.saveToFile = saveToFile;
        this.intent = intent;
        this.showQrcode = showQrcode;
    }

    @Override
    public void onScrollStart() {
        // A null bitmap makes this a no-op on both paths.
        if (bitmap != null) {
            if (saveToFile) {
                File file = FileUtils.saveBitmap(activity, bitmap, true);
                if (file != null) {
                    // The authority is the package name plus .provider, so it must match the
                    // FileProvider declared for this app or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    if (uri != null) {
                        intent.putExtra("screen_shot", uri);
                        // The URI and the card are put on the share intent before either dialog is
                        // used, so both dialogs receive them.
                        CollectionUtils.attachCardToIntent(activity.card, intent);
                        if (showQrcode) {
                            // This dialog gets its own intent carrying the card under the parcel
                            // key and the same screenshot URI.
                            Intent qrcodeIntent = new Intent("broadcast_card_share_qrcode_dialog_open");
                            qrcodeIntent.putExtra("parcel", activity.card);
                            qrcodeIntent.putExtra("screen_shot", uri);
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(qrcodeIntent);
                        } else {
                            // open dialog
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            activity.binding.viewPager.getCurrentItem();

                            // The returned dialog is kept on the activity so the activity can
                            // refer to it later.
                            activity.shareDialog = CardUtils.showCardInfoDialog(fragmentManager, intent,
                                    new ViewActionListener() {
                                        @Override
                                        public void onViewAction(View view,
                                                                 int viewId,
                                                                 Object viewData,
                                                                 Intent intent, List
                                                                         parcels) {

                                            // Only a Card result from the dialog is handled, and
                                            // only when it has the same id as the current card.
                                            if (viewData instanceof Card) {
                                                Card card = (Card) viewData;
                                                if (activity.card.cardId == card.cardId) {
                                                    activity.card.cardKeyStatus = card
                                                            .cardKeyStatus;
                                                    activity.card.qrCodeStatus = card
                                                            .qrCodeStatus;
                                                    // The index is found again with indexOf, then the
                                                    // updated card is written back at that index so the
                                                    // list and the current card agree. If indexOf finds
                                                    // no match it returns -1 and set throws.
                                                    activity.currentPosition = activity.cards
                                                            .indexOf(activity.card);
                                                    activity.cards.set(activity.currentPosition,
                                                            activity
                                                            .card);
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                }
            } else {
                // This local copy shadows the field, and the rest of this branch uses it.
                CardSwipeActivity activity = this.activity;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG at quality 100 is lossless; the quality value has no effect for PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                File file = null;
                try {
                    file = FileUtils.createAppImageFile();
                    FileOutputStream fo = new FileOutputStream(file);
                    fo.write(bytes.toByteArray());
                    MediaScannerConnection.scanFile(
                            activity,
                            new String[]{file.getPath()},
                            new String[]{"image/*"}, null
                    );
                    fo.close();
                    file.getAbsolutePath();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                // The success toast is shown only when a file was obtained.
                if (file != null) {
                    ToastHelper.showInfoToast(activity, activity.getString(R.string.label_msg_card_successfully_saved));
                }
            }
        }
    }

    @Override
    public void onScrollEnd() {

    }
}
