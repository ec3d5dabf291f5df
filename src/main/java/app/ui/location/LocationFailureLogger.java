/*
 * Shared failure callback for prediction requests that logs the message of an ApiException at
 * debug level; other exception types are dropped without logging.
 */
package app.ui.location;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class LocationFailureLogger implements OnFailureListener {

    public static final LocationFailureLogger INSTANCE = new LocationFailureLogger();

    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof ApiException) {
            ApiException e = (ApiException) exception;
            Log.d("LocationDialog", "apiCallLocation: " + e.getMessage());
        }
    }
}
