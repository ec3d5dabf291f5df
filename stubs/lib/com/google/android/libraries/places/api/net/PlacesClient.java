// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK 2.x, not served by the registry): answers with no predictions offline.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/**
 * Autocomplete lookups. Without the Places service every lookup succeeds with an empty list of
 * predictions.
 */
public interface PlacesClient {

    default Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forResult(new FindAutocompletePredictionsResponse(Collections.emptyList()));
    }
}
