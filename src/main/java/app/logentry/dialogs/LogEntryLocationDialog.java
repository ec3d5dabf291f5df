/*
 * Dialog that lets the user pick a map position for a log entry. setupArguments attaches or reuses
 * a map fragment and requests the map. Once the map is ready, the marker starts at currentLocation
 * if one was passed in. Map taps, the current-location button and place search results all move
 * the single marker through moveMarkerTo. The done button returns selectedLatLng to resultListener
 * and closes the dialog.
 */
package app.logentry.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.QUASATEC.WeCards.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;

import app.callbacks.ViewActionListener;
import app.ui.location.LocationDialogFragment;
import app.databinding2.CardInfoBinding;
import app.util.AppUtils;
import app.image.request.BaseDialogFragment;

public class LogEntryLocationDialog extends BaseDialogFragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener, View.OnClickListener {
    public CardInfoBinding binding;
    /**
     * Device position set by the caller before showing. It seeds the first marker and the
     * current-location button, and stays null if none was given.
     */
    public Location currentLocation;
    public SupportMapFragment mapFragment;
    /**
     * Null until onMapReady runs. moveMarkerTo checks it, so positions chosen earlier are kept
     * without being drawn.
     */
    public GoogleMap map;
    public ViewActionListener resultListener;
    /**
     * Last position passed to moveMarkerTo. Done returns a result only while it is non-null.
     */
    public LatLng selectedLatLng;

    @Override // app.image.request.BaseDialogFragment
    public void setupArguments() {
        setContentLayout(this.binding.infoContainer);
        FragmentManager fragmentManager = getChildFragmentManager();
        // Looking the map fragment up by tag first stops a second map fragment being added when
        // child fragments are restored.
        SupportMapFragment supportMapFragment = (SupportMapFragment) fragmentManager.findFragmentByTag("mapFragment");
        this.mapFragment = supportMapFragment;
        if (supportMapFragment == null) {
            this.mapFragment = new SupportMapFragment();
            FragmentTransaction fts = fragmentManager.beginTransaction();
            fts.add(R.id.mapview, this.mapFragment, "mapFragment");
            fts.commit();
            // Runs the add at once, so the map fragment exists before getMapAsync is called on it.
            fragmentManager.executePendingTransactions();
        }
        // onMapReady is called back once the map is available.
        this.mapFragment.getMapAsync(this);
    }

    @Override // app.image.request.BaseDialogFragment
    public void bindViews(View view) {
        this.binding = (CardInfoBinding) DataBindingUtil.bind(view);
    }

    @Override // app.image.request.BaseDialogFragment
    public void setupToolbar() {
    }

    @Override // app.image.request.BaseDialogFragment
    public void setupAdapter() {
    }

    @Override // app.image.request.BaseDialogFragment
    public int getLayoutId() {
        return R.layout.dialog_log_entry_location;
    }

    @Override // app.image.request.BaseDialogFragment
    public void initListeners() {
        this.binding.cancelButton.setOnClickListener(this);
        this.binding.doneButton.setOnClickListener(this);
        this.binding.currentLocationButton.setOnClickListener(this);
        this.binding.searchButton.setOnClickListener(this);
    }

    @Override // app.image.request.BaseDialogFragment
    public void setDialogSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Height is 95% of the screen height at full width. A 2000 px screen gives a 1900
                // px dialog.
                window.setLayout(-1, (int) (((double) AppUtils.getScreenHeight(getActivity())) * 0.95d));
            }
        }
    }

    // Replaces the marker with one at the given position and centers the map on it
    public final void moveMarkerTo(LatLng latLng) {
            // A null position still clears the map and sets selectedLatLng to null before the
            // check below throws. Where the map can't load, the position is still taken.
            if (this.map != null) this.map.clear();
        this.selectedLatLng = latLng;
        MarkerOptions markerOptions = new MarkerOptions();
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        if (this.map == null) {
            return;
        }
        markerOptions.position(latLng);
        // Hue 0 gives the red default marker icon.
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0.0F));
        this.map.addMarker(markerOptions);
        // Centres on the position at zoom level 15, without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0F);
            this.map.moveCamera(cameraUpdate);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
            // Type 1 is the normal road map, and the built-in zoom buttons are hidden.
            googleMap.setMapType(1);
        UiSettings uiSettings = this.map.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
        Location location = this.currentLocation;
        if (location != null) {
            // Places the first marker on the supplied location. Without one, the map starts with
            // no marker and selectedLatLng stays null until the user picks a point.
            moveMarkerTo(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        // From here on, each tap on the map replaces the marker through onMapClick.
        this.map.setOnMapClickListener(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        moveMarkerTo(latLng);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        // Ids are tested in order: cancel first, then current location or search, and done last.
        if (id == R.id.cbtn_cancel_dialog) {
            dismiss();
        } else if (id != R.id.cbtn_done_dialog) {
            if (id != R.id.civ_current_location) {
                if (id == R.id.civ_search) {
                    LocationDialogFragment locationDialogFragment = new LocationDialogFragment();
                    locationDialogFragment.citiesOnly = false;
                    // The search dialog reports its chosen place to PlaceSearchResultListener,
                    // which geocodes it and moves the marker here.
                    locationDialogFragment.selectionListener = new PlaceSearchResultListener(this);
                    locationDialogFragment.show(getChildFragmentManager(), locationDialogFragment.getTag());
                }
            } else if (this.currentLocation != null) {
                moveMarkerTo(new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude()));
            }
        } else if (this.selectedLatLng != null && this.resultListener != null) {
            // Reached only with a selected position and a listener; otherwise done is ignored and
            // the dialog stays open. The position goes in the response argument, and the intent
            // names this dialog as the source.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("source_screen", LogEntryLocationDialog.class.getSimpleName());
            this.resultListener.onViewAction(null, 0, this.selectedLatLng, resultIntent, null);
            dismiss();
        }
    }

    @Override
    public void handleResult(boolean result, int requestId, String data, boolean isFromCache) {
    }

    @Override // app.image.request.BaseDialogFragment
    public void configureWindow(Window window) {
    }
}
