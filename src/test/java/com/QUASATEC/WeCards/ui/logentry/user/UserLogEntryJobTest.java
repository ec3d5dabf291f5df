/*
 * Runs the user's log-entry list and the details screen of one entry under Robolectric against the
 * host's in-process server. The setup creates a user, a card and an organization with log entry
 * turned on, checks in on the server, and writes the reply's check-in into preferences under
 * check_in_check_out_details, so the phone holds the same check-in the server has. The test then
 * opens the list, follows the first row into the details screen, saves a note through the keyboard
 * listener, and checks out by scanning the same code. Each step is asserted both in the server
 * store and on the screen.
 */
package com.QUASATEC.WeCards.ui.logentry.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;
import com.belrovio.ui.activities.GpsUtilsActivity;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.card.actions2.CardUtils;
import app.data.dao.DatabaseHolder;
import app.ui.KeyboardVisibilityListener;
import app.ui.PrefsHelper;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** My log entries, newest first; an entry's details show the place and card, keep notes and check out. */
@RunWith(RobolectricTestRunner.class)
public class UserLogEntryJobTest {

    /**
     * The checking-in user, created in start and used for every server call's credentials.
     */
    private Store.User ann;
    /**
     * The organization's code wrapped in checkinout tags; it is used for the check-in in start and
     * handed back later as the scanner result for the check-out.
     */
    private String code;

    /**
     * Same credentials helper as in the admin test: the user's id plus a token issued under the
     * store's lock.
     */
    private static JsonObject as(Store.User user) {
        JsonObject params = new JsonObject();
        params.addProperty("c_user_id", String.valueOf(user.id));
        synchronized (AppHost.server.store) {
            params.addProperty("login_token", AppHost.server.store.login(user));
        }
        return params;
    }

    /** Ann checks in at a place of hers (through the stand-in, as her phone did earlier). */
    @Before
    public void start() throws Exception {
        AppHost.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Ann");
        name.addProperty("last_name", "Lee");
        // A card is needed, because the check-in request names its card_id.
        JsonObject card = AppHost.server.part(CardRoutes.class).newCard(ann, new Request("card/create", name), "1");
        JsonObject org = as(ann);
        org.addProperty("organization_name", "Harbour Office");
        JsonObject place = AppHost.server.call("organization/create", org).data.getAsJsonObject();
        JsonObject settings = as(ann);
        settings.addProperty("organization_id", place.get("organization_id").getAsString());
        settings.addProperty("is_log_entry", "1");
        settings.addProperty("lat", "1.3521");
        settings.addProperty("lng", "103.8198");
        settings.addProperty("distance", "200");
        // Turns log entry on for the organization with a saved point and a distance of 200.
        AppHost.server.call("organization/save-qr-code", settings);
        code = "<checkinout>" + place.get("organization_code").getAsString() + "</checkinout>";
        JsonObject in = as(ann);
        in.addProperty("qr_code_text", code);
        // The check-in point is 0.0001 degrees of latitude north of the saved point, roughly 11
        // metres away from it.
        in.addProperty("checkin_lat", "1.3522");
        in.addProperty("checkin_lng", "103.8198");
        in.addProperty("card_id", card.get("card_id").getAsString());
        // Only the reply's last_checkin object is kept, since that is what gets written to
        // preferences below.
        JsonObject checkedIn = AppHost.server.call("qr-code/checkin", in).data.getAsJsonObject().getAsJsonObject("last_checkin");
        AppHost.logIn(ann, "secret12");
        // the phone keeps the check-in its reply brought
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "check_in_check_out_details", checkedIn.toString());
    }

    @After
    public void stop() {
        AppHost.stop();
        DatabaseHolder.instance = null;
    }

    @Test
    public void listsMyEntryAndItsDetailsKeepNotesAndCheckOut() throws Exception {
        // Opens the list as if from the profile screen; the idle lets the entries load before the
        // first row is read.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserLogEntryActivity.class).putExtra("source_screen", "ProfileActivity");
        Activity list = Robolectric.buildActivity(UserLogEntryActivity.class, open).setup().get();
        AppHost.idle(1500);
        RecyclerView rows = list.findViewById(R.id.rv_log_entry);
        // Row 0 is the newest entry; with one check-in, it is the only one.
        View row = rows.getChildAt(0);
        assertEquals("Harbour Office", ((TextView) row.findViewById(R.id.ctv_org_name)).getText().toString());
        row.performClick();
        // Clicking the row starts the details activity; that started intent is reused to build the
        // activity, so it receives the same extras.
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(LogEntryDetailsActivity.class.getName(), details.getComponent().getClassName());

        LogEntryDetailsActivity screen = Robolectric.buildActivity(LogEntryDetailsActivity.class, details).setup().get();
        AppHost.idle(1500);
        assertEquals("Harbour Office", screen.binding.organizationNameView.getText().toString());

        // a note is kept when the keyboard closes
        screen.binding.inputField.setText("Met the harbour master");
        // Listeners are kept in a static map that spans activities, so only the one whose content
        // view belongs to this details screen is told that the keyboard closed; that callback is
        // what saves the note.
        for (KeyboardVisibilityListener keyboard : KeyboardVisibilityListener.listeners.values()) {
            if (keyboard.contentView.getContext() == screen) {
                keyboard.listener.onKeyboardVisibilityChanged(false);
            }
        }
        AppHost.idle(1000);
        // checkins.get(0) is the only check-in in the store, so its notes field shows what the
        // screen sent.
        assertEquals("Met the harbour master", Store.str(AppHost.server.store.checkins.get(0), "_notes"));

        // check out now: scan the place's code where the phone is, confirm
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The fix is set at the check-in point before the check-out starts, so the location the
        // screen reads is the same one it checked in at.
        here.setLatitude(1.3522);
        here.setLongitude(103.8198);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        // Tapping the subtitle starts the scanner for result; answering RESULT_OK with the code
        // under the zxing result extra is the reply a successful scan gives.
        screen.binding.subtitleView.performClick();
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        AppHost.idle(300);
        // After the scan, the screen asks for a GPS check. The check activity is run and its
        // result code passed back; a confirmation dialog then appears, and its positive button
        // sends the check-out.
        Intent gpsCheck = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity gps = Robolectric.buildActivity(GpsUtilsActivity.class, gpsCheck).setup().get();
        AppHost.idle(100);
        shadowOf(screen).receiveResult(gpsCheck, shadowOf(gps).getResultCode(), null);
        AppHost.idle(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(1500);
        // The same store record's type becomes "2" after the check-out, and the phone no longer
        // counts as checked in.
        assertEquals("2", Store.str(AppHost.server.store.checkins.get(0), "_type"));
        assertFalse(CardUtils.isCheckedIn(screen));
        // the screen shows the check-out, no longer offers it
        assertTrue(screen.binding.subtitleView.getText().toString().startsWith("Checked out @"));
        assertFalse(screen.binding.subtitleView.isClickable());
    }
}
