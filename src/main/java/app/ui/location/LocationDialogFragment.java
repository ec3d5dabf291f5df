/*
 * Dialog that searches places as the user types and reports the chosen prediction to a listener.
 * setupViews creates the Places client and adapter from the binding set in bindViews,
 * setupListeners wires the search box to SearchQueryListener, and each query goes through
 * findPredictions, whose success callback fills the shared adapter. A row click comes back through
 * onViewAction, which forwards the pick to selectionListener and then closes the dialog. The
 * citiesOnly flag must be set before setupViews, since it is copied into the adapter there and
 * also read on every request.
 */
package app.ui.location;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.callbacks.ViewActionListener;
import app.util.AppUtils;
import app.image.request.BaseDialogFragment;
import app.ui.ViewUtils;
import app.databinding2.RecyclerContentBinding;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public class LocationDialogFragment extends BaseDialogFragment implements ViewActionListener {

  public static final int NONE;

  public PredictionAdapter adapter;
  public PlacesClient placesClient;
  public RecyclerContentBinding binding;
  public ViewActionListener selectionListener;
  /**
   * When true, requests are restricted to cities and the adapter shows single-line full-text rows
   * instead of two labels.
   */
  public boolean citiesOnly = false;

  static {
    NONE = 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_location;
  }

  @Override
  public void bindViews(View rootView) {
    binding = (RecyclerContentBinding) DataBindingUtil.bind(rootView);
  }

  @Override
  public void setupViews() {
    initSearchLayout(binding.searchLayout);
    // Places.initialize is only called when the SDK is not yet initialized, since createClient
    // below needs an initialized SDK.
    if (!Places.isInitialized()) {
      Places.initialize(getContext(), getString(R.string.google_maps_key));
    }
    placesClient = Places.createClient(getContext());
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new PredictionAdapter(getActivity(), this, citiesOnly);
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void onPreShow() {

  }

  @Override
  public void onPostShow() {

  }

  @Override
  public void resizeDialog() {
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // The width of -1 is MATCH_PARENT; the height is 80% of the screen, so a 2000 px screen
        // gives 1600.
        window.setLayout(-1, (int) (AppUtils.getScreenHeight(getActivity()) * 0.8));
      }
    }
  }

  @Override
  public void setupListeners() {
    binding.titleText.setOnClickListener(new DismissClickListener(this));

    ViewUtils.setSearchTextFont(getContext(), binding.listBinding.searchView);
    ViewUtils.setupSearchClear(getActivity(), binding.listBinding.searchView, binding.listBinding.titleText);
    binding.listBinding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
  }

  @Override
  public void onWindowReady(Window window) {

  }

  public static void findPredictions(LocationDialogFragment fragment, String query) {
    // A fresh session token is made for every query, so each keystroke's request runs on its own
    // session.
    AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
    FindAutocompletePredictionsRequest.Builder requestBuilder = FindAutocompletePredictionsRequest.builder();
    if (fragment.citiesOnly) {
      requestBuilder.setTypeFilter(TypeFilter.CITIES);
    }

    FindAutocompletePredictionsRequest request =
        requestBuilder.setSessionToken(token)
            .setQuery(query)
            .build();
    fragment.placesClient.findAutocompletePredictions(request)
        .addOnSuccessListener(new PredictionsSuccessListener(fragment))
        .addOnFailureListener(LocationFailureLogger.INSTANCE);
  }

  @Override
  public void onCustomEvent(boolean isShiftPressed, int keyboardEvent, String source, boolean isReadComplete) {
    // do nothing.
  }

  @Override
  public void onViewAction(View v, int position, Object dataObject, Intent extras, List links) {
    // With no selectionListener the click only closes the dialog.
    if (selectionListener != null) {
      selectionListener.onViewAction(v, position, dataObject, buildSelectionIntent(), links);
    }
    dismissDialog();
  }
}
