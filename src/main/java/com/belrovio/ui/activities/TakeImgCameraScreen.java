/*
 * Takes a photo with the system camera, compresses it and runs it through the crop activity before
 * returning the crop to the caller. onCreate prepares the folders and names a timestamped JPEG
 * under WeCards/Images on external storage. It then passes a FileProvider Uri for that file as the
 * camera's output target. onActivityResult handles first the camera result (cameraRequestCode) and
 * then the crop result (203), and imageFile links the two steps. Any non-OK result closes the
 * screen with the reverse animation.
 */
package com.belrovio.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.QUASATEC.WeCards.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import image.compress.ImageCompressor;
import app.util.file.FileUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TakeImgCameraScreen extends Activity {

    public int cameraRequestCode = 1001;
    public boolean circularCrop = false;

    public File imageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_up, R.anim.activity_close_scale);
        // Without the extra, circularCrop keeps its default of false.
        if (getIntent().hasExtra("isCircularCrop")) {
            circularCrop = getIntent().getBooleanExtra("isCircularCrop", false);
        }
        FileUtils.prepareDirectories();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name is "Images_" plus yyyyMMdd_HHmmss in US-locale digits, so two captures within
        // the same second map to the same file.
        imageFile = new File(Environment.getExternalStorageDirectory() + File.separator + "WeCards/Images/",
                "Images_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        // The authority is the package name plus ".provider"; it must match a provider declared
        // for this app and this folder, or getUriForFile throws.
        Uri applicationUri = FileProvider.getUriForFile(TakeImgCameraScreen.this,
                getPackageName() + ".provider", imageFile);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, applicationUri);
        startActivityForResult(camera, cameraRequestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The camera writes straight to imageFile, so the data intent is not read on this
            // branch.
            if (requestCode == cameraRequestCode) {
                Log.d("CompressImage", "BeforeCompressFileSize :-" + FileUtils.formatSize(new File(imageFile.getAbsolutePath()).length()));
                // Compression runs before cropping, so the crop activity edits the compressed
                // copy.
                File compressedImageFile = ImageCompressor.getInstance(TakeImgCameraScreen.this).compress(new File(imageFile.getAbsolutePath()));

                Log.d("CompressImage", "AfterCompressFileSize :-" + FileUtils.formatSize(compressedImageFile.length()));
                Uri imageUri = Uri.fromFile(compressedImageFile);
                CropImage.ActivityBuilder cropImageBuilder = CropImage.activity(imageUri);
                if (circularCrop) {
                    cropImageBuilder.setCropShape(CropImageView.CropShape.OVAL); // * circular crop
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
            } else if (requestCode == 203) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                Intent intent = new Intent();
                intent.putExtra("result", result);
                // The crop output Uri is returned as it is, because compression already happened
                // before the crop.
                intent.putExtra("uri", resultUri);
                setResult(RESULT_OK, intent);
                // The OK path finishes without the closing animation that the cancel path uses.
                finish();
            }
        } else {
            finish();
            overridePendingTransition(R.anim.activity_open_scale, R.anim.slide_down);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
