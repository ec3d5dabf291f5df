/*
 * Logs failed Places autocomplete requests at debug level under the CreateEditEventActivity tag;
 * failures that are not ApiException are dropped without a log.
 */
package app.event.cohost;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener for Places autocomplete api call
 */
public final class PlaceApiFailureListener implements OnFailureListener {
    /**
     * It holds no state, so one shared instance serves every request.
     */
    public static final PlaceApiFailureListener INSTANCE = new PlaceApiFailureListener();

    @Override
    public void onFailure(Exception e) {
        if (e instanceof ApiException) {
            Exception apiException = (ApiException) e;
            Log.d("CreateEditEventActivity",
                    "placeApiException: " + apiException.getMessage());
        }
    }
}
