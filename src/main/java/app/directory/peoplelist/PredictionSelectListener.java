/*
 * Passes a place prediction picked in the location dialog back to the sort dialog that opened it,
 * so that dialog shows the chosen place.
 */
package app.directory.peoplelist;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;
import java.util.Objects;

import app.callbacks.ViewActionListener;
import app.ui.location.LocationDialogFragment;

public final class PredictionSelectListener implements ViewActionListener {
    public final SortDialogFragment owner;

    @Override // app.callbacks.ViewActionListener
    public final void onViewAction(View view, int i, Object obj, Intent intent, List list) {
        SortDialogFragment sortDialogFragment = this.owner;
        Objects.requireNonNull(sortDialogFragment);
        // Only events whose intent is tagged with the location dialog's class name and whose
        // payload is an AutocompletePrediction are applied; any other source or payload is
        // ignored.
        if (intent != null && intent.hasExtra("source_screen") && intent.getStringExtra("source_screen").equalsIgnoreCase(LocationDialogFragment.class.getSimpleName()) && (obj instanceof AutocompletePrediction)) {
            sortDialogFragment.showPrediction((AutocompletePrediction) obj);
        }
    }

    public PredictionSelectListener(SortDialogFragment sortDialogFragment) {
        this.owner = sortDialogFragment;
    }
}
