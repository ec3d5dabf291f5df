package app.contact.edit;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

import android.util.Log;

/**
 * A single stateless instance. Only ApiException failures are logged; any other exception is
 * ignored.
 */
public final class PredictionFailureLogger implements OnFailureListener {
    public static final PredictionFailureLogger INSTANCE = new PredictionFailureLogger();

    @Override
    public final void onFailure(Exception e) {
        if (e instanceof ApiException) {
            Log.d("AddAddressListAdapter", "placeApiException: " + ((ApiException) e).getMessage());
        }
    }
}
