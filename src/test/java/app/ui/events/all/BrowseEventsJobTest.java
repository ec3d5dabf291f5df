package app.ui.events.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.EventSeeAllActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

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
import app.myevents.MyEventsFragment;
import host.AppHost;
import server.Store;

/** J39: the Events tab shows the events near the device in the strip and the others below; search, category filter, My Events, see all. */
@RunWith(RobolectricTestRunner.class)
public class BrowseEventsJobTest {

    private HomeActivity home;
    private EventsTabFragment tab;

    @Before
    public void start() throws Exception {
        AppHost.start();
        Store.User ann = EventSeeds.user("5551234", "Ann", "Lee");
        Store.User bob = EventSeeds.user("5559876", "Bob", "Kay");
        EventSeeds.event(bob, "Springfield fair", "4", 39.80, -89.64);
        EventSeeds.event(bob, "Paris gala", "2", 48.85, 2.35);
        EventSeeds.event(ann, "Ann's talk", "3", 39.81, -89.65);
        home = EventSeeds.home(ann);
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
        assertTrue(all.headerAdapter.items.isEmpty());
        assertEquals(List.of("Paris gala"), names(all.eventAdapter.events));

        all.binding.layoutSearch.searchView.setQuery("", false);
        AppHost.idle(1500);
        EventCategory meetup = new EventCategory();
        meetup.catId = "4";
        meetup.eventCatName = "Meetup";
        all.onViewAction(null, 0, null, new Intent().putExtra("source_screen", "EventCategoryListDialog"), new ArrayList<>(List.of(meetup)));
        AppHost.idle(1500);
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
        assertEquals(List.of("Ann's talk"), names(mine.adapter.items.get(2).entries));

        // see all of the nearby strip
        all.headerBinding.actionText.performClick();
        Intent seeAll = shadowOf(home).getNextStartedActivity();
        assertEquals(EventSeeAllActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("nearby", seeAll.getStringExtra("source_screen"));
    }
}
