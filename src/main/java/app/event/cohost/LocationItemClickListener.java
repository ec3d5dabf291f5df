/*
 * When a row of the location drop-down is picked, copies that prediction's primary text into the
 * activity's search field; the prediction list is the one the drop-down adapter was built from, so
 * the position indexes it directly.
 */
package app.event.cohost;

import android.view.View;
import android.widget.AdapterView;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

/**
 * Location search selection click listener for drop down menu
 */
public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    public final CreateEditEventActivity activity;
    public final List<AutocompletePrediction> predictions;

    public LocationItemClickListener(CreateEditEventActivity activity,
                              List<AutocompletePrediction> predictions) {
        this.activity = activity;
        this.predictions = predictions;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AutocompletePrediction prediction = predictions.get(position);
        // A null style asks the Places API for the plain text without highlighted spans.
        activity.binding.searchView.setText(prediction.getPrimaryText(null));
    }
}
