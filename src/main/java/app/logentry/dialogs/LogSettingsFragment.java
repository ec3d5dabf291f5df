/*
 * Settings screen for an organization's log entry. On setup it asks the REST API for the
 * organization's QR code details, and it wires clicks on the photo, card and header plus a
 * distance seek bar. The location comes either from the last known device location after the GPS
 * request returns, or from a LatLng picked in LogEntryLocationDialog. A picked LatLng is
 * reverse-geocoded to fill the title and show the hidden content area. Sharing goes through a
 * storage permission check to ShareQrListener, which reads qrBitmap.
 */
package app.logentry.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.google.android.gms.maps.model.LatLng;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.ViewActionListener;
import app.card.model.Organization;
import app.databinding2.CardSettingsBinding;
import app.location.PlatformLocation;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.util.List;

public class LogSettingsFragment extends BaseViewStubFragment implements View.OnClickListener, ViewActionListener {
    public CardSettingsBinding binding;

    public Location location;
    public FusedLocationProviderClient locationClient;
    public Organization organizationInfo;
    public Bitmap qrBitmap;
    /**
     * The seek bar holds a value as its offset from minValue: initListeners sets the max to 500 -
     * 50 = 450, and the default 200 is shown as progress 150.
     */
    public int minValue = 50, maxValue = 500, progressValue = 200;

    public LogSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_log_settings;
    }

    @Override
    public void setupArguments() {
        locationClient = LocationServices.getFusedLocationProviderClient(getContext());
        organizationInfo = (Organization) CollectionUtils.getArgumentData(getArguments());
        // The content stays hidden until onViewAction finds a readable address for a picked
        // location.
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindViews(View view) {
        binding = CardSettingsBinding.bind(view);
    }

    @Override
    public void setupCallbacks() {
        JsonObject params = new JsonObject();
        params.addProperty("organization_id", organizationInfo.organizationId);
        params.addProperty("c_user_id", CollectionUtils.getUserId(getContext()));
        params.addProperty("login_token", CollectionUtils.getLoginToken(getContext()));

        // The handler is given this fragment so the API response can be applied to it.
        QrCodeResponseHandler qrCodeResponseHandler = new QrCodeResponseHandler(this);
        new RestClient().callApi(getActivity(), qrCodeResponseHandler, RestClient.getApiInterface().callOrganizationGetQrCodeDetails(params), true);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void setupAdapter() {
        binding.photo.setOnClickListener(this);
        binding.roundedCard.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new DistanceSeekBarListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 105 with RESULT_OK starts a lookup. The listener is tied to the
        // activity, so the Tasks API drops it when that activity stops.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            PlatformLocation.getLastLocation(getContext(), locationClient).addOnSuccessListener(getActivity(), new LocationSuccessListener(this));
        }
    }

    @Override
    public void onClick(View item) {
        switch (item.getId()) {
            case R.id.civ_sw_log_entry:
            case R.id.layout_change_location:
                // Both ids lead to the same location permission check, with GpsEnableCallback as
                // the continuation.
                CollectionUtils.checkLocationPermission(getContext(), new GpsEnableCallback(this));
                break;
            case R.id.layout_share:
                CollectionUtils.checkStoragePermission(getActivity(), new ShareQrListener(this));
                break;
        }
    }

    @Override
    public void onViewAction(View view, int position, Object item, Intent data, List items) {
        // A null intent is skipped before the caller tag is read, so only results from
        // LogEntryLocationDialog that carry a LatLng change the location.
        if (data != null && CollectionUtils.getCallerTag(data).equalsIgnoreCase(LogEntryLocationDialog.class.getSimpleName())) {
            if (item instanceof LatLng) {
                LatLng latLng = (LatLng) item;
                if (location == null) {
                    // The Location is created once and then reused; later picks only overwrite its
                    // coordinates.
                    location = new Location(LocationManager.NETWORK_PROVIDER);
                }
                location.setLatitude(latLng.latitude);
                location.setLongitude(latLng.longitude);
                Address address = CollectionUtils.getAddress(getContext(), latLng);
                // When geocoding gives no address or an empty first line, the coordinates are
                // still stored, but the switch, content area and title are left unchanged.
                if (address != null && AppUtils.isNotEmpty(address.getAddressLine(0))) {
                    binding.toggleSwitch.setChecked(true);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.title.setText(address.getAddressLine(0));
                    binding.seekBar.setProgress(progressValue - minValue);
                }
            }
        }
    }

    @Override
    public void initListeners() {
        binding.seekBar.setMax(maxValue - minValue);
    }
}
