/*
 * Receives the place picked in the place search dialog and moves the location dialog's marker to
 * it. The prediction text is geocoded through CollectionUtils.getLatLngFromAddress. The result
 * goes to LogEntryLocationDialog.moveMarkerTo, which also makes it the selected position.
 */
package app.logentry.dialogs;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.callbacks.ViewActionListener;
import app.ui.location.LocationDialogFragment;
import app.ui.CollectionUtils;

import java.util.List;

public final class PlaceSearchResultListener implements ViewActionListener {
    public final LogEntryLocationDialog locationDialog;

    public PlaceSearchResultListener(LogEntryLocationDialog locationDialog) {
        this.locationDialog = locationDialog;
    }

    @Override // app.callbacks.ViewActionListener
    public final void onViewAction(View v, int actionCode, Object response, Intent data, List itemList) {
        // Only handle places picked in the place search dialog
        if (data != null && data.hasExtra("source_screen") && data.getStringExtra("source_screen").equalsIgnoreCase(LocationDialogFragment.class.getSimpleName()) && (response instanceof AutocompletePrediction)) {
            AutocompletePrediction autocompletePrediction = (AutocompletePrediction) response;
            // The prediction's full text is turned into a position; with no position the marker stays.
            LatLng latLng = CollectionUtils.getLatLngFromAddress(this.locationDialog.getContext(), autocompletePrediction.getFullText(null).toString());
            if (latLng != null) {
                this.locationDialog.moveMarkerTo(latLng);
            }
        }
    }
}
