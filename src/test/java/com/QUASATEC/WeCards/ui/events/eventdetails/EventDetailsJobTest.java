package com.QUASATEC.WeCards.ui.events.eventdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.eventguest.EventGuestListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.card.model.Event;
import app.data.dao.DatabaseHolder;
import app.event.EventSeeds;
import app.event.attendees.EventAttendeesFragment;
import host.AppHost;
import server.CardRoutes;
import server.Store;

/** The maker of an event sees its counts and guests, invites a contact, shares and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsJobTest {

    private Store.User ann;
    private String eventId;

    @Before
    public void start() throws Exception {
        AppHost.start();
        ann = EventSeeds.user("5551234", "Ann", "Lee");
        Store.User bob = EventSeeds.user("5559876", "Bob", "Kay");
        Store.User cat = EventSeeds.user("5550000", "Cat", "Day");
        eventId = EventSeeds.event(ann, "Launch party", "2", 39.80, -89.64);
        synchronized (AppHost.server.store) {
            // Ann keeps Cat's card, so Cat is one of her contacts
            JsonObject catCard = AppHost.server.store.cardsWhere(card -> Store.str(card, "user_id").equals(String.valueOf(cat.id))).get(0);
            AppHost.server.part(CardRoutes.class).save(ann, catCard, cat, "saved");
        }
        JsonObject join = EventSeeds.about(bob, eventId);
        join.addProperty("card_id", AppHost.server.store.cardsWhere(card -> Store.str(card, "user_id").equals(String.valueOf(bob.id))).get(0).get("card_id").getAsString());
        AppHost.server.call("event/join", join);
    }

    @After
    public void stop() {
        EventSeeds.closeAll();
        AppHost.stop();
        DatabaseHolder.instance = null;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void option(String title) {
        RecyclerView options = EventSeeds.dialog().findViewById(R.id.rv_option_list);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            View row = EventSeeds.row(options, i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.ctv_title)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + title);
    }

    @Test
    public void countsGuestsInviteShareAndDelete() throws Exception {
        EventSeeds.home(ann);
        Event event = new Event();
        event.eventId = eventId;
        EventDetailsActivity details = EventSeeds.open(EventDetailsActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EventDetailsActivity.class)
                        .putExtra("parcel", event).putExtra("is_details_call", true));
        AppHost.idle(1500);
        View screen = details.getWindow().getDecorView();
        assertEquals("Launch party", text(screen, R.id.ctv_event_name));
        assertEquals("1 going • 0 interested • 0 invited", text(screen, R.id.ctv_going_interested_invite_count));
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_invite_edit_info).getVisibility());

        // the guest lists: Bob is going
        details.findViewById(R.id.layout_going_cantgo_invite_count).performClick();
        EventGuestListActivity guests = EventSeeds.next(details, EventGuestListActivity.class);
        EventAttendeesFragment going = EventSeeds.fragment(guests, EventAttendeesFragment.class);
        assertEquals("Bob Kay", going.goingAdapter.items.get(0).getFullName());

        // invite Cat: the contacts dialog lists Ann's contacts, a tap picks one, Done sends the invite
        details.findViewById(R.id.layout_invite).performClick();
        AppHost.idle(1500);
        View dialog = EventSeeds.dialog();
        EventSeeds.row((RecyclerView) dialog.findViewById(R.id.recycler_view), 0).performClick();
        assertEquals("1 selected", text(dialog, R.id.ctv_selected));
        dialog.findViewById(R.id.cbtn_done).performClick();
        AppHost.idle(1500);
        assertEquals("1 going • 0 interested • 1 invited", text(screen, R.id.ctv_going_interested_invite_count));

        // share the link
        details.findViewById(R.id.civ_more).performClick();
        AppHost.idle(300);
        option("Share event");
        Intent shared = shadowOf(details).getNextStartedActivity();
        Intent send = Intent.ACTION_CHOOSER.equals(shared.getAction()) ? shared.getParcelableExtra(Intent.EXTRA_INTENT) : shared;
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://share.example/r?e=" + eventId));

        details.findViewById(R.id.civ_more).performClick();
        AppHost.idle(300);
        option("Delete event");
        AppHost.idle(1500);
        assertEquals(0, AppHost.server.call("event/createdlist", EventSeeds.as(ann)).data.getAsJsonArray().size());
        assertTrue(details.isFinishing());
    }
}
