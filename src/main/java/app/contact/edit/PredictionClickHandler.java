/*
 * Passes a click on a prediction row to adapter.listener.onItemTap with the clicked view, the row
 * position, that row's prediction and a new empty Intent.
 */
package app.contact.edit;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

public final class PredictionClickHandler implements View.OnClickListener {
    public final PredictionAdapter adapter;
    public final int position;
    public final AutocompletePrediction item;

    public PredictionClickHandler(PredictionAdapter adapter, int position, AutocompletePrediction item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemTap(view, position, item, new Intent());
    }
}
