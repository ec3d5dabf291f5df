/*
 * Fills an address field's autocomplete dropdown when a Places prediction request succeeds. The
 * response's predictions become a PredictionAdapter on the holder's autoCompleteInput, and two
 * listeners are attached: one for row taps and one for dropdown item clicks. Both get the same
 * prediction list, holder and model, so a chosen position indexes that shared list and writes into
 * the same Address2.
 */
package app.contact.edit;

import com.google.android.gms.tasks.OnSuccessListener;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.QUASATEC.WeCards.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import app.card.model.Address2;

import java.util.List;

public final class AddressSuccessListener implements OnSuccessListener {
    public final AddressAdapter.AddressViewHolder owner;
    public final AddressAdapter.AddressViewHolder holder;
    public final Address2 model;

    public AddressSuccessListener(AddressAdapter.AddressViewHolder owner, AddressAdapter.AddressViewHolder holder, Address2 model) {
        this.owner = owner;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast without checking, so this listener suits only a prediction request
        // task.
        FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) result;
        List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
        // Only owner's context is used, and it must be an Activity or the cast throws.
        ArrayAdapter adapter = new PredictionAdapter((Activity) owner.itemView.getContext(), R.layout.item_location_full_text_list,
                predictions, new PredictionItemTouchListener(predictions, holder, model));
        holder.binding.autoCompleteInput.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // This is registered separately from the adapter's tap listener, so both selection paths
        // write model.city.
        holder.binding.autoCompleteInput.setOnItemClickListener(new PredictionClickListener(predictions, holder, model));
    }
}
