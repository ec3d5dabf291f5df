package com.QUASATEC.WeCards.ui.events.eventdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.card.model.Event;
import app.data.dao.DatabaseHolder;
import app.event.EventSeeds;
import app.event.ui.EventsTabFragment;
import host.AppHost;
import server.Store;

/** A user joins someone's event by its 4-character code with one of their cards and gets the entry pass; then can't go, then is interested. */
@RunWith(RobolectricTestRunner.class)
public class JoinEventJobTest {

    private Store.User ann;
    private String eventId;
    private String code;

    @Before
    public void start() throws Exception {
        AppHost.start();
        Store.User bob = EventSeeds.user("5559876", "Bob", "Kay");
        ann = EventSeeds.user("5551234", "Ann", "Lee");
        eventId = EventSeeds.event(bob, "Launch party", "2", 39.80, -89.64);
        code = AppHost.server.call("event/detail", EventSeeds.about(bob, eventId)).data.getAsJsonObject().get("event_code").getAsString();
    }

    @After
    public void stop() {
        EventSeeds.closeAll();
        AppHost.stop();
        DatabaseHolder.instance = null;
    }

    private JsonArray list(String route) {
        return AppHost.server.call(route, EventSeeds.as(ann)).data.getAsJsonArray();
    }

    /** Taps the option of the bottom sheet on top with this title. */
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
    public void joinsByCodeThenCantGoThenIsInterested() throws Exception {
        HomeActivity home = EventSeeds.home(ann);
        home.findViewById(R.id.action_events).performClick();
        EventSeeds.fragment(home, EventsTabFragment.class).binding.titleBarInclude.rightTwoView.performClick();
        AppHost.idle(300);
        View dialog = EventSeeds.dialog();

        // a wrong code is refused
        ((TextView) dialog.findViewById(R.id.pinview)).setText("QQQQ");
        AppHost.idle(1000);
        assertEquals("Invalid event code.", ShadowToast.getTextOfLatestToast());

        ((TextView) dialog.findViewById(R.id.pinview)).setText(code.toLowerCase());
        AppHost.idle(1000);
        assertEquals("Launch party", ((TextView) dialog.findViewById(R.id.ctv_joined_org)).getText().toString());
        dialog.findViewById(R.id.cbtn_done).performClick();
        AppHost.idle(300);
        View chooser = EventSeeds.dialog();
        EventSeeds.row((RecyclerView) chooser.findViewById(R.id.rv_cards), 0).performClick();
        chooser.findViewById(R.id.cbtn_share).performClick();
        AppHost.idle(1500);

        assertEquals(eventId, list("event/joinedlist").get(0).getAsJsonObject().get("event_id").getAsString());
        assertNotNull(DatabaseHolder.getDatabase(home).getCardDao().findByEventId(eventId));

        // the details show the pass; "I can't go" gives it up
        Event event = new Event();
        event.eventId = eventId;
        EventDetailsActivity details = EventSeeds.open(EventDetailsActivity.class,
                new Intent(home, EventDetailsActivity.class).putExtra("parcel", event).putExtra("is_details_call", true));
        AppHost.idle(1500);
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_entry_pass).getVisibility());
        assertEquals("You are going", ((TextView) details.findViewById(R.id.ctv_join_now)).getText().toString());
        details.findViewById(R.id.layout_join_now).performClick();
        AppHost.idle(300);
        option("I can't go");
        AppHost.idle(1500);
        assertEquals(0, list("event/joinedlist").size());
        assertNull(DatabaseHolder.getDatabase(home).getCardDao().findByEventId(eventId));

        details.findViewById(R.id.layout_interested).performClick();
        AppHost.idle(1500);
        assertEquals("I am interested", ((TextView) details.findViewById(R.id.ctv_interested)).getText().toString());
        assertEquals(eventId, list("event/interestedlist").get(0).getAsJsonObject().get("event_id").getAsString());
        assertEquals(0, list("event/joinedlist").size());
    }
}
