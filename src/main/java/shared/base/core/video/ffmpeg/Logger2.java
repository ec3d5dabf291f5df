/*
 * Sends ffmpeg log lines to Logcat under the "FFmpeg" tag; clearing the static enabled flag
 * silences both debug and error lines from then on.
 */
package shared.base.core.video.ffmpeg;

import android.util.Log;

/**
 * Log lines of the video compressor, under one tag; on only while enabled.
 */
public final class Logger2 {

    public static final String TAG = "FFmpeg";

    public static boolean enabled = true;

    private Logger2() {
    }

    public static void debug(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void error(String message, Throwable error) {
        if (enabled) {
            Log.e(TAG, message, error);
        }
    }
}
