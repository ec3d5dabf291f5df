package app.contact.edit;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.card.model.Address2;
import app.util.AppUtils;
import app.callbacks2.ItemTapListener;

import java.util.List;

/**
 * Runs for taps on SuggestionAdapter rows. It sets the field and model.city the same way
 * PredictionClickListener does, and also moves the cursor to the end and calls disableEditTexts.
 */
public final class PredictionItemTouchListener implements ItemTapListener {
    public final List predictions;
    public final AddressAdapter.AddressViewHolder holder;
    public final Address2 model;

    public PredictionItemTouchListener(List predictions, AddressAdapter.AddressViewHolder holder, Address2 model) {
        this.predictions = predictions;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onItemTap(View view, int position, Object item, Intent intent) {
        AutocompletePrediction prediction = (AutocompletePrediction) predictions.get(position);
        holder.binding.autoCompleteInput.setText(prediction.getPrimaryText(null));
        model.city = String.valueOf(prediction.getPrimaryText(null));
        AppUtils.moveCursorToEnd(holder.binding.autoCompleteInput);
        AppUtils.disableEditTexts(holder.binding.autoCompleteInput);
    }
}
