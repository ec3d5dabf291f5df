/*
 * Checks how links and shortcuts reach their screens. The open helper hands
 * IntentForwardingActivity an ACTION_VIEW intent for a link, expects that activity to finish at
 * once and returns the activity it started. The query parameter c, e or o decides whether a card,
 * event or organization screen is chosen and which extra carries the code. Without a session the
 * same link goes to the splash with the logged-out toast. The shortcut test follows
 * ShortcutForwardingActivity to home, and home on to the scanner.
 */
package com.QUASATEC.WeCards.ui.intentforward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.QUASATEC.WeCards.ui.scan.ScanActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.card.model.Event;
import host.AppHost;

/** A shared link (card, event, organization) and a launcher shortcut open the screen they name. */
@RunWith(RobolectricTestRunner.class)
public class SharedLinkJobTest {

    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    /**
     * Creates Bob and logs him in so that links are handled with a session; the logged-out test
     * skips this.
     */
    private static void logIn() throws Exception {
        AppHost.logIn(AppHost.user("1", "5559876", "Bob Kay", "secret34"), "secret34");
    }

    /** Taps the link, as the browser hands it to the app, and returns the screen the app opens. */
    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), IntentForwardingActivity.class);
        Activity forwarding = Robolectric.buildActivity(IntentForwardingActivity.class, view).setup().get();
        // The forwarding activity must finish right after routing and never show anything itself.
        assertTrue(forwarding.isFinishing());
        return shadowOf(forwarding).getNextStartedActivity();
    }

    @Test
    public void eachLinkOpensItsScreen() throws Exception {
        logIn();
        // c carries a card key, passed on unchanged as card_key.
        Intent card = open("https://share.example/r?c=ZDPP");
        assertEquals(CardSwipeActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("ZDPP", card.getStringExtra("card_key"));
        // e carries an event id, sent on as an Event parcel whose eventId holds it.
        Intent event = open("https://share.example/r?e=1042");
        assertEquals(EventDetailsActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("1042", ((Event) event.getParcelableExtra("parcel")).eventId);
        // o carries an organization code, which opens card creation with organization_code set.
        Intent organization = open("https://share.example/r?o=GBLX");
        assertEquals(CardCreateEditActivity.class.getName(), organization.getComponent().getClassName());
        assertEquals("GBLX", organization.getStringExtra("organization_code"));
    }

    @Test
    public void aLinkOpenedLoggedOutGoesToTheSplash() {
        // There is no logIn here, so the forwarder finds no session and sends the user to the
        // splash instead of the card.
        Intent next = open("https://share.example/r?c=ZDPP");
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_msg_user_logout), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScanShortcutOpensTheScanner() throws Exception {
        logIn();
        // the launcher starts the shortcut's intent (res/xml/shortcuts.xml)
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication().getString(R.string.label_scan))
                .setClass(RuntimeEnvironment.getApplication(), ShortcutForwardingActivity.class);
        Activity forwarding = Robolectric.buildActivity(ShortcutForwardingActivity.class, shortcut).setup().get();
        Intent home = shadowOf(forwarding).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is built from the forwarder's intent and, after idling, starts the scanner with no
        // tap, so that intent alone carries the request.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        AppHost.idle(1000);
        Intent scanner = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scanner.getComponent().getClassName());
    }
}
