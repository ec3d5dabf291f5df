/*
 * Runs the card tab of HomeActivity through archiving, recovering, deleting and leaving, and
 * checks both the server record and what the lists show afterwards. Each test seeds its own cards
 * for Ann with CardSeeds.card before opening home, so the tab lists exactly what was seeded.
 * choose drives the two-step flow the first two tests share: a sheet of options, then a yes-or-no
 * question.
 */
package com.QUASATEC.WeCards.ui.cardstab;

import static app.card.actions.CardSeeds.dialogView;
import static app.card.actions.CardSeeds.shown;
import static app.card.actions.CardSeeds.tap;
import static app.card.actions.CardSeeds.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.card.actions.CardSeeds;
import host.AppHost;
import server.Store;

/** A card is archived, recovered from the archive or deleted; a membership is left. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveCardJobTest {

    private Store.User ann;

    @Before
    public void start() throws Exception {
        CardSeeds.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
    }

    @After
    public void stop() {
        CardSeeds.closeAll();
        AppHost.stop();
    }

    /** Picks the option of the row's sheet, then answers the question that follows. */
    private static void choose(int option, boolean yes) throws InterruptedException {
        // The options are the card_option views shown in the current dialog, in order. The tests
        // use 0 to archive and 1 to delete for good.
        CardSeeds.shown(dialogView(), R.id.card_option).get(option).performClick();
        AppHost.idle(300);
        Dialog question = ShadowDialog.getLatestDialog();
        ((AlertDialog) question).getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        // The 1000 idle lets the work that follows the answer finish before the asserts read the
        // record and the lists.
        AppHost.idle(1000);
    }

    @Test
    public void anArchivedCardIsRecoveredFromTheArchive() throws Exception {
        JsonObject card = CardSeeds.card(ann, "Ann", "1", "1");
        // A second card keeps the personal list filled, so exactly Anna Lee remains after the
        // archive.
        CardSeeds.card(ann, "Anna", "1", "1");
        HomeActivity home = CardSeeds.home(ann);
        View tab = home.getWindow().getDecorView();

        tap(tab, R.id.iv_delete);
        choose(0, true);
        assertEquals("The card has been archived.", ShadowToast.getTextOfLatestToast());
        // status becomes 5 on archive and returns to 1 after recovery below.
        assertEquals("5", card.get("status").getAsString());
        assertEquals(Collections.singletonList("Anna Lee"), texts(home.findViewById(R.id.rv_personal), R.id.ctv_name));

        tap(tab, R.id.civ_right_two);
        ArchivedListActivity archive = CardSeeds.next(home, ArchivedListActivity.class);
        View list = archive.getWindow().getDecorView();
        // With a card archived, the no-data title is absent and the archive lists Ann Lee.
        assertTrue(shown(list, R.id.ctv_no_data_title).isEmpty());
        assertEquals(Collections.singletonList("Ann Lee"), texts(list, R.id.ctv_name));

        // In the archive, the row's share icon leads to the recover question, which is answered
        // yes.
        tap(list, R.id.iv_share);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1000);
        assertEquals("1", card.get("status").getAsString());
        // Both cards are back in home's personal list.
        assertEquals(2, texts(home.findViewById(R.id.rv_personal), R.id.ctv_name).size());
    }

    @Test
    public void aCardDeletedPermanentlyLeavesServerAndPhone() throws Exception {
        JsonObject card = CardSeeds.card(ann, "Ann", "1", "1");
        HomeActivity home = CardSeeds.home(ann);

        tap(home.getWindow().getDecorView(), R.id.iv_delete);
        choose(1, false);
        // Answering no leaves the record without _deleted. Answering yes marks it and also removes
        // the card from the local database.
        assertFalse(card.has("_deleted"));
        tap(home.getWindow().getDecorView(), R.id.iv_delete);
        choose(1, true);
        assertTrue(card.has("_deleted"));
        assertEquals(null, AppDatabase.getInstance(home).getCardDao().getCard(card.get("card_id").getAsLong()));
    }

    @Test
    public void leavingAMembershipAsksFirstThenLeavesTheOrganization() throws Exception {
        // Category "3" places the card in rv_membership. organization_id and company_name are set
        // on the record before home loads it, so the question can name Lee Club.
        JsonObject member = CardSeeds.card(ann, "Ann", "3", "1");
        member.addProperty("organization_id", "77");
        member.addProperty("company_name", "Lee Club");
        HomeActivity home = CardSeeds.home(ann);

        tap(home.findViewById(R.id.rv_membership), R.id.iv_delete);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Collections.singletonList("Are you sure you want to leave Lee Club?"), texts(question.getWindow().getDecorView(), android.R.id.message));
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1000);
        assertTrue(member.has("_deleted"));
        // With its only card gone, the membership section is no longer shown.
        assertTrue(shown(home.getWindow().getDecorView(), R.id.layout_membership).isEmpty());
    }
}
