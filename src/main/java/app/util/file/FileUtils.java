/*
 * Handles the app's picture files. saveBitmap writes PNGs under the app's cache or files folder,
 * createAppImageFile and prepareDirectories use a folder of the shared storage, and
 * createImageFile gives a path for the camera. getUriForFile turns files into content addresses,
 * getPath maps picked items back to paths, and the path checks prune lists in place. Failures give
 * null and print the stack trace, except in createAppImageFile, which throws IOException.
 */
package app.util.file;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.QUASATEC.WeCards.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Files of the app: pictures it saves or takes, paths picked in other apps, and sizes as text.
 */
public final class FileUtils {

    /** The folder under the shared storage where the app keeps its pictures. */
    private static final String IMAGES_DIR = "WeCards/Images";

    private FileUtils() {
    }

    private static String timestamp() {
        // The text changes once per second, so two calls within the same second give the same
        // value.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /** Saves the picture as a PNG in the app's cache (or its own files), and gives back the file. */
    public static File saveBitmap(Activity activity, Bitmap bitmap, boolean inCache) {
        // A null activity or bitmap, a folder that cannot be made, or a failed write all give
        // null.
        if (activity == null || bitmap == null) {
            return null;
        }
        File dir = new File(inCache ? activity.getCacheDir() : activity.getFilesDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // nanoTime is added so that two saves in the same second still get different names.
        File file = new File(dir, "IMG_" + timestamp() + "_" + System.nanoTime() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A new picture file in the app's folder of the shared storage. */
    public static File createAppImageFile() throws IOException {
        // The folder must exist first, or createNewFile fails with an IOException.
        prepareDirectories();
        File file = new File(new File(Environment.getExternalStorageDirectory(), IMAGES_DIR), "IMG_" + timestamp() + ".png");
        // The name changes only once per second, so a second call within the same second returns
        // the file already made.
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
        return file;
    }

    /** A new file the camera writes its photo into. */
    public static File createImageFile(Context context) {
        // getExternalFilesDir gives null when shared storage is not available; the picture then
        // goes to a folder in internal storage.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the path is made here; the file itself is left for the camera to create.
        return new File(dir, "JPEG_" + timestamp() + ".jpg");
    }

    public static void prepareDirectories() {
        File dir = new File(Environment.getExternalStorageDirectory(), IMAGES_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** A content address for a file of the app, through its file provider. */
    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            return null;
        }
        try {
            // The authority is the package name plus ".provider" and must match a FileProvider
            // entry. A file outside that provider's configured paths raises
            // IllegalArgumentException, which gives null.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The file path behind a picked item: the media store's path, or the address's own path. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                // No row, no DATA column, a null value or a failing query all fall back to the
                // address's own path.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uri.getPath();
    }

    public static boolean fileExists(String path) {
        // Null and "" give false without touching the disk; isValidFile below also rejects
        // directories.
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean isValidFile(String path) {
        return fileExists(path) && new File(path).isFile();
    }

    public static boolean isHttpUrl(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /** Picked paths whose files are gone are left out, in place. */
    public static void removeMissingFiles(List<String> paths) {
        if (paths != null) {
            // Iterator.remove keeps the loop valid while entries are removed, so the list must
            // support removal; null entries are dropped too.
            for (Iterator<String> iterator = paths.iterator(); iterator.hasNext(); ) {
                if (!fileExists(iterator.next())) {
                    iterator.remove();
                }
            }
        }
    }

    public static void preparePaths(List<String> paths) {
        removeMissingFiles(paths);
    }

    public static void processPaths(List<String> paths) {
        removeMissingFiles(paths);
    }

    /** A size as text: 512 B, 1.5 KB, 2.3 MB. */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        // Divides by 1024 while the size is at least 1024, up to TB. 1536 gives "1.5 KB", 1048576
        // gives "1.0 MB" with the ".0" kept, and 1023 stays "1023 B".
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    public static String formatSize(long bytes) {
        return formatFileSize(bytes);
    }

    /** Removes the settings file an older version of the app kept the login in. */
    public static void clearOldPrefs() {
        // The path is built from the system data folder and the package of the R class rather than
        // from a Context, and the result of delete is not checked.
        File prefs = new File(Environment.getDataDirectory(),
                "data/" + R.class.getPackage().getName() + "/shared_prefs/PREFS_PRIVATE.xml");
        if (prefs.exists()) {
            prefs.delete();
        }
    }
}
