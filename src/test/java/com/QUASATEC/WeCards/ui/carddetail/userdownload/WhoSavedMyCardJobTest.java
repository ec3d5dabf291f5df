/*
 * Follows, from Ann's side, the path from her card's details to the people who saved it and on to
 * their cards. start() seeds Ann and Bob with one card each and records that Bob saved Ann's card.
 * It then opens Ann's home and the details of her card from the local database, checks that the
 * download count shows 1 and taps it. Every test therefore begins on UserDownloadListActivity, and
 * stop() closes every opened activity before ending the host.
 */
package com.QUASATEC.WeCards.ui.carddetail.userdownload;

import static app.card.actions.CardSeeds.tap;
import static app.card.actions.CardSeeds.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;
import com.QUASATEC.WeCards.ui.carddetail.userdownloadcard.UserDownloadCardListActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.card.actions.CardSeeds;
import host.AppHost;
import server.Store;

/** The details of my card count who saved it; the list names them and opens their public cards. */
@RunWith(RobolectricTestRunner.class)
public class WhoSavedMyCardJobTest {

    private UserDownloadListActivity downloads;

    @Before
    public void start() throws Exception {
        CardSeeds.start();
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        Store.User bob = AppHost.user("1", "5559876", "Bob Ray", "secret12");
        JsonObject mine = CardSeeds.card(ann, "Ann", "1", "1");
        CardSeeds.card(bob, "Bob", "1", "1");
        // Bob saving Ann's card makes him the single entry in her download list.
        CardSeeds.saved(bob, mine, ann);
        HomeActivity home = CardSeeds.home(ann);

        Intent open = new Intent(home, CardViewDetailsActivity.class)
                .putExtra("parcel", AppDatabase.getInstance(home).getCardDao().getCard(mine.get("card_id").getAsLong()));
        CardViewDetailsActivity details = CardSeeds.open(CardViewDetailsActivity.class, open);
        AppHost.idle(1000);
        View screen = details.getWindow().getDecorView();
        assertEquals(Collections.singletonList("1"), texts(screen, R.id.ctv_downloads_value));
        tap(screen, R.id.layout_downloads);
        // next returns the activity of the given class that the details screen started.
        downloads = CardSeeds.next(details, UserDownloadListActivity.class);
    }

    @After
    public void stop() {
        CardSeeds.closeAll();
        AppHost.stop();
    }

    @Test
    public void whoSavedItOpensOnTheirPublicCards() throws Exception {
        View list = downloads.findViewById(R.id.recycler_view);
        assertEquals(Collections.singletonList("Bob Ray"), texts(list, R.id.ctv_name));

        ((androidx.recyclerview.widget.RecyclerView) list).getChildAt(0).performClick();
        // Tapping Bob's row opens the list of his cards.
        AppHost.idle(500);
        UserDownloadCardListActivity cards = CardSeeds.next(downloads, UserDownloadCardListActivity.class);
        // The card name shown is the card's own, Bob Lee, not the account name Bob Ray listed on
        // the previous screen.
        assertEquals(Collections.singletonList("Bob Lee"), texts(cards.findViewById(R.id.recycler_view), R.id.ctv_name));
    }

    @Test
    public void aSearchMatchingNobodyEmptiesTheList() throws Exception {
        ((androidx.appcompat.widget.SearchView) downloads.findViewById(R.id.search_view)).setQuery("Zed", true);
        // Passing true to setQuery submits the query, and the 1000 idle gives the list time to
        // refresh.
        AppHost.idle(1000);
        assertEquals(Collections.emptyList(), texts(downloads.findViewById(R.id.recycler_view), R.id.ctv_name));
    }
}
