/*
 * Runs check-in and check-out at a place end to end. Home's Scan returns a check-in code, the app
 * asks GpsUtilsActivity about location, and the server records an entry whose _type each test
 * reads from the store. Setup gives Ann a card, turns Bob's organization into a log-entry place
 * with a point and a 500 m radius, puts the device about 110 m from that point and opens home.
 * CheckInService commands are replayed by hand through runStartedService, because Robolectric only
 * records started services, and the service's notifications show whether a fence is watched.
 */
package com.QUASATEC.WeCards.ui.logentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.QUASATEC.WeCards.ui.logentry.geofence.CheckInService;
import com.belrovio.ui.activities.GpsUtilsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.card.actions2.CardUtils;
import app.card.model.Organization;
import app.org.OrgStandIn;
import app.ui.CollectionUtils;
import app.data.dao.DatabaseHolder;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** Check in and out at a place by scanning its QR code from the home screen's Scan. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobTest {

    /**
     * This is the place's point. Tests move the device north of it by 0.001° (about 110 m, inside
     * the 500 m radius), by 0.05° (about 5.5 km) or by 0.1° (about 11 km), both far outside.
     */
    private static final double LAT = 1.3521, LNG = 103.8198;

    private ActivityController<HomeActivity> screen;
    private HomeActivity home;
    private JsonObject place;

    @Before
    public void start() throws Exception {
        // start returns the server, whose store the setup edits directly below.
        Store store = AppHost.start().store;
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Ann");
        name.addProperty("last_name", "Lee");
        AppHost.server.part(CardRoutes.class).newCard(ann, new Request("card/create", name), "1");
        // a place run by another user: log entry on, 500 m around its point
        place = store.organizations.get(Long.parseLong(OrgStandIn.organization(AppHost.user("1", "5559876", "Bob Kay", "secret34"),
                "Harbour Office", "4").get("organization_id").getAsString()));
        place.addProperty("organization_code", "PLCE");
        place.addProperty("is_log_entry", "1");
        place.addProperty("_lat", String.valueOf(LAT));
        place.addProperty("_lng", String.valueOf(LNG));
        place.addProperty("_distance", "500");
        // The device is placed 0.001° north of the point before home opens, so a location read at
        // start-up already finds it inside the fence.
        locate(LAT + 0.001, LNG);
        screen = Robolectric.buildActivity(HomeActivity.class, AppHost.logIn(ann, "secret12")).setup();
        home = screen.get();
        AppHost.idle(1500);
    }

    @After
    public void stop() {
        // the screen goes, so nothing of it asks the next test's stand-in
        screen.pause().stop().destroy();
        AppHost.stop();
        DatabaseHolder.instance = null;
    }

    /**
     * Enables the GPS provider and pushes one fix, timestamped now, through Robolectric's
     * LocationManager shadow.
     */
    private static void locate(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    /** The centre Scan reads the code as the camera would. */
    private void scan(String text) throws Exception {
        home.findViewById(R.id.action_scan).performClick();
        // The scanner is started for a result, and replying to that very intent with
        // Intents.Scan.RESULT delivers the text to home. Every scan here leads to a location
        // request, which answerGpsCheck then handles.
        Intent scanner = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, text));
        answerGpsCheck();
    }

    /** The location settings screen answers the request it was started for. */
    private void answerGpsCheck() throws Exception {
        // The next request for a result must be for GpsUtilsActivity; that activity is built from
        // the request, must finish on its own, and its result code and data go back to home as the
        // system would pass them.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(GpsUtilsActivity.class.getName(), request.getComponent().getClassName());
        Activity gps = Robolectric.buildActivity(GpsUtilsActivity.class, request).setup().get();
        AppHost.idle(100);
        assertTrue(gps.isFinishing());
        shadowOf(home).receiveResult(request, shadowOf(gps).getResultCode(), shadowOf(gps).getResultIntent());
        AppHost.idle(1000);
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing counts, so one already dismissed reads as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Runs the service command the app sent last, as the system would. */
    private static CheckInService runStartedService(CheckInService service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        // A service is created only on the first call; later calls pass the same instance, so each
        // command reaches a service that still holds the state left by earlier ones.
        if (service == null) {
            service = Robolectric.buildService(CheckInService.class, started).create().get();
        }
        // Every replayed command uses flags 0 and start id 1.
        service.onStartCommand(started, 0, 1);
        return service;
    }

    private static JsonObject entry() {
        // Reads only the first check-in record, or null while none exists, so every _type
        // assertion looks at index 0.
        return AppHost.server.store.checkins.isEmpty() ? null : AppHost.server.store.checkins.get(0);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void checkInWithMyCard() throws Exception {
        // The code wraps the place's organization_code PLCE in checkinout tags, the form in which
        // scan results are given here.
        scan("<checkinout>PLCE</checkinout>");
        Dialog chooser = shownDialog();
        assertNotNull(chooser);
        ((ViewGroup) chooser.findViewById(R.id.rv_cards)).getChildAt(0).performClick();
        chooser.findViewById(R.id.cbtn_share).performClick();
        AppHost.idle(1500);
    }

    @Test
    public void checksInWithAChosenCardAndOutByScanningAgain() throws Exception {
        checkInWithMyCard();
        // _type is "1" after a check-in, "2" after a check-out by scanning again and "3" after the
        // remote check-out, as the tests below assert.
        assertEquals("1", entry().get("_type").getAsString());
        assertTrue(CardUtils.isCheckedIn(home));
        // Replaying the service's first command posts the checked-in notification whose title
        // names the place.
        CheckInService service = runStartedService(null);
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("You are checked in to Harbour Office", shadowOf(shown).getContentTitle().toString());

        scan("<checkinout>PLCE</checkinout>");
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(1500);
        assertEquals("2", entry().get("_type").getAsString());
        assertFalse(CardUtils.isCheckedIn(home));
        // the place's fence is let go without a message
        runStartedService(service);
        // Replaying the next command removes the notification, so none is left.
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void leavingTheFenceOffersTheRemoteCheckOut() throws Exception {
        checkInWithMyCard();
        CheckInService service = runStartedService(null);
        // 0.05° north is about 5.5 km, well outside the 500 m radius.
        locate(LAT + 0.05, LNG);
        AppHost.idle(200);
        // the receiver stopped the watch: the service tells the user
        runStartedService(service);
        AppHost.idle(200);
        Intent open = null;
        // Searches every notification for one whose content intent carries parcel_check_in_out; if
        // several do, the last one wins.
        for (Notification notification : shadowOf(notifications()).getAllNotifications()) {
            Intent target = shadowOf(notification.contentIntent).getSavedIntent();
            open = target.hasExtra("parcel_check_in_out") ? target : open;
        }
        assertNotNull(open);
        // Opening home with that intent shows the remote check-out prompt, and confirming it goes
        // through the location check again.
        home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        AppHost.idle(300);
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(300);
        answerGpsCheck();
        assertEquals("3", entry().get("_type").getAsString());
        assertFalse(CardUtils.isCheckedIn(home));
    }

    @Test
    public void checkingOutAtThePlaceLetsItsFenceGo() throws Exception {
        checkInWithMyCard();
        CheckInService service = runStartedService(null);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrganizationDetailsActivity.class);
        // Store.out(place) is parsed into an Organization, so the details screen opens on the same
        // place the setup edited.
        CollectionUtils.putIntentData(new Gson().fromJson(Store.out(place), Organization.class), open);
        OrganizationDetailsActivity details = Robolectric.buildActivity(OrganizationDetailsActivity.class, open).setup().get();
        AppHost.idle(1500);
        details.findViewById(R.id.layout_btn_check_out).performClick();
        // Check-out from the details screen runs its own scan and location request; both are
        // answered by hand here, as scan and answerGpsCheck do for home.
        Intent scanner = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "<checkinout>PLCE</checkinout>"));
        Intent request = shadowOf(details).getNextStartedActivityForResult().intent;
        Activity gps = Robolectric.buildActivity(GpsUtilsActivity.class, request).setup().get();
        AppHost.idle(100);
        shadowOf(details).receiveResult(request, shadowOf(gps).getResultCode(), shadowOf(gps).getResultIntent());
        AppHost.idle(1000);
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(1500);
        assertEquals("2", entry().get("_type").getAsString());
        // isCheckedIn is asked through the details screen, the activity at hand.
        assertFalse(CardUtils.isCheckedIn(details));
        // the place's fence is let go with the check-in
        runStartedService(service);
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void tooFarFromThePlaceIsRefused() throws Exception {
        // The device is moved about 11 km away before scanning, so the check-in is refused: no
        // record is stored and only the toast tells why.
        locate(LAT + 0.1, LNG);
        checkInWithMyCard();
        assertNull(entry());
        assertFalse(CardUtils.isCheckedIn(home));
        assertEquals("You are too far from Harbour Office to check in.", ShadowToast.getTextOfLatestToast());
    }
}
