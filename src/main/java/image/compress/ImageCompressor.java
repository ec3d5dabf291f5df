/*
 * Re-saves image files through AppUtils.saveImageFromUri when they exceed size limits, defaulting
 * to 1440 by 1440 pixels, JPEG at quality 80, ARGB_8888 and the context's cache directory as
 * output path. getInstance lazily creates one shared instance with double-checked locking.
 * compress decodes the file to learn its dimensions, reads its size from the text that
 * FileUtils.formatFileSize produces, and returns either the input file or the file
 * saveImageFromUri produces.
 */
package image.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import app.util.AppUtils;
import app.util.file.FileUtils;

import java.io.File;

public class ImageCompressor {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    public static volatile ImageCompressor instance;
    public String cachePath;
    public Bitmap.CompressFormat compressFormat;
    public Bitmap.Config config;
    public Context context;
    public float maxHeight;
    public float maxWidth;
    public int quality;

    public ImageCompressor(Context context) {
        this.maxWidth = 1440.0f;
        this.maxHeight = 1440.0f;
        this.compressFormat = Bitmap.CompressFormat.JPEG;
        this.config = Bitmap.Config.ARGB_8888;
        this.quality = 80;
        this.context = context;
        this.cachePath = context.getCacheDir().getPath();
    }

    /**
     * Only the context from the first call is kept; contexts passed later are ignored once the
     * instance exists.
     */
    public static ImageCompressor getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor(context);
                }
            }
        }
        return instance;
    }

    public File compress(File file) {
        double sizeInMb;
        // The limits are kept per call, so one image's size never changes them for the next.
        float maxHeight = this.maxHeight;
        float maxWidth = this.maxWidth;
        StringBuilder beforeLog = new StringBuilder("BeforeCompressFileSize :-");
        beforeLog.append(FileUtils.formatFileSize(file.length()));
        Log.d("CompressImageLog", beforeLog.toString());
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // A file BitmapFactory cannot decode is returned unchanged.
        if (bitmap == null) {
            return file;
        }
        String fileSize = FileUtils.formatFileSize(file.length());
        // Only text containing MB yields a number; if the text were "2.5 MB", 2.5 is parsed after
        // trimming, while any text without MB counts as 0.
        if (fileSize.contains("MB")) {
            sizeInMb = Double.parseDouble(fileSize.replace("MB", ""));
        } else {
            sizeInMb = 0.0d;
        }
        // Example: a 1200 by 900 bitmap of 1.5 MB is re-saved at 1200 by 900, so only the encoding
        // shrinks it; at 0.8 MB it falls through unchanged.
        if (((float) bitmap.getHeight()) <= maxHeight && ((float) bitmap.getWidth()) <= maxWidth) {
            // Within the size limits only files larger than 1 MB are re-encoded
            if (sizeInMb > 1.0d) {
                if (sizeInMb > 1.0d) {
                    // This call's limits become this bitmap's size.
                    maxHeight = (float) bitmap.getHeight();
                    maxWidth = (float) bitmap.getWidth();
                }
                File compressed = AppUtils.saveImageFromUri(this.context, Uri.fromFile(file), maxWidth, maxHeight, this.compressFormat, this.config, this.quality, this.cachePath, null, null);
                StringBuilder afterLog = new StringBuilder("AfterCompressFileSize :-");
                afterLog.append(FileUtils.formatFileSize(compressed.length()));
                Log.d("CompressImageLog", afterLog.toString());
                return compressed;
            }
        } else {
            // Here at least one side exceeds the limits, so the image is always re-saved
            // with those limits.
            File compressed = AppUtils.saveImageFromUri(this.context, Uri.fromFile(file), maxWidth, maxHeight, this.compressFormat, this.config, this.quality, this.cachePath, null, null);
            StringBuilder afterLog = new StringBuilder("AfterCompressFileSize :-");
            afterLog.append(FileUtils.formatFileSize(compressed.length()));
            Log.d("CompressImageLog", afterLog.toString());
            return compressed;
        }
        // Reached only for images within both limits whose parsed size is at most 1 MB; the
        // original file is returned.
        StringBuilder afterLog = new StringBuilder("AfterCompressFileSize :-");
        afterLog.append(FileUtils.formatFileSize(file.length()));
        Log.d("CompressImageLog", afterLog.toString());
        return file;
    }
}
