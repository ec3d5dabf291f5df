/*
 * Lets the user pick a gallery image, copies it into WeCards/Images on external storage,
 * compresses the copy and sends it through the crop activity. The crop is then returned to the
 * caller. onCreate launches a chooser for an ACTION_PICK intent with galleryRequestCode.
 * onActivityResult copies the picked content into imageFile and then calls compressAndCrop, which
 * starts the crop under request code 203. The 203 result goes back as extras "result" and "uri".
 * Non-OK results and any exception during the copy close the screen, and an exception also shows
 * an error toast.
 */
package com.belrovio.ui.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
import app.ui.ToastHelper;
import app.util.file.FileUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TakeImgGalleryScreen extends Activity {

    public int galleryRequestCode = 1002;
    public boolean circularCrop = false;
    public File imageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_up, R.anim.activity_close_scale);

        Environment.getExternalStorageState();
        Intent mediaChooser = null;
        if (getIntent().hasExtra("isCircularCrop")) {
            circularCrop = getIntent().getBooleanExtra("isCircularCrop", false);
        }
        FileUtils.prepareDirectories();
        // If no app can handle the chooser, the exception is only printed and the activity stays
        // open with nothing to return.
        try {
            mediaChooser = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            mediaChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mediaChooser.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mediaChooser.setType("image/*");
            startActivityForResult(Intent.createChooser(mediaChooser, "Complete action using"), galleryRequestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                try {
                    // The resolved path is used only to find the extension; the bytes are read
                    // from the content Uri itself.
                    String filePath = FileUtils.getPath(TakeImgGalleryScreen.this, data.getData());
                    //extension of the picked file
                    String ext = null;
                    if (filePath != null) {
                        // The extension keeps its dot, so "/x/photo.jpeg" gives ".jpeg"; a path
                        // without a dot gives "", and both that case and a null path fall back to
                        // ".png" below.
                        int i = filePath.lastIndexOf(".");
                        if (i >= 0) {
                            ext = filePath.substring(i);
                        } else {
                            ext = "";
                        }
                    }

                    //copy selected image into the app's image folder
                    imageFile = new File(Environment.getExternalStorageDirectory() + File.separator + "WeCards/Images/",
                            "Images_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                                    + ((ext == null || ext.equalsIgnoreCase("")) ? ".png" : ext));

                    // The returned Uri is discarded; the call throws if the provider does not
                    // cover this path, and the catch below then shows the error toast.
                    FileProvider.getUriForFile(TakeImgGalleryScreen.this,
                            getPackageName() + ".provider", imageFile);
                    // The copy runs in 1 KB chunks until read returns -1, and writing exactly n
                    // bytes keeps a short final chunk from being padded.
                    InputStream inputStream = getContentResolver().openInputStream(data.getData());
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    int n = 0;
                    byte[] buffer = new byte[1024];
                    while ((n = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, n);
                    }

                    fileOutputStream.close();
                    inputStream.close();

                    // compressAndCrop reads imageFile, so it runs only after the copy has finished
                    // and both streams are closed.
                    compressAndCrop();
                } catch (Exception e) {
                    // Any exception in the copy or in compressAndCrop, including a null data
                    // intent, ends up here.
                    e.printStackTrace();
                    ToastHelper.showErrorToast(this, getString(R.string.label_error_msg_something_went_wrong_with_image));
                    finish();
                    overridePendingTransition(R.anim.activity_open_scale, R.anim.slide_down);
                }
            } else if (requestCode == 203) {
                // The crop output is returned uncompressed under "uri", because compression
                // already happened before cropping.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                Intent intent = new Intent();
                intent.putExtra("result", result);
                intent.putExtra("uri", resultUri);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            finish();
            overridePendingTransition(R.anim.activity_open_scale, R.anim.slide_down);
        }
    }

    /**
     * Compresses imageFile, logs its size before and after, and opens the crop activity on the
     * compressed copy with request code 203; imageFile must already be set and written.
     */
    public final void compressAndCrop() {
        Log.d("CompressImage", "BeforeCompressFileSize :-" + FileUtils.formatSize(new File(imageFile.getAbsolutePath()).length()));
        File compressedImageFile = ImageCompressor.getInstance(TakeImgGalleryScreen.this).compress(new File(imageFile.getAbsolutePath()));

        Log.d("CompressImage", "AfterCompressFileSize :-" + FileUtils.formatSize(compressedImageFile.length()));
        Uri imageUri = Uri.fromFile(compressedImageFile);
        CropImage.ActivityBuilder cropImageBuilder = CropImage.activity(imageUri);
        // Circular mode fixes the aspect ratio at 1:1 while rectangle mode leaves it free; both
        // modes turn off flipping and rotation.
        if (circularCrop) {
            cropImageBuilder.setCropShape(CropImageView.CropShape.OVAL);// *circular crop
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
