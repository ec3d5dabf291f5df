/*
 * Success callback for a prediction request that either shows the returned predictions or switches
 * the dialog to its empty-results panel.
 */
package app.ui.location;

import android.view.View;

import com.QUASATEC.WeCards.R;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import app.ui.CollectionUtils;
import com.google.android.gms.tasks.OnSuccessListener;

public final class PredictionsSuccessListener implements OnSuccessListener {

  public final LocationDialogFragment fragment;

  public PredictionsSuccessListener(LocationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object object) {
    LocationDialogFragment fragment = this.fragment;
    FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) object;
    // A non-empty result replaces the adapter's list and refreshes every row; an empty one hides
    // the list and fills the header of bottomLayout with the no-result texts.
    if (CollectionUtils.isNotEmpty(response.getAutocompletePredictions())) {
      fragment.binding.recyclerView.setVisibility(View.VISIBLE);
      fragment.binding.bottomLayout.setVisibility(View.GONE);
      PredictionAdapter adapter = fragment.adapter;
      // The response list is held directly by the adapter, so the next response simply replaces
      // it.
      adapter.predictions = response.getAutocompletePredictions();
      adapter.notifyDataSetChanged();
    } else {
      fragment.binding.recyclerView.setVisibility(View.GONE);
      fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
      fragment.binding.headerBinding.titleText.setText(fragment.getString(R.string.label_no_result_found));
      fragment.binding.headerBinding.LAYOUT_VERSION.setText(fragment.getString(R.string.label_we_cant_find_any));
    }
  }
}
