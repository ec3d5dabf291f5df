package com.QUASATEC.WeCards.ui.events.eventcomment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.card.model.Event;
import app.data.dao.DatabaseHolder;
import app.event.EventSeeds;
import host.AppHost;
import server.Store;

/** A guest comments on an event from its details (an empty comment is refused), edits and deletes the comment; See all lists every comment. */
@RunWith(RobolectricTestRunner.class)
public class EventCommentJobTest {

    private Store.User ann;
    private String eventId;

    @Before
    public void start() throws Exception {
        AppHost.start();
        Store.User bob = EventSeeds.user("5559876", "Bob", "Kay");
        ann = EventSeeds.user("5551234", "Ann", "Lee");
        eventId = EventSeeds.event(bob, "Launch party", "2", 39.80, -89.64);
    }

    @After
    public void stop() {
        EventSeeds.closeAll();
        AppHost.stop();
        DatabaseHolder.instance = null;
    }

    private JsonArray comments() {
        return AppHost.server.call("event/comments", EventSeeds.about(ann, eventId)).data.getAsJsonArray();
    }

    private static void write(EventDetailsActivity details, String text) throws Exception {
        View dialog = EventSeeds.dialog();
        ((TextView) dialog.findViewById(R.id.cet_comment)).setText(text);
        dialog.findViewById(R.id.civ_enter).performClick();
        AppHost.idle(1500);
    }

    @Test
    public void addsEditsAndDeletesFromTheDetails() throws Exception {
        EventSeeds.home(ann);
        Event event = new Event();
        event.eventId = eventId;
        EventDetailsActivity details = EventSeeds.open(EventDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailsActivity.class).putExtra("parcel", event).putExtra("is_details_call", true));
        AppHost.idle(1500);

        details.findViewById(R.id.layout_add_comment).performClick();
        AppHost.idle(300);
        write(details, "");
        assertEquals("Please write a comment.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, comments().size());

        details.findViewById(R.id.layout_add_comment).performClick();
        AppHost.idle(300);
        write(details, "See you there");
        RecyclerView list = details.findViewById(R.id.rv_comment);
        View row = EventSeeds.row(list, 0);
        assertEquals("See you there", ((TextView) row.findViewById(R.id.ctv_comments)).getText().toString());
        assertEquals("Ann Lee", ((TextView) row.findViewById(R.id.ctv_name)).getText().toString());

        row.findViewById(R.id.ccv_edit).performClick();
        AppHost.idle(300);
        assertEquals("See you there", ((TextView) EventSeeds.dialog().findViewById(R.id.cet_comment)).getText().toString());
        write(details, "See you all there");
        assertEquals("See you all there", comments().get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals("See you all there", ((TextView) EventSeeds.row(list, 0).findViewById(R.id.ctv_comments)).getText().toString());

        EventSeeds.row(list, 0).findViewById(R.id.ccv_delete).performClick();
        AppHost.idle(1500);
        assertEquals(0, comments().size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void seeAllListsEveryCommentAndAddsFromItsBar() throws Exception {
        for (String text : new String[]{"One", "Two", "Three", "Four"}) {
            JsonObject comment = EventSeeds.about(ann, eventId);
            comment.addProperty("comment", text);
            AppHost.server.call("event/createcomment", comment);
        }
        EventSeeds.home(ann);
        Event event = new Event();
        event.eventId = eventId;
        EventDetailsActivity details = EventSeeds.open(EventDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailsActivity.class).putExtra("parcel", event).putExtra("is_details_call", true));
        AppHost.idle(1500);
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
        details.findViewById(R.id.ctv_comment_see_all).performClick();
        EventCommentListActivity all = EventSeeds.next(details, EventCommentListActivity.class);
        assertEquals(4, all.adapter.comments.size());

        ((TextView) all.findViewById(R.id.cet_comment)).setText("Five");
        all.findViewById(R.id.civ_enter).performClick();
        AppHost.idle(1500);
        assertEquals(5, all.adapter.comments.size());
        assertEquals(5, comments().size());
    }
}
