/*
 * Handles a tap on a suggestion row from the prediction adapter: fills the activity's search field
 * with that prediction's primary text, without styling, then hides the keyboard and clears the
 * field's focus. It indexes the same prediction list the adapter was built from, so the position
 * matches the tapped suggestion.
 */
package app.event.cohost;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.callbacks2.ItemTapListener;
import app.util.AppUtils;

import java.util.List;

/**
 * Location search suggestion click listener for search view widget
 */
public final class LocationSuggestionClickListener implements ItemTapListener {
    public final CreateEditEventActivity activity;
    public final List<AutocompletePrediction> predictions;

    public LocationSuggestionClickListener(CreateEditEventActivity activity,
                                    List<AutocompletePrediction> predictions) {
        this.activity = activity;
        this.predictions = predictions;
    }

    @Override
    public void onItemTap(View view, int position, Object data, Intent intent) {
        AutocompletePrediction prediction = predictions.get(position);
        activity.binding.searchView.setText(prediction.getPrimaryText(null));
        AppUtils.hideKeyboard(activity.binding.searchView);
        AppUtils.clearFocus(activity.binding.searchView);
    }
}
