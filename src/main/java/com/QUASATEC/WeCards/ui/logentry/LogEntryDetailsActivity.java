/*
 * Shows one check-in/check-out log entry. The parcelled CheckInOutInfo from the intent fills the
 * header, and onPostInit then fetches the entry's details: organization, category, notes, photo, a
 * fixed map marker at the check-in point, and a card fragment. Notes are sent to the server when
 * the keyboard hides. QR results come back through onActivityResult and either start the
 * check-in/out flow, which goes through the GPS settings and location helpers towards
 * submitCheckInOut, or share a card. The fields logDetail, logData, card, googleMap and qrCodeText
 * are the state that the callbacks, listeners and server responses share.
 */
package com.QUASATEC.WeCards.ui.logentry;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.ui.directory.KeyInAccessDialog;
import com.QUASATEC.WeCards.ui.logentry.user.UserLogEntryActivity;
import com.QUASATEC.WeCards.ui.scan.ScanActivity;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.databinding2.ProfileEditBinding;
import app.util.AppUtils;
import app.location.PlatformLocation;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.ui.PrefsHelper;
import app.ui.ViewUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.card.model.Address2;
import app.card.model.Card;
import app.card.model.CheckInOutInfo;
import app.rest.RestClient;
import app.ui.logentry.BackClickListener;
import app.ui.logentry.CheckInResponseCallback;
import app.ui.logentry.CheckOutClickListener;
import app.ui.logentry.ContactSavedResponse;
import app.ui.logentry.EmptyApiResponse;
import app.ui.logentry.GpsSettingsCallback;
import app.ui.logentry.LocationCheckListener;
import app.ui.logentry.OpenScanIntentListener;
import app.shared.BroadcastUtils;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class LogEntryDetailsActivity extends BaseViewStubActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener {
    /**
     * Its value 0 equals Activity.RESULT_CANCELED, the result code onActivityResult compares
     * against as a literal.
     */
    public static final int SCANNING_CANCELLED;
    public ProfileEditBinding binding;
    public CheckInOutInfo logDetail;
    public SupportMapFragment mapFragment;
    public GoogleMap googleMap;
    public Card card;
    /**
     * Holds the "log" object of the scan-details response; it stays null until that call succeeds,
     * and fillAddressFromLocation does nothing before then.
     */
    public LinkedTreeMap logData;
    public FusedLocationProviderClient locationTracker;
    /**
     * Holds the text of the last successful scan; it stays empty until one arrives, and it is sent
     * with every check-in and check-out request.
     */
    public String qrCodeText = "";

    static {
        SCANNING_CANCELLED = 0;
    }

    @Override
    public void initViews() {
        // Looking the fragment up first lets a fragment restored after recreation be reused
        // instead of adding a second map.
        this.mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapview);
        if (this.mapFragment == null) {
            // the map goes into its container once
            this.mapFragment = new SupportMapFragment();
            // commitNow attaches the fragment synchronously, so the getMapAsync call below runs on
            // a fragment that is already added.
            getSupportFragmentManager().beginTransaction().add(R.id.mapview, this.mapFragment).commitNow();
        }
        // onMapReady arrives later; if the scan details come back before it does, googleMap is
        // still null and no marker is drawn.
        this.mapFragment.getMapAsync(this);
        updateCheckStatus();
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // If the intent carries no parcel, logDetail stays null, and updateCheckStatus,
        // loadScanDetails and the notes saving all do nothing.
        this.logDetail = (CheckInOutInfo) CollectionUtils.getParcel(getIntent());

        this.locationTracker = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public void bindViewsFrom(View rootView) {
        // binding must be set before initViews and initListeners run, since both dereference it.
        this.binding = (ProfileEditBinding) DataBindingUtil.bind(rootView);
    }

    /**
     * Builds and sends one check-in or check-out request. With checkOut true, it sends
     * checkout_lat/checkout_lng and the logDetailId taken from the stored check-in details (not
     * this screen's logDetail) to callQrCodeCheckOut. With false, it sends checkin_lat/checkin_lng
     * and card.cardId to callQrCodeCheckIn. location must be non-null in both cases, and card must
     * be non-null for a check-in.
     */
    public final void submitCheckInOut(Card card, Location location, final boolean checkOut) {
        JsonObject params = new JsonObject();
        params.addProperty("c_user_id", CollectionUtils.getUserId(this));
        params.addProperty("login_token", CollectionUtils.getLoginToken(this));
        params.addProperty("qr_code_text", this.qrCodeText);

        if (checkOut) {
            CheckInOutInfo status = CardUtils.getCheckInDetails(this);
            params.addProperty("checkout_lat", CollectionUtils.formatCoordinate(location.getLatitude()));
            params.addProperty("checkout_lng", CollectionUtils.formatCoordinate(location.getLongitude()));
            params.addProperty("qr_code_log_detail_id", status.logDetailId);
        } else {
            params.addProperty("checkin_lat", CollectionUtils.formatCoordinate(location.getLatitude()));
            params.addProperty("checkin_lng", CollectionUtils.formatCoordinate(location.getLongitude()));
            params.addProperty("card_id", card.cardId);
        }
        ApiResponse response = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                // The result and the checkOut flag are passed to CheckInResponseCallback on the UI
                // thread, and a local broadcast tells log-entry listeners to refresh.
                CollectionUtils.runOnUiThread(LogEntryDetailsActivity.this, new CheckInResponseCallback(LogEntryDetailsActivity.this, result, checkOut));
                BroadcastUtils.sendBroadcast("broadcast_on_log_entry_refresh", LocalBroadcastManager.getInstance(MyApplication.instance));
            }

            @Override
            public void onFail(Result message) {
            }
        };
        if (checkOut) {
            new RestClient().callApi(this, response, RestClient.getApiInterface().callQrCodeCheckOut(params), true);
        } else {
            new RestClient().callApi(this, response, RestClient.getApiInterface().callQrCodeCheckIn(params), true);
        }
    }

    /**
     * Fetches the details of logDetail by its id and fills the whole screen from the response; no
     * request is made when logDetail is null.
     */
    public final void loadScanDetails() {
        if (this.logDetail != null) {
            JsonObject params = new JsonObject();
            params.addProperty("qr_code_log_detail_id", this.logDetail.logDetailId);
            params.addProperty("login_token", CollectionUtils.getLoginToken(this));

            ApiResponse response = new ApiResponse() {
                @Override
                public void onSuccess(Result result) {
                    // Gson yields LinkedTreeMap for JSON objects parsed into untyped data, which
                    // is why the response is read as a map.
                    LinkedTreeMap responseData = (LinkedTreeMap) result.getData();

                    LogEntryDetailsActivity logEntryDetailsActivity = LogEntryDetailsActivity.this;

                    logEntryDetailsActivity.logData = CollectionUtils.getMap(responseData, "log");
                    LogEntryDetailsActivity.this.card = (Card) CollectionUtils.convert(CollectionUtils.getMap(responseData, "card"), null, Card.class);
                    LogEntryDetailsActivity.this.binding.organizationNameView.setText(AppUtils.getValue(LogEntryDetailsActivity.this.logData, "organization_name", ""));
                    LogEntryDetailsActivity.this.binding.categoryView.setText(AppUtils.getValue(LogEntryDetailsActivity.this.logData, "category", ""));
                    // Missing coordinates are read as "" before being parsed into the marker
                    // position.
                    LatLng location = new LatLng(CollectionUtils.parseDouble(AppUtils.getValue(LogEntryDetailsActivity.this.logData, "checkin_lat", "")), CollectionUtils.parseDouble(AppUtils.getValue(LogEntryDetailsActivity.this.logData, "checkin_lng", "")));
                    if (LogEntryDetailsActivity.this.googleMap != null) {
                            LogEntryDetailsActivity.this.googleMap.clear();
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location);
                        // Hue 0 is BitmapDescriptorFactory.HUE_RED, so the marker is red.
                        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0.0f));
                        LogEntryDetailsActivity.this.googleMap.addMarker(markerOptions);
                        // The camera is centred on the check-in point at zoom level 20.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 20.0f);
                            LogEntryDetailsActivity.this.googleMap.moveCamera(cameraUpdate);
                    }
                    if (LogEntryDetailsActivity.this.card != null) {
                        // The card fragment gets the card as its "parcel" argument with is_local
                        // set, and it is added into layout_card_container.
                        Fragment fragment = CardUtils.createCardFragment(LogEntryDetailsActivity.this.card);
                        Bundle bundle = new Bundle();
                        bundle.putString("source_screen", LogEntryDetailsActivity.class.getSimpleName());
                        bundle.putParcelable("parcel", LogEntryDetailsActivity.this.card);
                        bundle.putBoolean("is_local", true);
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = LogEntryDetailsActivity.this.getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.layout_card_container, fragment, null);
                        transaction.commit();
                    }
                    LogEntryDetailsActivity.this.binding.inputField.setText(AppUtils.getValue(LogEntryDetailsActivity.this.logData, "notes", ""));
                    ViewUtils.loadImage(LogEntryDetailsActivity.this, false, AppUtils.getValue(LogEntryDetailsActivity.this.logData, "photo", ""), R.drawable.ic_placeholder_business_card, R.drawable.ic_placeholder_business_card, LogEntryDetailsActivity.this.binding.avatarView);
                }

                @Override
                public void onFail(Result message) {
                }
            };
            new RestClient().callApi(this, response, RestClient.getApiInterface().callQrCodeScanDetails(params), false);
        }
    }

    /**
     * Reverse-geocodes the stored check-in coordinates, not a tapped point, and shows them as an
     * Address2. It does nothing when logData or the geocoded address is null, and any null address
     * part becomes "".
     */
    public final void fillAddressFromLocation() {
        Address address;
        if (!(this.logData == null || (address = CollectionUtils.getAddress(this, new LatLng(CollectionUtils.parseDouble(AppUtils.getValue(this.logData, "checkin_lat", "")), CollectionUtils.parseDouble(AppUtils.getValue(this.logData, "checkin_lng", ""))))) == null)) {
            Address2 model = new Address2();
            model.street1 = AppUtils.orDefault(address.getAddressLine(0), "");
            model.street2 = AppUtils.orDefault(address.getAddressLine(1), "");
            model.city = AppUtils.orDefault(address.getLocality(), "");
            model.postalCode = AppUtils.orDefault(address.getPostalCode(), "");
            model.state = AppUtils.orDefault(address.getAdminArea(), "");
            model.country = AppUtils.orDefault(address.getCountryName(), "");
            CardUtils.showAddress(this, model);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 49374 is the request code of the QR scanner, 105 the one of the location settings dialog
        if (requestCode == 49374) {
            // A cancelled scanner can still return a result action; "on_select_key_in_access"
            // opens the manual key-in dialog, whose result goes to OpenScanIntentListener.
            if (resultCode == 0) {
                if (data != null && CollectionUtils.hasResultAction(data) && "on_select_key_in_access".equalsIgnoreCase(CollectionUtils.getResultAction(data))) {
                    KeyInAccessDialog dialog = new KeyInAccessDialog();
                    dialog.resultListener = new OpenScanIntentListener(this);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
            } else {
                // Any other result code is parsed by IntentIntegrator; null contents mean the scan
                // ended without a code.
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null) {
                    String str = scanResult.getContents();
                    if (str == null) {
                        Toast.makeText(this, "You cancelled the scanning", 0).show();
                    } else {
                        // qrCodeText is stored before branching so that a later submitCheckInOut
                        // sends this exact text.
                        this.qrCodeText = str;
                        // Text containing "<checkinout>" starts the check-in/out flow through
                        // GpsSettingsCallback on the UI thread; any other text is shared as a card
                        // through cardShareByQrCode.
                        if (str.contains("<checkinout>")) {
                            CollectionUtils.runOnUiThread(this, new GpsSettingsCallback(this));
                        } else {
                            ContactSavedResponse contactSavedResponse = new ContactSavedResponse(this);
                            RestClient restClient = new RestClient();
                            ApiInterface apiInterface = RestClient.getApiInterface();
                            JsonObject params = new JsonObject();
                            params.addProperty("receiver_user_id", CollectionUtils.getUserId(this));
                            params.addProperty("login_token", CollectionUtils.getLoginToken(this));
                            params.addProperty("qr_code", qrCodeText);
                            restClient.callApi(this, contactSavedResponse, apiInterface.cardShareByQrCode(params), true);
                        }
                    }
                }
            }
        } else if (requestCode == 105 && resultCode == -1) {
            // Result code -1 is RESULT_OK: once the location settings request is accepted, the
            // last known location is fetched and passed to LocationCheckListener.
            PlatformLocation.getLastLocation(this, this.locationTracker).addOnSuccessListener(this, new LocationCheckListener(this));
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;
            // Map type 1 is GoogleMap.MAP_TYPE_NORMAL.
            map.setMapType(1);
        UiSettings uiSettings = this.googleMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
        uiSettings = this.googleMap.getUiSettings();
            uiSettings.setCompassEnabled(false);
        uiSettings = this.googleMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
        uiSettings = this.googleMap.getUiSettings();
            uiSettings.setMapToolbarEnabled(false);
        uiSettings = this.googleMap.getUiSettings();
            // Scroll and zoom gestures are disabled, so the map stays on the marker; taps still
            // reach onMapClick and onMapLongClick.
            uiSettings.setScrollGesturesEnabled(false);
        uiSettings = this.googleMap.getUiSettings();
            uiSettings.setZoomGesturesEnabled(false);
        this.googleMap.setOnMapClickListener(this);
            this.googleMap.setOnMapLongClickListener(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The tapped position is ignored; both click handlers show the address of the check-in
        // point.
        fillAddressFromLocation();
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        fillAddressFromLocation();
    }

    /**
     * Sets the header from logDetail in one of three ways. A non-empty checkOutTime gives a plain
     * "checked out @ time" subtitle. With no checkout, if the inherited title equals the simple
     * name of ScanActivity or UserLogEntryActivity, the subtitle becomes a grey "check out now"
     * button. Otherwise it shows plain "present" text. Times are converted from yyyy-MM-dd
     * HH:mm:ss to dd/MM/yyyy hh:mm a, a 12-hour clock with AM/PM.
     */
    public final void updateCheckStatus() {
        if (this.logDetail != null) {
            this.binding.titleView.setText(String.format("%s @ %s", getString(R.string.label_checked_in), AppUtils.formatDate(this.logDetail.checkInTime, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a")));
            if (AppUtils.isNotEmpty(this.logDetail.checkOutTime)) {
                this.binding.subtitleView.setClickable(false);
                this.binding.subtitleView.setFocusable(false);
                this.binding.subtitleView.setBackground(null);
                this.binding.subtitleView.setPadding(0, 0, 0, 0);
                this.binding.subtitleView.setText(String.format("%s @ %s", getString(R.string.label_checked_out), AppUtils.formatDate(this.logDetail.checkOutTime, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a")));
            } else if (this.title.equalsIgnoreCase(ScanActivity.class.getSimpleName()) || this.title.equalsIgnoreCase(UserLogEntryActivity.class.getSimpleName())) {
                this.binding.subtitleView.setText(getString(R.string.label_check_out_now));
                this.binding.subtitleView.setBackground(getDrawable(R.drawable.sel_cap_grey_btn));
                // These are pixel paddings, applied together with the button background.
                this.binding.subtitleView.setPadding(15, 2, 15, 4);
                this.binding.subtitleView.setClickable(true);
                this.binding.subtitleView.setFocusable(true);
            } else {
                this.binding.subtitleView.setText(getString(R.string.label_present));
                this.binding.subtitleView.setBackground(null);
                this.binding.subtitleView.setPadding(0, 0, 0, 0);
                this.binding.subtitleView.setClickable(false);
                this.binding.subtitleView.setFocusable(false);
            }
            this.binding.organizationNameView.setText(this.logDetail.organizationName);
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_log_entry_details;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void loadSavedState(Bundle bundle) {
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void setNetworkState(boolean isConnected) {
    }

    @Override
    public void onPostInit() {
        // Details are requested only after initialization, once binding and logDetail are in
        // place.
        loadScanDetails();
    }

    @Override
    public void initListeners() {
        this.binding.titleBarInclude.backButton.setOnClickListener(new BackClickListener(this));
        // Visibility 0 is View.VISIBLE.
        this.binding.titleBarInclude.headerTitle.setVisibility(0);
        this.binding.titleBarInclude.headerTitle.setText(getString(R.string.label_log_entry_details));
    }

    @Override
    public void setupViewListeners() {
        // Saves the notes once the keyboard is hidden
        KeyboardVisibilityListener.registerListener(this, new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean isVisible) {
                // The notes are sent only when the keyboard has just hidden, logDetail exists and
                // the field has text, so clearing the field is never sent to the server.
                if (!isVisible && LogEntryDetailsActivity.this.logDetail != null && AppUtils.isNotEmpty(AppUtils.getText(LogEntryDetailsActivity.this.binding.inputField))) {
                    JsonObject params = new JsonObject();
                    params.addProperty("qr_code_log_detail_id", LogEntryDetailsActivity.this.logDetail.logDetailId);
                    params.addProperty("notes", AppUtils.getText(LogEntryDetailsActivity.this.binding.inputField));
                    params.addProperty("login_token", CollectionUtils.getLoginToken(LogEntryDetailsActivity.this));
                    EmptyApiResponse emptyApiResponse = new EmptyApiResponse(LogEntryDetailsActivity.this);
                    new RestClient().callApi(LogEntryDetailsActivity.this, emptyApiResponse, RestClient.getApiInterface().callQrCodeAddNotes(params), true);
                }
            }
        });

        // Whether the subtitle looks and acts as a check-out button is decided in
        // updateCheckStatus.
        this.binding.subtitleView.setOnClickListener(new CheckOutClickListener(this));
    }

    /**
     * Clears the checked-in flag and overwrites the stored check-in details with a serialized
     * empty JSON object.
     */
    public final void resetCheckInState() {
        CardUtils.setCheckedIn(this, false);
        JsonObject params = new JsonObject();
        PrefsHelper.putString(this, "check_in_check_out_details", CollectionUtils.toJson(params));
    }

    /**
     * Opens ScanActivity with orientation unlocked and the beep off. Request code 49374 matches
     * the value onActivityResult checks, and "receive_card_and_check_in_out_both" is passed to the
     * scanner as source_screen.
     */
    public void startQrScanner() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setCaptureActivity(ScanActivity.class);
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(false);
        integrator.setRequestCode(49374);
        integrator.addExtra("source_screen", "receive_card_and_check_in_out_both");
        integrator.initiateScan();
    }
}
