/*
 * Drives the admin log-entry screen end to end under Robolectric against the in-process server
 * that AppHost starts, checking both the settings it saves and the logs it lists. The setup
 * creates a user and an organization on the server, logs the app in as that user, and places the
 * emulated GPS fix at the same coordinates the later requests use. Every test then opens the
 * screen through openAdmin, with the organization parcelled into the intent. The geocoder shadow
 * makes any reverse lookup return one fixed street line, so the address the screen fills in is
 * predictable. After each test the host is stopped and the database holder cleared, so the next
 * test starts from empty state.
 */
package com.QUASATEC.WeCards.ui.logentry.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.QUASATEC.WeCards.R;
import com.belrovio.ui.activities.GpsUtilsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.card.model.Organization;
import app.data.dao.DatabaseHolder;
import app.logentry.dialogs.LogSettingsFragment;
import app.logentry.dialogs.LogsFragment;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** The admin turns log entry on for the place (point and distance), then reads its logs and exports them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdminLogEntryJobTest.PlaceGeocoder.class)
public class AdminLogEntryJobTest {

    /** The device's geocoder: every point is on the place's street. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Robolectric calls this in place of the real reverse lookup. It ignores maxResults and
         * always answers with exactly one address that echoes the queried coordinates, so its
         * first address line is the only text the screen can show.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address street = new Address(Locale.US);
            street.setAddressLine(0, "1 Harbour Road");
            street.setLatitude(latitude);
            street.setLongitude(longitude);
            return Collections.singletonList(street);
        }
    }

    /**
     * The admin user, created in start; as() turns it into the credentials that every server call
     * made on its behalf needs.
     */
    private Store.User ann;
    /**
     * Server reply from organization/create; its organization_id and organization_code are read
     * later by openAdmin, the assertions and the check-in QR text.
     */
    private JsonObject place;

    /**
     * Builds the authentication part of a server request: the user's id as a string plus a freshly
     * issued login token. Callers add the route's own fields to the returned object before passing
     * it to AppHost.server.call.
     */
    private static JsonObject as(Store.User user) {
        JsonObject params = new JsonObject();
        params.addProperty("c_user_id", String.valueOf(user.id));
        // Holds the store's lock while the token is issued, so the login cannot interleave with
        // other code that synchronizes on the same store.
        synchronized (AppHost.server.store) {
            params.addProperty("login_token", AppHost.server.store.login(user));
        }
        return params;
    }

    @Before
    public void start() throws Exception {
        // The host must be running before any user is created or any server call is made below.
        AppHost.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        JsonObject org = as(ann);
        org.addProperty("organization_name", "Harbour Office");
        // The organization is created directly on the server, so the screen opens on an existing
        // place; the reply's data object is kept as place.
        place = AppHost.server.call("organization/create", org).data.getAsJsonObject();
        // Logs the app in as the same user that owns the organization, so the screen's own
        // requests carry that owner's session.
        AppHost.logIn(ann, "secret12");
        // the phone stands at the place
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(1.3521);
        here.setLongitude(103.8198);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the fix is simulated, so location requests from the
        // screen receive these coordinates.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    /**
     * Opens the admin screen the way the organization details screen does: the intent carries the
     * source screen name and an Organization parcel that holds only the id and the name.
     */
    private AdminLogEntryActivity openAdmin() throws Exception {
        Organization organization = new Organization();
        organization.organizationId = place.get("organization_id").getAsLong();
        organization.organizationName = "Harbour Office";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AdminLogEntryActivity.class)
                .putExtra("source_screen", "OrganizationDetailsActivity").putExtra("parcel", organization);
        // setup() runs the activity through create, start and resume; the idle that follows lets
        // its first server replies arrive before the test clicks anything.
        AdminLogEntryActivity screen = Robolectric.buildActivity(AdminLogEntryActivity.class, open).setup().get();
        AppHost.idle(1500);
        return screen;
    }

    @After
    public void stop() {
        AppHost.stop();
        // Clears the static database holder, so the next test cannot reuse a database bound to
        // this test's application.
        DatabaseHolder.instance = null;
    }

    @Test
    public void turnsLogEntryOnAtThePlace() throws Exception {
        AdminLogEntryActivity admin = openAdmin();
        // Turning the switch on first starts a GPS check for result, rather than opening the map
        // straight away.
        admin.findViewById(R.id.civ_sw_log_entry).performClick();
        AppHost.idle(200);
        Intent gpsCheck = shadowOf(admin).getNextStartedActivityForResult().intent;
        // The GPS check activity is actually built and run, and its own result code is fed back to
        // the admin screen, so the screen continues just as it would after a real check.
        Activity gps = Robolectric.buildActivity(GpsUtilsActivity.class, gpsCheck).setup().get();
        AppHost.idle(100);
        shadowOf(admin).receiveResult(gpsCheck, shadowOf(gps).getResultCode(), null);
        AppHost.idle(500);
        // the map's dialog: here, done
        Dialog map = ShadowDialog.getLatestDialog();
        // Current location takes the fix simulated in start; done closes the dialog and hands the
        // point to the settings page, whose address then comes from the geocoder shadow.
        map.findViewById(R.id.civ_current_location).performClick();
        map.findViewById(R.id.cbtn_done_dialog).performClick();
        AppHost.idle(600);
        // Page 0 of the pager is the settings fragment; its binding is read directly to check the
        // switch state and the filled-in address.
        LogSettingsFragment settings = (LogSettingsFragment) admin.pagerAdapter.getItem(0);
        assertTrue(settings.binding.logEntrySwitch.isChecked());
        assertEquals("1 Harbour Road", settings.binding.addressInput.getText().toString());
        // The assertion below pins that seek bar progress 250 is stored as a distance of 300, so
        // the saved distance is not the raw progress value.
        settings.binding.seekBar.setProgress(250);
        // The right toolbar button saves; after the idle, the organization record in the server
        // store must hold the flag, the distance and the address, and the screen must be
        // finishing.
        admin.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(1500);
        JsonObject saved = AppHost.server.store.organizations.get(place.get("organization_id").getAsLong());
        assertEquals("1", Store.str(saved, "is_log_entry"));
        assertEquals("300", Store.str(saved, "_distance"));
        assertEquals("1 Harbour Road", Store.str(saved, "_address"));
        assertTrue(admin.isFinishing());
    }

    /**
     * One check-in is made on the server before the screen opens; the test then lists it, filters
     * it away, resets the filter and exports the list.
     */
    @Test
    public void readsTheLogsFiltersThemAndExportsAPdf() throws Exception {
        // Bob checks in at the place with his card
        Store.User bob = AppHost.user("1", "5559876", "Bob Kay", "secret34");
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Bob");
        name.addProperty("last_name", "Kay");
        // A card for the second user is created through the card routes directly, because the
        // check-in request has to name a card_id.
        JsonObject card = AppHost.server.part(CardRoutes.class).newCard(bob, new Request("card/create", name), "1");
        JsonObject settings = as(ann);
        settings.addProperty("organization_id", place.get("organization_id").getAsString());
        settings.addProperty("is_log_entry", "1");
        settings.addProperty("lat", "1.3521");
        settings.addProperty("lng", "103.8198");
        settings.addProperty("distance", "200");
        // Log entry is turned on for the organization with a point and a 200 distance, and the
        // check-in below is made at exactly that point.
        AppHost.server.call("organization/save-qr-code", settings);
        JsonObject in = as(bob);
        in.addProperty("qr_code_text", "<checkinout>" + place.get("organization_code").getAsString() + "</checkinout>");
        in.addProperty("checkin_lat", "1.3521");
        in.addProperty("checkin_lng", "103.8198");
        in.addProperty("card_id", card.get("card_id").getAsString());
        AppHost.server.call("qr-code/checkin", in);
        AdminLogEntryActivity admin = openAdmin();

        // Tapping the my-organization tab loads the logs page; page 1 of the pager is the logs
        // fragment whose adapter list is asserted.
        admin.findViewById(R.id.ctv_my_org).performClick();
        AppHost.idle(1500);
        LogsFragment logs = (LogsFragment) admin.pagerAdapter.getItem(1);
        assertEquals(1, logs.logsAdapter.logs.size());
        assertEquals("Bob Kay", logs.logsAdapter.logs.get(0).name);

        // only check-outs: none yet
        admin.findViewById(R.id.civ_right_two).performClick();
        AppHost.idle(300);
        // The latest dialog is the filter opened by the right-hand icon; choosing check-out leaves
        // nothing, because the only entry is a check-in.
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.layout_check_out).performClick();
        filter.findViewById(R.id.btn_filter).performClick();
        AppHost.idle(1500);
        assertEquals(0, logs.logsAdapter.logs.size());

        // all of today again, exported
        admin.findViewById(R.id.civ_right_two).performClick();
        AppHost.idle(300);
        // Reset clears the filter and reloads, which brings the single check-in back.
        ShadowDialog.getLatestDialog().findViewById(R.id.cbtn_reset).performClick();
        AppHost.idle(1500);
        assertEquals(1, logs.logsAdapter.logs.size());
        // Tapping the card container starts the export; the share intent is read from the
        // application's shadow and must be an ACTION_SEND of a PDF.
        logs.binding.cardContainer.performClick();
        AppHost.idle(300);
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("application/pdf", shared.getType());
    }
}
