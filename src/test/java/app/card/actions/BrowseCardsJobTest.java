/*
 * Drives the home screen's Cards tab with Robolectric, using cards seeded for one user through
 * CardSeeds. Before each test the host is started and Ann is created; after each test every screen
 * CardSeeds opened is closed, then the host stops. Each test seeds cards first, opens the home
 * screen by logging in, reads visible views by id and taps them, and follows each started activity
 * with CardSeeds.next. Order matters: a card created after home() has loaded appears only once a
 * refresh broadcast makes the app download again.
 */
package app.card.actions;

import static app.card.actions.CardSeeds.shown;
import static app.card.actions.CardSeeds.tap;
import static app.card.actions.CardSeeds.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.ui.PrefsHelper;
import host.AppHost;
import server.Store;

/** The Cards tab lists the user's cards by section; See all opens the whole section. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCardsJobTest {

    /**
     * Created after CardSeeds.start, so it belongs to the host started for this test;
     * CardSeeds.home logs in with the same "secret12" password.
     */
    private Store.User ann;

    @Before
    public void start() throws Exception {
        CardSeeds.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
    }

    @After
    public void stop() {
        // Screens are closed before the host stops, so their receivers and pending work end while
        // the host still runs.
        CardSeeds.closeAll();
        AppHost.stop();
    }

    @Test
    public void sectionsShowTheCardsAndSeeAllOpensTheRest() throws Exception {
        // Four cards go in category "1" and one in "2". The tab is expected to show three personal
        // rows, while See all holds all four, and the "2" card appears under the business list.
        for (String name : new String[]{"Ann", "Anna", "Annie", "Anita"}) {
            CardSeeds.card(ann, name, "1", "1");
        }
        CardSeeds.card(ann, "Work", "2", "6");
        HomeActivity home = CardSeeds.home(ann);
        View tab = home.getWindow().getDecorView();

        assertEquals(Arrays.asList("Personal cards"), texts(tab, R.id.ctv_personal_card));
        // getChildCount counts the rows laid out, not the adapter's items, so 3 is what the tab
        // displays out of the four cards.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.rv_personal)).getChildCount());
        assertEquals(Arrays.asList("Business card"), texts(tab, R.id.ctv_business_card));
        // With one business card no See all link shows, and with no membership or recent cards
        // those sections stay hidden; shown returns an empty list for views that are absent or not
        // visible.
        assertTrue(shown(tab, R.id.ctv_business_see_all).isEmpty());
        assertTrue(shown(tab, R.id.layout_membership).isEmpty());
        assertTrue(shown(tab, R.id.layout_recent).isEmpty());

        tap(tab, R.id.ctv_personal_see_all);
        SeeAllCardListActivity all = CardSeeds.next(home, SeeAllCardListActivity.class);
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) all.findViewById(R.id.rv_cards)).getAdapter().getItemCount());
    }

    @Test
    public void aCardOpenedComesUnderRecentlyUsed() throws Exception {
        CardSeeds.card(ann, "Ann", "1", "1");
        CardSeeds.card(ann, "Anna", "1", "1");
        HomeActivity home = CardSeeds.home(ann);
        View tab = home.getWindow().getDecorView();

        // Index 1 is the second visible name, the Anna card; opening it must put exactly that card
        // under Recently used.
        shown(home.findViewById(R.id.rv_personal), R.id.ctv_name).get(1).performClick();
        CardSeeds.next(home, CardSwipeActivity.class);
        assertEquals(Collections.singletonList("Recently used"), texts(tab, R.id.ctv_recently_used));
        assertEquals(Collections.singletonList("Anna Lee"), texts(home.findViewById(R.id.rv_recent), R.id.ctv_name));
    }

    @Test
    public void cardsChangedElsewhereAreDownloadedWhenTheServerSaysSo() throws Exception {
        CardSeeds.card(ann, "Ann", "1", "1");
        HomeActivity home = CardSeeds.home(ann);
        // This card is created after the home screen loaded, so it can reach the list only through
        // the refresh below; cardsChanged is the host's signal that there is something to
        // download.
        CardSeeds.card(ann, "Work", "2", "1");
        ann.cardsChanged = true;

        // The broadcast goes through the manager that CardSeeds.start reset, so only this test's
        // screens hear it.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(home).sendBroadcast(new android.content.Intent("broadcast_refresh_my_card"));
        AppHost.idle(1500);

        assertEquals(Collections.singletonList("Work Lee"), texts(home.findViewById(R.id.rv_business), R.id.ctv_name));
        // After the download the test expects card_download to be "0" and the host's flag cleared.
        assertEquals("0", PrefsHelper.getPrefs(home).getString("card_download", ""));
        assertFalse(ann.cardsChanged);
    }

    @Test
    public void withoutCardsTheTabOffersToCreateOne() throws Exception {
        HomeActivity home = CardSeeds.home(ann);
        View tab = home.getWindow().getDecorView();

        assertEquals(Collections.singletonList("No cards found"), texts(tab, R.id.ctv_no_data_title));
        // Only the blue button is offered, not the clickable-text one, and tapping it must start
        // the card editor.
        assertTrue(shown(tab, R.id.cbtn_clickable_text).isEmpty());
        tap(tab, R.id.cbtn_blue);
        CardSeeds.next(home, CardCreateEditActivity.class);
    }
}
