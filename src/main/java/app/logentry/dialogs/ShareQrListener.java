/*
 * Shares the fragment's QR bitmap as an image. LogSettingsFragment passes this listener to its
 * storage permission check. onScrollStart saves a valid qrBitmap to a file, turns the file into a
 * URI and hands that to the share helper, stopping quietly if any step returns null.
 */
package app.logentry.dialogs;

import android.net.Uri;

import app.callbacks2.ScrollListener;
import app.ui.CollectionUtils;
import app.util.file.FileUtils;

import java.io.File;

public class ShareQrListener implements ScrollListener {
    public final LogSettingsFragment fragment;

    public ShareQrListener(LogSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStart() {
        if (CollectionUtils.isValidBitmap(fragment.qrBitmap)) {
            File saveFile = FileUtils.saveBitmap(fragment.getActivity(), fragment.qrBitmap, true);
            if (saveFile != null) {
                Uri fileUri = FileUtils.getUriForFile(fragment.getActivity(), saveFile);
                if (fileUri != null) {
                    CollectionUtils.shareImage(fragment.getActivity(), fileUri, "");
                }
            }
        }
    }

    @Override
    public void onScrollEnd() {

    }
}
