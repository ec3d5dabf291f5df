/*
 * Checks the private label and note that a receiver keeps for a card they received. Setup makes
 * two users and their cards, records on the server that the first user saved the second user's
 * card, stores that card locally in the shape the server sends, and opens the swipe screen on it.
 * Tests set the label through a text dialog and the note on the details screen, then check the
 * server's per-receiver receipt, the card record itself and the app's local database. CardSeeds
 * opens and tracks the screens, and closeAll in teardown finishes them before the host stops.
 */
package com.QUASATEC.WeCards.ui.cardswipe;

import static app.card.actions.CardSeeds.dialogView;
import static app.card.actions.CardSeeds.shown;
import static app.card.actions.CardSeeds.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.card.actions.CardSeeds;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.ui.CollectionUtils;
import host.AppHost;
import server.Store;

/** A received card gets a label and a note that only its receiver sees. */
@RunWith(RobolectricTestRunner.class)
public class LabelCardJobTest {

    private Store.User ann;
    /**
     * The owner's card as stored on the server. Its card_id, together with the receiver's id,
     * locates the receipt.
     */
    private JsonObject bobs;
    private CardSwipeActivity swipe;

    @Before
    public void start() throws Exception {
        CardSeeds.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        Store.User bob = AppHost.user("1", "5559876", "Bob Ray", "secret12");
        CardSeeds.card(ann, "Ann", "1", "1");
        bobs = CardSeeds.card(bob, "Bob", "1", "1");
        // Links the card to the receiver on the server. The receipt that receipt() reads comes
        // from this link.
        CardSeeds.saved(ann, bobs, bob);
        CardSeeds.home(ann);
        // Bob's card among Ann's contacts, as the server sends it, opened from there
        Card card = new Gson().fromJson(AppHost.server.store.cardOut(bobs, ann), Card.class);
        // The local copy is what the database check in the label test reads back after the label
        // is saved.
        CardUtils.saveCards(org.robolectric.RuntimeEnvironment.getApplication(), Collections.singletonList(card), "2");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CardSwipeActivity.class);
        // The swipe screen is given a one-card list, so the card at its current position is the
        // owner's card.
        CollectionUtils.putListExtra(new ArrayList<>(Collections.singletonList(card)), intent);
        swipe = CardSeeds.open(CardSwipeActivity.class, intent);
        // The long idle lets the swipe screen's first loads finish before any tap.
        AppHost.idle(1000);
    }

    @After
    public void stop() {
        CardSeeds.closeAll();
        AppHost.stop();
    }

    /**
     * Fetches the server record that belongs to this card and this receiver. The label is stored
     * there as nick_name and the note as note.
     */
    private JsonObject receipt() {
        return AppHost.server.store.receipt(bobs.get("card_id").getAsLong(), ann.id);
    }

    @Test
    public void theLabelIsKeptForTheReceiverOnly() throws Exception {
        tap(swipe.getWindow().getDecorView(), R.id.layout_add_edit_label);
        View dialog = dialogView();
        ((TextView) dialog.findViewById(R.id.cet_social_link)).setText("Bobby from expo");
        tap(dialog, R.id.cbtn_done);

        assertEquals("Bobby from expo", receipt().get("nick_name").getAsString());
        // The label must not reach the owner's card record. A missing field counts as empty, so
        // both absent and "" pass.
        assertEquals("", bobs.has("nick_name") ? bobs.get("nick_name").getAsString() : "");
        // The local copy is updated as well, so the label shows without a server round trip.
        assertEquals("Bobby from expo", AppDatabase.getInstance(swipe).getCardDao().getCard(bobs.get("card_id").getAsLong()).nickName);
    }

    /** Bob's card opened in its details, with a note typed in. */
    private CardViewDetailsActivity detailsWithANote() throws Exception {
        tap(swipe.getWindow().getDecorView(), R.id.civ_right_two);
        CardViewDetailsActivity details = CardSeeds.next(swipe, CardViewDetailsActivity.class);
        tap(details.getWindow().getDecorView(), R.id.cbtn_add_notes);
        ((TextView) details.findViewById(R.id.cet_notes)).setText("Met at the expo");
        return details;
    }

    @Test
    public void theNoteIsSavedWhenLeavingTheDetails() throws Exception {
        CardViewDetailsActivity details = detailsWithANote();
        // The counter shows the typed length over the limit: "Met at the expo" is 15 characters,
        // against 150.
        assertEquals("15/150", ((TextView) details.findViewById(R.id.ctv_count)).getText().toString());

        // The note is saved only when the screen is left. The idle gives the server call time to
        // land before the receipt is read.
        details.onBackPressed();
        AppHost.idle(1000);
        assertEquals("Met at the expo", receipt().get("note").getAsString());
    }

    @Test
    public void aLabelGivenOnTheDetailsLeavesTheNoteAsItIs() throws Exception {
        View screen = detailsWithANote().getWindow().getDecorView();
        tap(screen, R.id.layout_add_edit_label);
        View dialog = dialogView();
        ((TextView) dialog.findViewById(R.id.cet_social_link)).setText("Bobby from expo");
        tap(dialog, R.id.cbtn_done);

        assertEquals("Bobby from expo", receipt().get("nick_name").getAsString());
        // After the label dialog closes, the add-notes button is still not visible, meaning the
        // screen is still in its note-editing state.
        assertTrue(shown(screen, R.id.cbtn_add_notes).isEmpty());
    }
}
