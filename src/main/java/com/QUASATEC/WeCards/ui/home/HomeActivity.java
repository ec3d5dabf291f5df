/*
 * Runs the app's main screen: a bottom-navigation view pager holding the cards, directory, events
 * and inbox fragments, plus QR scanning that either shares a card or checks the user in or out
 * with their location. The overridden base-activity hooks split the setup: bindViewsFrom fills
 * binding, initViews builds the pager, initFromBundle creates the Play app-update manager and
 * registers the inbox-count receiver, and onPostInit runs a daily update check and routes the
 * launch intent. Scan results come back in onActivityResult, where check-in/out codes are stored
 * in scannedQrCode and pendingRequestCode is set before the location-permission and GPS-settings
 * steps. Those fields are set on the activity before control passes to the helper listeners
 * constructed with it, and sendCheckInOut later posts the stored code with coordinates.
 */
package com.QUASATEC.WeCards.ui.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Response;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.KeyInAccessDialog;
import com.QUASATEC.WeCards.ui.logentry.geofence.CheckInService;
import com.QUASATEC.WeCards.ui.scan.ScanActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;
import com.belrovio.ui.activities.GpsUtilsActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import app.rest.RestClient;
import app.location.PlatformLocation;
import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Card;
import app.card.model.CheckInOutInfo;
import app.card.actions.CardsFragment;
import app.directory.DirectoryFragment;
import app.event.ui.EventsTabFragment;
import app.home.ActionIntentListener;
import app.home.CancelDialogListener;
import app.home.ExchangeCardResponse;
import app.home.FabClickListener;
import app.home.GpsPermissionCallback;
import app.home.InboxCountReceiver;
import app.home.InstallStateListener;
import app.home.LastCheckinCallback;
import app.home.LocationSuccessListener;
import app.home.NavigationListener;
import app.home.PageChangeListener;
import app.home.PermissionDialogListener;
import app.home.ShortcutIntentRunnable;
import app.home.UpdateCheckListener;
import app.home.UpdateSuccessListener;
import app.notification.inbox.InboxFragment;
import app.card.actions2.CardUtils;
import app.common.StringUtils;
import ui.paging.TabPagerAdapter;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.ui.ViewUtils;
import app.databinding2.MainNavBaseBinding;
import com.global.GlobalState;

import retrofit2.Call;

public class HomeActivity extends BaseViewStubActivity {


    public static final int defaultFlag = 0;
    /**
     * Set in bindViewsFrom; initViews, updateInboxBadge and showRestartSnackbar all dereference
     * it, so the view must be bound before any of them runs.
     */
    public MainNavBaseBinding binding;

    public TabPagerAdapter pagerAdapter;
    public boolean backPressedOnce;
    /**
     * Overwritten by every scan that returns contents in onActivityResult and sent as qr_code_text
     * by sendCheckInOut, so a check-in or check-out request carries the most recent scanned code.
     */
    public String scannedQrCode = "";
    /**
     * Records which flow started the location steps: 201 when the remote-checkout dialog is
     * confirmed, 202 after scanning a check-in/out code, and 203 when onPostInit finds the user
     * already checked in.
     */
    public int pendingRequestCode;
    /**
     * Play app-update manager created in initFromBundle and null before that, which is why
     * onResume checks it; onPostInit uses it unchecked, so initFromBundle must have run first.
     */
    public AppUpdateManager notificationCountSource;
    /**
     * Install-state listener that removeNotificationListener unregisters from the update manager,
     * but only when both are non-null.
     */
    public InstallStateListener notificationListener;
    public MenuItem selectedMenuItem;
    public BroadcastReceiver refreshReceiver;
    /**
     * Fused location client created in onCreate and passed to PlatformLocation when the GPS
     * settings screen returns OK.
     */
    public FusedLocationProviderClient locationHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag must be both present and true; when it is, the entry slides in from the right
        // and the inherited reverseTransition flag is set.
        if (getIntent().hasExtra("is_home_screen_reverse_anim") && getIntent().getBooleanExtra("is_home_screen_reverse_anim", false)) {
            reverseTransition = true;
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
        // Coming from the splash screen turns the transition off; if both conditions hold, this
        // later call replaces the slide animation with none.
        if (getIntent().hasExtra("source_screen") && CollectionUtils.getSourceScreen(getIntent()).equalsIgnoreCase(SplashScreenActivity.class.getSimpleName())) {
            overridePendingTransition(0, 0);
        }
        // Set before super.onCreate, so the flag is already true during the base setup that super
        // triggers.
        GlobalState.isHomeOpened = Boolean.TRUE;
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        locationHelper = LocationServices.getFusedLocationProviderClient(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Null until initFromBundle has run; on each resume the update info is queried again and
        // handed to UpdateSuccessListener on the main thread.
        if (notificationCountSource != null) {
            Task<AppUpdateInfo> manager = notificationCountSource.getAppUpdateInfo();
            manager.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateSuccessListener(this));
        }
    }

    @Override
    public void initViews() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new NavigationListener(this));
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // Page order is fixed here: 0 cards, 1 directory, 2 events, 3 inbox; the fragment lookups
        // below use these positions through getPageFragmentTag, so reordering the pages breaks
        // them.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new CardsFragment(), getString(R.string.label_cards), null);
        pagerAdapter.addFragment(new DirectoryFragment(), getString(R.string.label_directory), null);
        pagerAdapter.addFragment(new EventsTabFragment(), getString(R.string.label_events), null);
        pagerAdapter.addFragment(new InboxFragment(), getString(R.string.label_inbox), null);
        binding.viewPager.setAdapter(pagerAdapter);
        // With swiping off, only the bottom navigation changes pages; the offscreen limit equals
        // the page count (four), so every fragment stays created and can be found by its tag.
        binding.viewPager.setPagingEnabled(false);
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void initFromBundle(Bundle extras) {
        notificationCountSource = AppUpdateManagerFactory.create(this);
        // Listens for the local refresh broadcast; onDestroy unregisters this same instance.
        refreshReceiver = new InboxCountReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("broadcast_on_refresh_notification_count"));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_home;
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void bindViewsFrom(View root) {
        binding = MainNavBaseBinding.bind(root);
    }

    @Override
    public void setupViewListeners() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void setNetworkState(boolean isDisconnected) {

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
    public String getLeftText() {
        return null;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void onPostInit() {
        // A stored date that is missing, invalid or not today lets the update check run; a date
        // stored earlier today skips it, so the check happens at most about once per day.
        String lastUpdateCheckDate = PrefsHelper.getString(this, "check_date_update", "");
        boolean isLastCheckDateToday = StringUtils.isValidString(lastUpdateCheckDate) && ViewUtils.isToday(ViewUtils.parseDate(lastUpdateCheckDate, "yyyy-MM-dd HH:mm:ss"));
        if (!isLastCheckDateToday) {
            Task<AppUpdateInfo> manager = notificationCountSource.getAppUpdateInfo();
            manager.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateCheckListener(this));
        }
        // Posted to the main looper, so shortcut handling runs after the current setup step has
        // finished.
        new Handler().post(new ShortcutIntentRunnable(this));
        // Only one branch runs: a launch from CheckInService opens the scanner,
        // "open_check_in_alert" shows the remote-checkout dialog, and otherwise a user who is
        // already checked in goes to the permission check with code 203.
        if (title.equalsIgnoreCase(CheckInService.class.getSimpleName())) {
            new Handler().post(this::openScanner);
        } else if (title.equalsIgnoreCase("open_check_in_alert")) {
            // The dialog reads parcel.name, so this launch path needs the parcel_check_in_out
            // extra to be present.
            CheckInOutInfo checkInOutInfo = getIntent().getParcelableExtra("parcel_check_in_out");
            showRemoteCheckOutDialog(checkInOutInfo);
        } else if (CardUtils.isCheckedIn(this)) {
            pendingRequestCode = 203;
            CollectionUtils.checkPermissions(this, new GpsPermissionCallback(this));
        }
    }

    /**
     * Check-out sends checkout coordinates and the log detail id from the stored check-in info;
     * check-in sends checkin coordinates and the card id, so card is read only on check-in while
     * loc is read on both paths. The request goes to the matching endpoint, and on success the
     * permission check runs again with a LastCheckinCallback that carries the direction and the
     * result; a failure does nothing here.
     */
    public final void sendCheckInOut(Card card, Location loc, boolean isCheckOut) {
        JsonObject params = new JsonObject();
        params.addProperty("c_user_id", CollectionUtils.getUserId(this));
        params.addProperty("login_token", CollectionUtils.getLoginToken(this));
        params.addProperty("qr_code_text", scannedQrCode);
        if (isCheckOut) {
            CheckInOutInfo checkInOutInfo = CardUtils.getCheckInOutInfo(this);
            params.addProperty("checkout_lat", CollectionUtils.formatCoordinate(loc.getLatitude()));
            params.addProperty("checkout_lng", CollectionUtils.formatCoordinate(loc.getLongitude()));
            params.addProperty("qr_code_log_detail_id", checkInOutInfo.logDetailId);
        } else {
            params.addProperty("checkin_lat", CollectionUtils.formatCoordinate(loc.getLatitude()));
            params.addProperty("checkin_lng", CollectionUtils.formatCoordinate(loc.getLongitude()));
            params.addProperty("card_id", card.cardId);
        }
        new RestClient().callApi(this, new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                CollectionUtils.checkPermissions(HomeActivity.this, new LastCheckinCallback(HomeActivity.this, isCheckOut, result));
            }

            @Override
            public void onFail(Result result) {

            }
        }, isCheckOut ? RestClient.getApiInterface().callQrCodeCheckOut(params) : RestClient.getApiInterface().callQrCodeCheckIn(params), true);
    }


    /**
     * Static lookup of the page at position 3; it returns null when that fragment has not been
     * created or is of another type.
     */
    public static InboxFragment getInboxFragment(HomeActivity homeActivity) {
        Fragment fragment = homeActivity.getSupportFragmentManager().findFragmentByTag(homeActivity.getPageFragmentTag(3));
        return fragment instanceof InboxFragment ? (InboxFragment) fragment : null;
    }


    /**
     * Starts the scan on ScanActivity with rotation allowed and no beep; the result comes back to
     * onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    public void openScanner() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setCaptureActivity(ScanActivity.class);
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(false);
        integrator.addExtra("source_screen", "receive_card_and_check_in_out_both");
        integrator.initiateScan();
    }


    public final DirectoryFragment getDirectoryFragment() {
        // Looks up position 1 by its adapter tag and returns null when no DirectoryFragment is
        // there.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getPageFragmentTag(1));
        return fragment instanceof DirectoryFragment ? (DirectoryFragment) fragment : null;
    }


    // tag under which the view pager adapter registers the fragment at the given position
    public final String getPageFragmentTag(int index) {
        return "android:switcher:2131363703:" + index;
    }


    public final CardsFragment getCardsFragment() {
        // Looks up position 0 by its adapter tag and returns null when no CardsFragment is there.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getPageFragmentTag(0));
        return fragment instanceof CardsFragment ? (CardsFragment) fragment : null;
    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast and sets the flag for 2000 ms; a second press inside that
        // window calls finishAffinity, and a press after it starts the cycle again.
        if (backPressedOnce) {
            finishAffinity();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, getString(R.string.msg_press_back_again_to_exit), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    public void updateInboxBadge(String count) {
        // A count that is invalid or "0" does nothing here; any other value must be a decimal
        // integer, since Integer.parseInt throws on anything else. For example, "5" shows a red
        // badge reading 5 at the top end of the inbox item.
        if (StringUtils.isValidString(count) && !count.equalsIgnoreCase("0")) {
            binding.bottomNavigation.getOrCreateBadge(R.id.action_inbox);
            if (binding.bottomNavigation.getBadge(R.id.action_inbox) != null) {
                binding.bottomNavigation.getBadge(R.id.action_inbox).setBackgroundColor(ContextCompat.getColor(this, R.color.colorRedFF3));
                binding.bottomNavigation.getBadge(R.id.action_inbox).setBadgeTextColor(ContextCompat.getColor(this, R.color.white));
                binding.bottomNavigation.getBadge(R.id.action_inbox).setBadgeGravity(BadgeDrawable.TOP_END);
                binding.bottomNavigation.getBadge(R.id.action_inbox).setNumber(Integer.parseInt(count));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initFromBundle.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    public final void removeNotificationListener() {
        // Both must be non-null for the unregister call to run.
        if (notificationCountSource != null && notificationListener != null) {
            notificationCountSource.unregisterListener(notificationListener);
        }
    }

    public final void saveCheckInOutDetails() {
        // Marks the user as not checked in and replaces the stored check-in/out details with an
        // empty JSON object.
        CardUtils.setCheckedIn(this, false);
        PrefsHelper.putString(this, "check_in_check_out_details", CollectionUtils.toJson(new JsonObject()));
    }

    public final void showRestartSnackbar() {
        String message = getString(R.string.label_msg_restart_app);
        String buttonText = getString(R.string.label_caps_restart);
        FabClickListener onClickListener = new FabClickListener(this);
        // The indefinite snackbar stays until dismissed; a tap on the restart action goes to
        // FabClickListener.
        Snackbar.make(binding.layoutRoot, message, Snackbar.LENGTH_INDEFINITE).setAction(buttonText, onClickListener).show();
    }

    public final void showRemoteCheckOutDialog(CheckInOutInfo parcel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.label_remote_checkout));
        // Every "#" in the message is replaced by the parcel's name; a template with one "#" and
        // the name "Gate" shows "Gate" in that spot.
        builder.setMessage(getString(R.string.notification_msg_check_in_out).replace("#", parcel.name));

        builder.setPositiveButton(getString(R.string.label_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Yes starts the location flow under code 201; the permission callback then
                // continues with this activity.
                pendingRequestCode = 201;
                CollectionUtils.checkPermissions(HomeActivity.this, new GpsPermissionCallback(HomeActivity.this));
            }
        });
        builder.setNegativeButton(getString(R.string.label_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101: in-app update flow, 105: GPS settings screen
        if (requestCode == 101) {
            // Any result other than OK from the update flow unregisters the install-state
            // listener.
            if (resultCode != RESULT_OK) {
                removeNotificationListener();
                Log.d("SplashScreenActivity", "onActivityResult: ");
            }
        } else if (requestCode == 105) {
            // Only an OK result from the GPS settings screen fetches the last location, which
            // LocationSuccessListener receives.
            if (resultCode == RESULT_OK) {
                PlatformLocation.getLastLocation(this, locationHelper).addOnSuccessListener(this, new LocationSuccessListener(this));
            }
        } else if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                // A cancelled scan with the "on_select_key_in_access" action means the user chose
                // manual entry, so the key-in dialog opens and reports its result to
                // ActionIntentListener.
                if (data != null && CollectionUtils.hasIntentAction(data) && "on_select_key_in_access".equalsIgnoreCase(CollectionUtils.getIntentAction(data))) {
                    //show key in dialog
                    KeyInAccessDialog dialog = new KeyInAccessDialog();
                    dialog.resultListener = new ActionIntentListener(this);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
            } else {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    // Null contents means the scanner closed without reading a code, which leads
                    // to the toast below.
                    if (result.getContents() != null) {
                        scannedQrCode = result.getContents();
                        // Codes containing "<checkinout>" take the location path; any other code
                        // is treated as a shared card and posted to cardShareByQrCode.
                        if (scannedQrCode.contains("<checkinout>")) {
                            pendingRequestCode = 202;
                            // Without location permission (background from API 29), an explanation
                            // dialog comes first. Otherwise the GPS settings screen opens under 105,
                            // and an OK result there fetches the last location.
                            if (checkSelfPermission(Build.VERSION.SDK_INT >= 29 ? Manifest.permission.ACCESS_BACKGROUND_LOCATION : Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(getString(R.string.use_your_location));
                                builder.setMessage(getString(R.string.permission_message));
                                // "Turn on" is handled by PermissionDialogListener and "no thanks"
                                // by CancelDialogListener; pendingRequestCode is already 202 when
                                // either one runs.
                                builder.setPositiveButton(getString(R.string.turn_on), new PermissionDialogListener(this));
                                builder.setNegativeButton(getString(R.string.no_thanks), new CancelDialogListener(this));
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                startActivityForResult(new Intent(this, GpsUtilsActivity.class), 105);
                            }
                        } else {
                            // The share request sends the current user id as receiver, the login
                            // token and the scanned code; ExchangeCardResponse handles the reply.
                            ExchangeCardResponse response = new ExchangeCardResponse(this);
                            RestClient client = new RestClient();
                            ApiInterface apiInterface = RestClient.getApiInterface();
                            JsonObject requestParams = new JsonObject();
                            requestParams.addProperty("receiver_user_id", CollectionUtils.getUserId(this));
                            requestParams.addProperty("login_token", CollectionUtils.getLoginToken(this));
                            requestParams.addProperty("qr_code", scannedQrCode);
                            Call<Response> call = apiInterface.cardShareByQrCode(requestParams);
                            client.callApi(this, response, call, true);
                        }
                    } else {
                        Toast.makeText(this, "You cancelled the scanning", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        }
    }

}
