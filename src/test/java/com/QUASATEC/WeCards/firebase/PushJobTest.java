/*
 * Feeds push messages straight into MyFirebaseMessagingService.onMessageReceived while Ann's
 * HomeActivity is running, then inspects the notifications held by the shadow NotificationManager.
 * Each message carries a JSON extra_value with a type code under t and an id under d. The first
 * test checks that the card, event and organization types each show a notification whose content
 * intent opens the matching screen with that id, and that the inbox badge counts them. The second
 * test passes a new device token to the service and reads it back from Ann's user record on the
 * server.
 */
package com.QUASATEC.WeCards.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.card.model.Event;
import app.card.model.Organization;
import app.data.dao.DatabaseHolder;
import host.AppHost;
import server.Store;

/** A push message of each type shows a notification that opens its target and bumps the inbox badge; a new token is sent. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    private Store.User ann;
    private ActivityController<HomeActivity> screen;
    private HomeActivity home;
    private MyFirebaseMessagingService service;

    @Before
    public void start() throws Exception {
        AppHost.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        screen = Robolectric.buildActivity(HomeActivity.class, AppHost.logIn(ann, "secret12")).setup();
        home = screen.get();
        AppHost.idle(1500);
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @After
    public void stop() {
        // the screen goes, so nothing of it asks the next test's stand-in
        screen.pause().stop().destroy();
        AppHost.stop();
        DatabaseHolder.instance = null;
    }

    /**
     * Builds the data bundle a RemoteMessage is made from. extra_value becomes
     * {"t":type,"d":{key:id}} by string concatenation, so the arguments must not contain quotes.
     */
    private void push(String message, String type, String key, String id) {
        Bundle data = new Bundle();
        data.putString("message", message);
        data.putString("extra_value", "{\"t\":\"" + type + "\",\"d\":{\"" + key + "\":\"" + id + "\"}}");
        service.onMessageReceived(new RemoteMessage(data));
    }

    /** The screen a shown notification opens, found by its class. */
    private static Intent opened(List<Notification> shown, Class<?> screen) {
        for (Notification notification : shown) {
            // getSavedIntent returns the intent the PendingIntent was created from, so the target
            // screen and extras can be read without firing it.
            Intent target = shadowOf(notification.contentIntent).getSavedIntent();
            if (target.getComponent() != null && target.getComponent().getClassName().equals(screen.getName())) {
                return target;
            }
        }
        throw new AssertionError("no notification opens " + screen.getSimpleName());
    }

    @Test
    public void eachTypeOpensItsTargetAndBumpsTheBadge() throws Exception {
        // Four messages give three notifications: the one with an empty message and type "5" shows
        // nothing, and the badge of 3 counts only the shown ones.
        push("Bob saved your card.", "2", "cid", "11");
        push("Bob is going to Launch party.", "3", "eid", "12");
        push("Harbour Office has been verified.", "11", "oid", "13");
        push("", "5", "cid", "11");
        AppHost.idle(200);
        List<Notification> shown = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(3, shown.size());
        Intent card = opened(shown, CardSwipeActivity.class);
        // The card id arrives as a string extra, while the event and the organization arrive as
        // parcels, with organizationId compared as a number.
        assertEquals("11", card.getStringExtra("card_id"));
        assertEquals("12", ((Event) opened(shown, EventDetailsActivity.class).getParcelableExtra("parcel")).eventId);
        assertEquals(13, ((Organization) opened(shown, OrganizationDetailsActivity.class).getParcelableExtra("parcel")).organizationId);
        assertEquals(3, home.binding.bottomNavigation.getBadge(R.id.action_inbox).getNumber());
    }

    @Test
    public void aNewTokenIsSent() throws Exception {
        // The token must reach the server, which stores it on Ann's user record.
        service.onNewToken("token-1");
        AppHost.idle(1000);
        assertEquals("token-1", ann.deviceToken);
    }
}
