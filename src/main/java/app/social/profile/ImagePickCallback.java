/*
 * Once permissions are granted, starts either the camera or an image-source chooser for
 * ImageSelectActivity with request code 1010, which the activity's result handling has to match.
 * The camera path takes priority, and the gallery is offered only when cameraEnabled is false.
 */
package app.social.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import com.belrovio.ui.activities.ImageSelectActivity;

import app.util.file.FileUtils;
import com.gun0912.tedpermission.PermissionListener;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.List;

public class ImagePickCallback implements PermissionListener {

    public final ImageSelectActivity activity;

    public ImagePickCallback(ImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        Intent contentIntent;
        ImageSelectActivity host = this.activity;
        List<Intent> galleryIntents = new ArrayList<>();
        if (host.cameraEnabled) {
            // The camera app writes the photo to host.cameraFile, which is created here and passed
            // as a FileProvider URI in the output extra.
            contentIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (contentIntent.resolveActivity(host.getPackageManager()) != null) {
                host.cameraFile = FileUtils.createImageFile(host);
                Uri photoURI = FileProvider.getUriForFile(host, host.getPackageName() + ".provider", host.cameraFile);
                contentIntent.putExtra("output", photoURI);
            } else {
                // Without a camera app, the activity closes and no request is started.
                host.finish();
                return;
            }
        } else {
            if (host.galleryEnabled) {
                List<Intent> contentIntents = CropImage.getGalleryIntents(host.getPackageManager(), "android.intent.action.GET_CONTENT", false);
                // If no app answers GET_CONTENT, apps answering PICK are tried instead.
                if (contentIntents.size() == 0) {
                    contentIntents = CropImage.getGalleryIntents(host.getPackageManager(), "android.intent.action.PICK", false);
                }

                galleryIntents.addAll(contentIntents);
            }

            // The last gallery intent becomes the chooser's main target, the rest are offered alongside.
            if (galleryIntents.isEmpty()) {
                // With the gallery disabled or unavailable, the chooser wraps an empty intent.
                contentIntent = new Intent();
            } else {
                contentIntent = galleryIntents.get(galleryIntents.size() - 1);
                galleryIntents.remove(galleryIntents.size() - 1);
            }

            contentIntent = Intent.createChooser(contentIntent, "Select source");
            // For example, three gallery intents make the third the main target and offer the
            // first two as extra choices.
            contentIntent.putExtra("android.intent.extra.INITIAL_INTENTS", galleryIntents.toArray(new Parcelable[galleryIntents.size()]));
        }

        host.startActivityForResult(contentIntent, 1010);
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }
}
