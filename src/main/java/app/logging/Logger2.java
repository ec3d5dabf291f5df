/*
 * Writes error entries to the Android log under one fixed tag, with the throwable's stack trace
 * attached.
 */
package app.logging;

import android.util.Log;

/**
 * Error log of the helper code: the message and the cause, under one tag.
 */
public final class Logger2 {

    private static final String TAG = "WeCards";

    private Logger2() {
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
