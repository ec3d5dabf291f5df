/*
 * Receives item actions for the organization directory sort dialog and sets the dialog's selected
 * location from an autocomplete prediction.
 */
package org.ixritix.list;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdirectory.OrganizationDirectorySortDialog;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.callbacks.ViewActionListener;
import app.ui.location.LocationDialogFragment;

import java.util.List;

public final class SortSelectListener implements ViewActionListener {
    public final OrganizationDirectorySortDialog dialog;
    public SortSelectListener(OrganizationDirectorySortDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onViewAction(View view, int position, Object item, Intent intent, List list) {
        // only places picked from the location dialog are applied
        if (intent != null && intent.hasExtra("source_screen")
                && intent.getStringExtra("source_screen").equalsIgnoreCase(LocationDialogFragment.class.getSimpleName())
                && item instanceof AutocompletePrediction) {
            dialog.setSelectedLocation((AutocompletePrediction) item);
        }
    }
}
