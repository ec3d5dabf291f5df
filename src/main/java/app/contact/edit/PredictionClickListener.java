/*
 * AddressSuccessListener registers this as the autocomplete field's dropdown click handler, with
 * the same prediction list it gives the adapter.
 */
package app.contact.edit;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.card.model.Address2;

import java.util.List;

/**
 * Copies a tapped prediction's primary text into the search field and into model.city.
 */
public final class PredictionClickListener implements AdapterView.OnItemClickListener {
    public final List predictions;
    public final AddressAdapter.AddressViewHolder holder;
    public final Address2 model;

    public PredictionClickListener(List predictions, AddressAdapter.AddressViewHolder holder, Address2 model) {
        this.predictions = predictions;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into the list captured at construction, so the
        // dropdown rows must follow that list's order.
        AutocompletePrediction prediction = (AutocompletePrediction) predictions.get(position);
        holder.binding.autoCompleteInput.setText(prediction.getPrimaryText(null));
        // A null style gives the primary text without highlight spans, and String.valueOf turns
        // the CharSequence into a plain String.
        model.city = String.valueOf(prediction.getPrimaryText(null));
    }
}
