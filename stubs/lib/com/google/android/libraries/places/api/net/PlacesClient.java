// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK 2.x, not served by the registry): no place database here; a query's one prediction is the typed text.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.Collections;

/**
 * Autocomplete lookups. Without the Places service a lookup succeeds with one prediction naming the
 * typed text (its primary and full text), and with none for an empty query.
 */
public interface PlacesClient {

    default Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        return Tasks.forResult(new FindAutocompletePredictionsResponse(query.isEmpty() ? Collections.emptyList()
                : Collections.singletonList(new AutocompletePrediction(query, ""))));
    }
}
