/*
 * Covers the home screen's bottom navigation and its in-app update check. Setup creates Ann with
 * one card through CardRoutes.newCard, logs her in and builds HomeActivity from the intent that
 * logIn returns. Each test then taps navigation items and reads which ViewPager page is shown. The
 * update test swaps in Play Core's FakeAppUpdateManager and steps it through offer, acceptance,
 * download and install. Teardown destroys the activity before stopping the host.
 */
package com.QUASATEC.WeCards.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.scan.ScanActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.PrefsHelper;
import app.data.dao.DatabaseHolder;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** Home: the bottom navigation switches the four tabs, its centre opens the scanner; the daily update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private ActivityController<HomeActivity> screen;
    private HomeActivity home;

    @Before
    public void start() throws Exception {
        AppHost.start();
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Ann");
        // The card is created before home is built, so home's first load already finds one.
        AppHost.server.part(CardRoutes.class).newCard(ann, new Request("card/create", name), "1");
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
     * Taps a navigation item, waits 200 ms and returns the ViewPager's current page index, so each
     * assertion names the page the tap left showing.
     */
    private int tap(int item) throws Exception {
        home.findViewById(item).performClick();
        AppHost.idle(200);
        return home.binding.viewPager.getCurrentItem();
    }

    @Test
    public void theTabsSwitchAndTheCentreOpensTheScanner() throws Exception {
        // Pages follow the menu order: directory 1, events 2, inbox 3, cards 0.
        assertEquals(1, tap(R.id.action_directory));
        assertEquals(2, tap(R.id.action_events));
        assertEquals(3, tap(R.id.action_inbox));
        assertEquals(0, tap(R.id.action_cards));
        // Cleared first so that the next started activity read below is the scanner, not anything
        // home started earlier.
        shadowOf(home).clearNextStartedActivities();
        // The centre item opens the scanner without changing page: the pager stays on 0 and cards
        // stays checked.
        assertEquals(0, tap(R.id.action_scan));
        assertTrue(home.binding.bottomNavigation.getMenu().findItem(R.id.action_cards).isChecked());
        Intent scanner = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("receive_card_and_check_in_out_both", scanner.getStringExtra("source_screen"));
    }

    @Test
    public void anOfferedUpdateIsDownloadedAndRestarts() throws Exception {
        FakeAppUpdateManager store = new FakeAppUpdateManager(home);
        // The fake goes into notificationCountSource before onPostInit runs again, so the update
        // check this call starts sees the offered version.
        home.notificationCountSource = store;
        store.setUpdateAvailable(99);
        home.onPostInit();
        AppHost.idle(200);
        assertTrue(store.isConfirmationDialogVisible());
        // Only the first ten characters are compared, so the stored check date must begin with
        // today in yyyy-MM-dd form; whatever follows is ignored.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()),
                PrefsHelper.getString(home, "check_date_update", "").substring(0, 10));
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        AppHost.idle(200);
        // The snackbar action shown after the download completes triggers the install, after which
        // the fake reports its install splash.
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(store.isInstallSplashScreenVisible());

    }
}
