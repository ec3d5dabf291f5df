/*
 * Drives the entry-pass screen end to end against the server that AppHost starts. Setup seeds an
 * event owned by Bob, has Ann join it with her first card and logs her in. The test then opens the
 * pass built from the server's event/detail reply and checks the title, name, serial and QR image.
 * It also checks that tapping the code shares the pass's cardEventId, and that Remove empties
 * Ann's joined list and returns the event to the caller. Teardown closes what EventSeeds opened,
 * stops the host and clears DatabaseHolder.instance.
 */
package com.QUASATEC.WeCards.ui.events.evententrypass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.card.model.Event;
import app.data.dao.DatabaseHolder;
import app.event.EventSeeds;
import host.AppHost;
import server.Store;

/** The entry pass shows the event, the card and the pass's QR code; tapping the code shares it; Remove gives the pass up. */
@RunWith(RobolectricTestRunner.class)
public class EntryPassJobTest {

    private Store.User ann;
    private String eventId;

    @Before
    public void start() throws Exception {
        AppHost.start();
        Store.User bob = EventSeeds.user("5559876", "Bob", "Kay");
        ann = EventSeeds.user("5551234", "Ann", "Lee");
        eventId = EventSeeds.event(bob, "Launch party", "2", 39.80, -89.64);
        JsonObject join = EventSeeds.about(ann, eventId);
        // The join body carries Ann's card: the store's cards are filtered on user_id equal to
        // Ann's id and the first one is taken, so Ann must already hold a card here or get(0)
        // fails.
        join.addProperty("card_id", AppHost.server.store.cardsWhere(card -> Store.str(card, "user_id").equals(String.valueOf(ann.id))).get(0).get("card_id").getAsString());
        AppHost.server.call("event/join", join);
        AppHost.logIn(ann, "secret12");
    }

    @After
    public void stop() {
        EventSeeds.closeAll();
        AppHost.stop();
        DatabaseHolder.instance = null;
    }

    @Test
    public void showsSharesAndRemovesThePass() throws Exception {
        // the pass as the event's details hold it, opened from there
        JsonObject detail = AppHost.server.call("event/detail", EventSeeds.about(ann, eventId)).data.getAsJsonObject();
        // Gson maps the detail object straight onto Event, so the screen receives the same
        // cardEventId that the later serial and share assertions compare against.
        Event pass = new Gson().fromJson(detail, Event.class);
        ArrayList<Event> passes = new ArrayList<>();
        passes.add(pass);
        // The screen takes a list of passes plus an index; a one-element list with position 0
        // makes it show this pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventEntryPassDetailsActivity.class)
                .putExtra("source_screen", EventDetailsActivity.class.getSimpleName())
                .putParcelableArrayListExtra("parcel_list", passes).putExtra("position", 0);
        EventEntryPassDetailsActivity screen = EventSeeds.open(EventEntryPassDetailsActivity.class, intent);
        AppHost.idle(1000);

        assertEquals("Launch party", ((TextView) screen.findViewById(R.id.ctv_toolbar_title)).getText().toString());
        assertEquals("Ann Lee", ((TextView) screen.findViewById(R.id.ctv_user_name)).getText().toString());
        assertEquals(pass.cardEventId, ((TextView) screen.findViewById(R.id.ctv_serial_no)).getText().toString());
        ImageView code = screen.findViewById(R.id.iv_qr_code);
        assertNotNull(code.getDrawable());

        code.performClick();
        Intent shared = shadowOf(screen).getNextStartedActivity();
        // The share may be wrapped in a system chooser, which keeps the real send intent in
        // EXTRA_INTENT; otherwise the started intent is the send itself.
        Intent send = Intent.ACTION_CHOOSER.equals(shared.getAction()) ? shared.getParcelableExtra(Intent.EXTRA_INTENT) : shared;
        assertEquals(pass.cardEventId, send.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.civ_delete_entry_pass).performClick();
        AppHost.idle(1500);
        // Removal is checked on the server side: Ann's joined list must be empty afterwards, not
        // merely the screen closed.
        assertEquals(0, AppHost.server.call("event/joinedlist", EventSeeds.as(ann)).data.getAsJsonArray().size());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(eventId, ((Event) shadowOf(screen).getResultIntent().getParcelableExtra("parcel")).eventId);
    }
}
