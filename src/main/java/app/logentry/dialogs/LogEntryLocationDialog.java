package app.logentry.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.QUASATEC.WeCards.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.callbacks.ViewActionListener;
import app.ui.location.LocationDialogFragment;
import app.databinding2.CardInfoBinding;
import app.util.AppUtils;
import app.image.request.BaseDialogFragment;

/**
 * Map dialog holding at most one marker, placed by A, the current-location button or a place
 * search. Done returns the marker's position.
 */
public class LogEntryLocationDialog extends BaseDialogFragment implements d.o.a.b.k.d_2, d.o.a.b.k.b_2.a_2, View.OnClickListener {
    public CardInfoBinding binding;
    public Location currentLocation;
    public SupportMapFragment mapFragment;
    public d.o.a.b.k.b_2 map;
    public ViewActionListener resultListener;
    public LatLng selectedLatLng;

    @Override // app.image.request.BaseDialogFragment
    public void setupArguments() {
        setContentLayout(this.binding.infoContainer);
        FragmentManager fragmentManager = getChildFragmentManager();
        SupportMapFragment supportMapFragment = (SupportMapFragment) fragmentManager.d("mapFragment");
        this.mapFragment = supportMapFragment;
        // A new SupportMapFragment is created only when the lookup above returns null. It is added
        // under the same "mapFragment" tag.
        if (supportMapFragment == null) {
            this.mapFragment = new SupportMapFragment();
            FragmentTransaction fts = fragmentManager.a();
            fts.f(R.id.mapview, this.mapFragment, "mapFragment", 1);
            fts.c();
            fragmentManager.b();
        }
        this.mapFragment.v(this);
    }

    @Override // app.image.request.BaseDialogFragment
    public void bindViews(View view) {
        this.binding = (CardInfoBinding) ViewDataBinding.a(null, view, R.layout.dialog_log_entry_location);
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
        Dialog dialog = this.i;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Height is 95% of the screen, e.g. 1900 px on a 2000 px screen; width -1 is
                // MATCH_PARENT.
                window.setLayout(-1, (int) (((double) AppUtils.getScreenHeight(getActivity())) * 0.95d));
            }
        }
    }

    // Replaces the marker with one at the given position and centers the map on it
    public final void moveMarkerTo(LatLng latLng) {
        try {
            // A RemoteException from the map is wrapped and rethrown unchecked. A null position
            // still clears the map and sets selectedLatLng to null before the check below throws.
            this.map.a.clear();
        } catch (RemoteException e) {
            throw new d.o.a.b.k.h.d_2(e);
        }
        this.selectedLatLng = latLng;
        d.o.a.b.k.h.c_2 markerOptions = new d.o.a.b.k.h.c_2();
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markerOptions.b = latLng;
        markerOptions.e = d.o.a.b.c.a_2.B(0.0F);
        this.map.a(markerOptions);
        d.o.a.b.k.a_2 cameraUpdate = d.o.a.b.c.a_2.Q(latLng, 15.0F);
        try {
            this.map.a.m0(cameraUpdate.a);
        } catch (RemoteException e) {
            throw new d.o.a.b.k.h.d_2(e);
        }
    }

    @Override
    public void q(d.o.a.b.k.b_2 googleMap) {
        this.map = googleMap;
        try {
            googleMap.a.h(1);
        } catch (RemoteException e) {
            throw new d.o.a.b.k.h.d_2(e);
        }
        d.o.a.b.k.f_2 uiSettings = this.map.b();
        try {
            uiSettings.a.F(false);
        } catch (RemoteException e) {
            throw new d.o.a.b.k.h.d_2(e);
        }
        Location location = this.currentLocation;
        if (location != null) {
            moveMarkerTo(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        this.map.c(this);
    }

    @Override
    public void A(LatLng latLng) {
        moveMarkerTo(latLng);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        // Done does nothing until a position is selected and a resultListener is set. The location
        // button does nothing without currentLocation.
        if (id == R.id.cbtn_cancel_dialog) {
            H();
        } else if (id != R.id.cbtn_done_dialog) {
            if (id != R.id.civ_current_location) {
                if (id == R.id.civ_search) {
                    LocationDialogFragment locationDialogFragment = new LocationDialogFragment();
                    locationDialogFragment.citiesOnly = false;
                    locationDialogFragment.selectionListener = new PlaceSearchResultListener(this);
                    locationDialogFragment.F(getChildFragmentManager(), locationDialogFragment.getTag());
                }
            } else if (this.currentLocation != null) {
                moveMarkerTo(new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude()));
            }
        } else if (this.selectedLatLng != null && this.resultListener != null) {
            Intent resultIntent = new Intent();
            // PlaceSearchResultListener reads the same "source_screen" key but expects
            // LocationDialogFragment's name.
            resultIntent.putExtra("source_screen", LogEntryLocationDialog.class.getSimpleName());
            // The position travels as the response object, not inside the Intent.
            this.resultListener.onViewAction(null, 0, this.selectedLatLng, resultIntent, null);
            H();
        }
    }

    @Override
    public void handleResult(boolean result, int requestId, String data, boolean isFromCache) {
    }

    @Override // app.image.request.BaseDialogFragment
    public void configureWindow(Window window) {
    }
}
