/*
 * Shows messages as Android toasts. Every show variant (error, info and success) ends in the same
 * short toast, and showLongAlert differs only in its long duration.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages shown to the user: errors, information and success.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, String message) {
        // A null context or a null message shows nothing; an empty message still shows an empty
        // toast.
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showErrorToast(Context context, String message) {
        show(context, message);
    }

    public static void showInfoToast(Context context, String message) {
        show(context, message);
    }

    public static void showSuccessToast(Context context, String message) {
        show(context, message);
    }

    public static void showLongAlert(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

}
