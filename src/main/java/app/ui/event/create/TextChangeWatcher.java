/*
 * Watches the city field of the event screen and, after each change, sends the text to the
 * activity's Places client as a city-only autocomplete request. Results go to
 * PlacePredictionsSuccessListener, which holds the activity, and failures go to the shared
 * PlaceApiFailureListener. The request is asynchronous, so afterTextChanged returns before any
 * reply arrives.
 */
package app.ui.event.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;

import app.event.cohost.PlaceApiFailureListener;
import app.event.cohost.PlacePredictionsSuccessListener;

/**
 * Asks Places for city suggestions while the city field is typed in. The predictions fill the
 * field's drop-down through PlacePredictionsSuccessListener.
 */
public class TextChangeWatcher implements TextWatcher {
    public final CreateEditEventActivity activity;

    public TextChangeWatcher(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Leading and trailing spaces are dropped, so "  Paris " is sent as "Paris" and a field of
        // only spaces sends nothing.
        String query = s.toString().trim();
        // Nothing is asked for an empty field or before the client is created.
        if (query.isEmpty() || activity.placesClient == null) {
            return;
        }
        // Every change builds a new session token, so each keystroke becomes its own autocomplete
        // session.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.CITIES)
                .setSessionToken(AutocompleteSessionToken.newInstance())
                .setQuery(query)
                .build();
        activity.placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(new PlacePredictionsSuccessListener(activity))
                .addOnFailureListener(PlaceApiFailureListener.INSTANCE);
    }
}
