/*
 * Drives the Events tab of the home screen against an in-process host, seeded with three users'
 * events around a device location set at the Springfield fair's coordinates. Each test acts
 * through views, fragment callbacks or direct server calls, then waits with AppHost.idle(1500) so
 * asynchronous replies land before asserting. @Before seeds data, opens home as Ann, switches to
 * Events and refreshes the all-events list. @After closes the seeded screens, stops the host and
 * clears the shared DatabaseHolder.instance.
 */
package app.ui.events.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.EventSeeAllActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.card.model.Event;
import app.card.model.EventCategory;
import app.data.dao.DatabaseHolder;
import app.event.EventSeeds;
import app.event.ui.EventsTabFragment;
import app.interested.InterestedFragment;
import app.myevents.MyEventsFragment;
import host.AppHost;
import server.Store;

/** The Events tab shows the events near the device in the strip and the others below; search, category filter, My Events, see all; a row's status leaves an event. */
@RunWith(RobolectricTestRunner.class)
public class BrowseEventsJobTest {

    private HomeActivity home;
    private EventsTabFragment tab;
    private Store.User ann;
    private String galaId;

    @Before
    public void start() throws Exception {
        AppHost.start();
        ann = EventSeeds.user("5551234", "Ann", "Lee");
        Store.User bob = EventSeeds.user("5559876", "Bob", "Kay");
        // The third argument is the category id matched later by the Meetup filter ("4"); the last
        // two are latitude and longitude.
        EventSeeds.event(bob, "Springfield fair", "4", 39.80, -89.64);
        // Its id is kept so tests can join the gala or mark interest in it.
        galaId = EventSeeds.event(bob, "Paris gala", "2", 48.85, 2.35);
        EventSeeds.event(ann, "Ann's talk", "3", 39.81, -89.65);
        home = EventSeeds.home(ann);
        // The location is set before the tab opens and the list refreshes, so the nearby split
        // uses it.
        EventSeeds.location(home, 39.80, -89.64);
        home.findViewById(R.id.action_events).performClick();
        tab = EventSeeds.fragment(home, EventsTabFragment.class);
        EventSeeds.fragment(home, AllEventsFragment.class).onRefresh();
        AppHost.idle(1500);
    }

    @After
    public void stop() {
        EventSeeds.closeAll();
        AppHost.stop();
        DatabaseHolder.instance = null;
    }

    /**
     * Reduces events to their names so assertions compare both content and order.
     */
    private static List<String> names(List<Event> events) {
        List<String> names = new ArrayList<>();
        for (Event event : events) {
            names.add(event.eventName);
        }
        return names;
    }

    @Test
    public void nearbyStripSearchCategoriesMyEventsAndSeeAll() throws Exception {
        AllEventsFragment all = EventSeeds.fragment(home, AllEventsFragment.class);
        // nearest first in the strip, the far one in the list below
        assertEquals(List.of("Springfield fair", "Ann's talk"), names(all.headerAdapter.items));
        assertEquals(List.of("Paris gala"), names(all.eventAdapter.events));

        all.binding.layoutSearch.searchView.setQuery("gala", false);
        AppHost.idle(1500);
        // Neither nearby event's name contains "gala", so the strip empties while the list keeps
        // the gala.
        assertTrue(all.headerAdapter.items.isEmpty());
        assertEquals(List.of("Paris gala"), names(all.eventAdapter.events));

        // The query is cleared first so the category filter below is checked on its own.
        all.binding.layoutSearch.searchView.setQuery("", false);
        AppHost.idle(1500);
        EventCategory meetup = new EventCategory();
        meetup.catId = "4";
        meetup.eventCatName = "Meetup";
        // Simulates the category dialog's result by passing the source_screen extra it is told
        // apart by, with Meetup carrying catId "4".
        all.onViewAction(null, 0, null, new Intent().putExtra("source_screen", "EventCategoryListDialog"), new ArrayList<>(List.of(meetup)));
        AppHost.idle(1500);
        // Only the fair has category "4" (the gala is "2", the talk "3"), so it alone remains, and
        // the list below is empty.
        assertEquals(List.of("Springfield fair"), names(all.headerAdapter.items));
        assertTrue(all.eventAdapter.events.isEmpty());
        assertEquals("Meetup", all.headerBinding.subtitleText.getText().toString());

        // My Events: the tab that was tapped is the one marked
        home.findViewById(R.id.ctv_my_events).performClick();
        AppHost.idle(1500);
        assertEquals(1, tab.binding.pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.ctv_my_events).isSelected());
        assertFalse(home.findViewById(R.id.ctv_interested).isSelected());
        MyEventsFragment mine = EventSeeds.fragment(home, MyEventsFragment.class);
        // Ann's own talk is expected in the third section of My Events.
        assertEquals(List.of("Ann's talk"), names(mine.adapter.items.get(2).entries));

        // see all of the nearby strip
        all.headerBinding.actionText.performClick();
        Intent seeAll = shadowOf(home).getNextStartedActivity();
        assertEquals(EventSeeAllActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("nearby", seeAll.getStringExtra("source_screen"));
    }

    @Test
    public void leavingFromARowTakesTheEventOutOfMyEvents() throws Exception {
        JsonObject join = EventSeeds.about(ann, galaId);
        // The join request also needs a card_id, taken from the first of Ann's cards found in the
        // store.
        join.addProperty("card_id", AppHost.server.store.cardsWhere(card -> Store.num(card, "user_id") == ann.id).get(0).get("card_id").getAsString());
        AppHost.server.call("event/join", join);
        AllEventsFragment all = EventSeeds.fragment(home, AllEventsFragment.class);
        // Refreshing after the direct server call makes the list pick up Ann's joined status.
        all.onRefresh();
        home.findViewById(R.id.ctv_my_events).performClick();
        AppHost.idle(1500);
        MyEventsFragment mine = EventSeeds.fragment(home, MyEventsFragment.class);
        assertEquals(List.of("Paris gala"), names(mine.adapter.items.get(0).entries));

        // the row's status (going) leaves the event; My Events hears of it
        RecyclerView list = all.binding.rvEvents;
        // Measuring and laying out by hand makes the RecyclerView create its row views; the width
        // is exact, the height up to 4000.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.ctv_event_name);
            if (name != null && "Paris gala".contentEquals(name.getText())) {
                // Tapping the status area of the gala's row leaves the event.
                list.getChildAt(i).findViewById(R.id.layout_type).performClick();
            }
        }
        AppHost.idle(1500);
        // The server is asked directly, so this proves the leave reached it and not only the UI.
        assertEquals(0, AppHost.server.call("event/joinedlist", EventSeeds.as(ann)).data.getAsJsonArray().size());
        // The already-open My Events fragment must drop the gala without a manual refresh.
        assertTrue(mine.adapter.items.get(0).entries.isEmpty());
    }

    @Test
    public void interestedSearchTypedQuicklyShowsOnlyTheLastQuerysEvents() throws Exception {
        Store.User cy = EventSeeds.user("5554321", "Cy", "Ray");
        // A second interested event, in category "4" and at Springfield, so "Spring" would match
        // it and not the gala.
        for (String id : new String[]{galaId, EventSeeds.event(cy, "Springfield party", "4", 39.80, -89.64)}) {
            JsonObject interest = EventSeeds.about(ann, id);
            interest.addProperty("is_interested", "1");
            AppHost.server.call("event/saveinterest", interest);
        }
        home.findViewById(R.id.ctv_interested).performClick();
        AppHost.idle(1500);
        InterestedFragment interested = EventSeeds.fragment(home, InterestedFragment.class);
        // "Spring" then "Paris" before the first reply is in: only the gala is listed
        interested.binding.progressInclude.searchView.setQuery("Spring", false);
        // The second query is set before any idle, so both requests are outstanding and a late
        // reply to "Spring" must not overwrite the "Paris" results.
        interested.binding.progressInclude.searchView.setQuery("Paris", false);
        AppHost.idle(1500);
        assertEquals(List.of("Paris gala"), names(interested.adapter.events));
        // The paging counter is checked too, so the results count as one fresh load rather than
        // two.
        assertEquals(2, interested.presenter.page);
    }
}
