package com.QUASATEC.WeCards.ui.directory.peopledirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.card.model.Card;
import host.AppHost;
import server.CardRoutes;
import server.Request;

/** The people directory lists other users' public cards, searched by name; a card opens in the carousel. */
@RunWith(RobolectricTestRunner.class)
public class PeopleDirectoryJobTest {

    private PeopleDirectoryListActivity directory;

    @Before
    public void start() throws Exception {
        AppHost.start();
        JsonObject params = new JsonObject();
        params.addProperty("first_name", "Ann");
        params.addProperty("last_name", "Lee");
        AppHost.server.part(CardRoutes.class).newCard(AppHost.user("1", "5551234", "Ann Lee", "secret12"), new Request("card/create", params), "1");
        AppHost.logIn(AppHost.user("1", "5559876", "Bob Kay", "secret34"), "secret34");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleDirectoryListActivity.class);
        directory = Robolectric.buildActivity(PeopleDirectoryListActivity.class, intent).setup().get();
        awaitList();
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    private void awaitList() throws Exception {
        for (int i = 0; i < 50 && directory.adapter.showShimmer; i++) {
            AppHost.idle(100);
        }
        AppHost.idle(100);
    }

    private void search(String text) throws Exception {
        directory.binding.searchBar.searchView.setQuery(text, false);
        awaitList();
    }

    @Test
    public void othersPublicCardsAreListedAndOpenInTheCarousel() throws Exception {
        assertEquals(1, directory.adapter.items.size());
        assertEquals("Ann Lee", ((Card) directory.adapter.items.get(0)).getFullName());
        directory.binding.rvPeople.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.front_layout).performClick();
        Intent next = shadowOf(directory).getNextStartedActivity();
        assertEquals(CardSwipeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSearchNoCardMatchesShowsNoResult() throws Exception {
        search("zzz");
        assertEquals(View.GONE, directory.binding.rvPeople.getVisibility());
        assertEquals(directory.getString(R.string.label_no_result_found), directory.binding.noDataContent.tvTitle.getText().toString());
        assertEquals(directory.getString(R.string.label_we_cant_find_any), directory.binding.noDataContent.tvSubTitle.getText().toString());
        search("lee");
        assertEquals(View.VISIBLE, directory.binding.rvPeople.getVisibility());
        assertTrue(directory.adapter.items.size() == 1);
    }
}
