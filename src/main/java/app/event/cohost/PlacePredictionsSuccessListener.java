/*
 * Installs each successful Places autocomplete response on the activity's search field: a
 * PredictionAdapter over the predictions, plus an item click listener over the same list. Each
 * response replaces the previous adapter and listeners.
 */
package app.event.cohost;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import app.contact.edit.PredictionAdapter;

import java.util.List;

/**
 * API callback listener to receive predictions and set
 * drop down list to search view widget
 */
public final class PlacePredictionsSuccessListener implements OnSuccessListener {
    public final CreateEditEventActivity activity;

    public PlacePredictionsSuccessListener(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The listener is declared raw, so the result is cast; a result of another type would
        // throw ClassCastException.
        FindAutocompletePredictionsResponse response =
                (FindAutocompletePredictionsResponse) result;

        // The one list backs the adapter and both tap handlers, so a position means the same
        // prediction in each.
        final List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
        final PredictionAdapter adapter = new PredictionAdapter(
                activity, R.layout.item_location_full_text_list, predictions,
                new LocationSuggestionClickListener(activity, predictions));
        activity.binding.searchView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        activity.binding.searchView.setOnItemClickListener(
                new LocationItemClickListener(activity, predictions));
    }
}
