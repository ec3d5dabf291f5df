/*
 * Exercises the Directory tab's My Contacts list as Bob, who received Ann's card before the app
 * starts. Setup creates Ann's card with a company and two emails in the host's store, saves it for
 * Bob, logs Bob in, opens the Directory tab, and picks the MyContactFragment out of its child
 * fragments. The tests then read the list's visible texts, drive its search view, tap the delete
 * option, or change Ann's card in the store and call onRefresh. They poll the host's receipt or
 * the local Room card until the change lands.
 */
package app.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cards.adapter.MyContactFragment;
import app.ui.PrefsHelper;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** The Directory tab's My Contacts keeps the received cards: synced, under letters, searched, deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyContactsJobTest {

    private Store.User bob;
    private JsonObject annCard;
    private HomeActivity home;
    /**
     * Null if the directory holds no MyContactFragment.
     */
    private MyContactFragment contacts;

    @Before
    public void start() throws Exception {
        AppHost.start();
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        JsonObject params = new JsonObject();
        params.addProperty("first_name", "Ann");
        params.addProperty("last_name", "Lee");
        params.addProperty("company_name", "Acme");
        // The two emails have different types, so the email search test can find the contact by
        // either one.
        params.add("email", new Gson().fromJson("[{\"email\":\"ann@work.example\",\"type\":\"Work\"},"
                + "{\"email\":\"ann@home.example\",\"type\":\"Home\"}]", JsonArray.class));
        CardRoutes cards = AppHost.server.part(CardRoutes.class);
        annCard = cards.newCard(ann, new Request("card/create", params), "1");
        bob = AppHost.user("1", "5559876", "Bob Kay", "secret34");
        // Bob received Ann's card earlier (on another phone)
        cards.save(bob, annCard, ann, "saved");
        // This is built directly rather than through CardSeeds, so no controller is recorded and
        // stop only stops the host.
        home = Robolectric.buildActivity(HomeActivity.class, AppHost.logIn(bob, "secret34")).setup().get();
        // Switching to the Directory tab and idling for 2 s lets the first contact sync fill the
        // database and the list before the fragment is looked up.
        home.findViewById(R.id.action_directory).performClick();
        AppHost.idle(2000);
        for (Fragment fragment : home.getDirectoryFragment().getChildFragmentManager().getFragments()) {
            // The field is overwritten on each match, so the last MyContactFragment wins; other
            // fragments leave it unchanged.
            contacts = fragment instanceof MyContactFragment ? (MyContactFragment) fragment : contacts;
        }
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    /** The texts shown in the contact list, headers and names in order. */
    private List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        // Texts are gathered from the recycler view only, skipping empty ones, so headers and
        // names come out in display order.
        collect(contacts.binding.recyclerView, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private long annCardId() {
        // Reads card_id from the JSON that newCard returned for Ann's card.
        return Store.num(annCard, "card_id");
    }

    @Test
    public void theSyncListsReceivedCardsUnderTheirLetter() {
        // The received card is stored locally under tag line "2", and the last sync date
        // preference is filled once the sync has run.
        assertEquals("2", AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCardDao().getCard(annCardId()).tagLine);
        assertTrue(shownTexts().toString(), shownTexts().containsAll(List.of("A", "Ann Lee")));
        assertTrue(PrefsHelper.getString2(home, "contact_last_sync_date", "").length() > 0);
    }

    @Test
    public void theSearchFindsByCompanyAndShowsNoResultForOtherText() throws Exception {
        // With submit set to false, the query filters as if typed, and the 200 ms idle lets the
        // filtered list show.
        contacts.binding.searchBarBinding.searchView.setQuery("zzz", false);
        AppHost.idle(200);
        assertTrue(shownTexts().isEmpty());
        // With no match the list is empty and frameLayout becomes visible.
        assertEquals(View.VISIBLE, contacts.binding.frameLayout.getVisibility());
        // The lower-case query must still match the company Acme.
        contacts.binding.searchBarBinding.searchView.setQuery("acme", false);
        AppHost.idle(200);
        assertTrue(shownTexts().toString(), shownTexts().contains("Ann Lee"));
    }

    @Test
    public void theSearchFindsAContactByEachOfItsEmails() throws Exception {
        for (String email : List.of("work.example", "home.example")) {
            contacts.binding.searchBarBinding.searchView.setQuery(email, false);
            AppHost.idle(200);
            assertTrue(email + " " + shownTexts(), shownTexts().contains("Ann Lee"));
        }
    }

    @Test
    public void aContactDeletedFromTheListLeavesItAndTheServer() throws Exception {
        // the row's delete option, then Yes
        List<View> deletes = new ArrayList<>();
        // find ignores visibility. Bob holds only Ann's card, so the first delete option found
        // belongs to her row.
        find(contacts.binding.recyclerView, R.id.layout_delete, deletes);
        deletes.get(0).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 50 times, 100 ms apart, until the host no longer holds Bob's receipt of
        // Ann's card; the assertion after the loop fails if five seconds of idling were not
        // enough.
        for (int i = 0; i < 50 && AppHost.server.store.receipt(annCardId(), bob.id) != null; i++) {
            AppHost.idle(100);
        }
        assertNull(AppHost.server.store.receipt(annCardId(), bob.id));
        AppHost.idle(500);
        assertNull(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCardDao().getCard(annCardId()));
        assertTrue(shownTexts().toString(), !shownTexts().contains("Ann Lee"));
    }

    @Test
    public void aCardItsOwnerDeletedGoesAtTheNextSync() throws Exception {
        // Marking the card with _deleted and a current _m is expected to make the next sync hand
        // it back as deleted.
        annCard.addProperty("_deleted", true);
        annCard.addProperty("_m", AppHost.server.store.now());
        // onRefresh starts a new sync, and the loop waits until the local card is gone.
        contacts.onRefresh();
        for (int i = 0; i < 50 && AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCardDao().getCard(annCardId()) != null; i++) {
            AppHost.idle(100);
        }
        assertNull(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCardDao().getCard(annCardId()));
    }

    @Test
    public void aCardChangedSinceTheLastSyncIsListedOnce() throws Exception {
        // Ann gives her card a job title; the next sync sends it again
        annCard.addProperty("job_title", "Designer");
        annCard.addProperty("_m", AppHost.server.store.now());
        contacts.onRefresh();
        // The loop waits for the local card to carry the new job title, and the extra 500 ms lets
        // the list redraw before the rows are counted.
        for (int i = 0; i < 50 && !"Designer".equals(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCardDao().getCard(annCardId()).jobTitle); i++) {
            AppHost.idle(100);
        }
        AppHost.idle(500);
        // Exactly one Ann Lee row is expected: the update must replace the synced contact, not add
        // a second row.
        assertEquals(shownTexts().toString(), 1, Collections.frequency(shownTexts(), "Ann Lee"));
    }

    private static void find(View view, int id, List<View> out) {
        // Unlike collect, find ignores visibility and matches the id at any depth.
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                find(((android.view.ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
