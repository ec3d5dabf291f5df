/*
 * Runs an image pick-and-crop flow and returns a compressed crop to its caller. onCreate reads
 * three boolean extras and requests camera and storage permissions, with ImagePickCallback as the
 * listener. A result with request code 1010 is read either as a camera capture into cameraFile or
 * as a picked image, and is then sent to the crop activity under request code 203. The crop output
 * is compressed and returned as extras "result" and "uri", while an invalid Uri in either step
 * shows an error toast and closes the screen.
 */
package com.belrovio.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.QUASATEC.WeCards.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util.AppUtils;
import image.compress.ImageCompressor;
import app.social.profile.ImagePickCallback;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.gun0912.tedpermission.TedPermission;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

public class ImageSelectActivity extends AppCompatActivity {

    public static final int defaultRequestCode = 0;
    /**
     * Must be set before a 1010 result arrives while cameraEnabled is true, because it is then
     * passed to Uri.fromFile.
     */
    public File cameraFile;
    public boolean cameraEnabled = true;
    public boolean galleryEnabled = true;
    public boolean circularCrop = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_up, R.anim.activity_close_scale);
        //get status for camera and gallery pick.
        if (getIntent() != null) {
            // Missing extras default to camera and gallery enabled, with a rectangular crop.
            cameraEnabled = getIntent().getBooleanExtra("flag_camera", true);
            galleryEnabled = getIntent().getBooleanExtra("flag_gallery", true);
            circularCrop = getIntent().getBooleanExtra("flag_circular_crop", false);
        }
        //ask for the permissions
        TedPermission.Builder builder = TedPermission.with(this);
        builder.setPermissionListener(new ImagePickCallback(this));
        builder.setDeniedMessage(AppUtils.getPermissionMessage(this));
        builder.setPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"});
        builder.check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri imageUri = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == 1010) {
                // The source is chosen by cameraEnabled alone: true reads cameraFile, false parses
                // the pick result out of data.
                if (cameraEnabled)
                    imageUri = Uri.fromFile(cameraFile);
                else
                    imageUri = CropImage.getPickImageResultUri(this, data);
                if (CollectionUtils.isValid(imageUri)) {
                    CropImage.ActivityBuilder cropImageBuilder = CropImage.activity(imageUri);
                    // Circular mode uses an oval fixed at 1:1; both modes turn off flipping and
                    // rotation and validate the options before the intent is built.
                    if (circularCrop) {
                        // * circular crop
                        cropImageBuilder.setCropShape(CropImageView.CropShape.OVAL);
                        cropImageBuilder.setAspectRatio(1, 1);
                        cropImageBuilder.setAutoZoomEnabled(true);
                        cropImageBuilder.setAllowFlipping(false);
                        cropImageBuilder.setAllowRotation(false);
                        cropImageBuilder.setAllowCounterRotation(false);

                        cropImageBuilder.options.validate();
                    } else {
                        // * rectangle crop
                        cropImageBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                        cropImageBuilder.setAutoZoomEnabled(true);
                        cropImageBuilder.setAllowFlipping(false);
                        cropImageBuilder.setAllowRotation(false);
                        cropImageBuilder.setAllowCounterRotation(false);
                        cropImageBuilder.options.validate();
                    }

                    Intent cropIntent = cropImageBuilder.getIntent(this);
                    startActivityForResult(cropIntent, 203);
                    // Returning here keeps the activity open to receive the 203 crop result.
                    return;
                }
            } else if (requestCode == 203) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                if (CollectionUtils.isValid(resultUri)) {
                    // The compressed copy goes under "uri", while "result" still carries the
                    // uncompressed crop result.
                    File file = ImageCompressor.getInstance(this).compress(new File(resultUri.getPath()));
                    Intent intent = new Intent();
                    intent.putExtra("result", result);
                    intent.putExtra("uri", Uri.fromFile(file));
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
            } else {
                // An OK result with any other request code is ignored and leaves the activity
                // open.
                return;
            }
            // Reached when a 1010 or 203 result yields an invalid Uri.
            ToastHelper.showErrorToast(this, getString(R.string.label_error_msg_something_went_wrong_with_image));
        }
        // Non-OK results close with no toast and no explicit result, so the caller receives
        // RESULT_CANCELED.
        finish();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.slide_down);
    }
}
