/*
 * Drives the card edit screen under Robolectric against the in-process server that AppHost starts.
 * Setup creates a card for a user on the server, logs that user in, and opens the edit screen with
 * the card parcelled in the client's shape. Tests fill fields and the social-link dialogs, press
 * the right toolbar button to save, and read the saved fields back from the server's card record.
 * Every click is followed by an AppHost.idle call, so posted UI work and server replies finish
 * before the next step or assertion.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.belrovio.ui.activities.SocialMediaActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.card.model.Card;
import butterknife.internal.DebouncingOnClickListener;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** Edit a card and connect social profiles, typed (LinkedIn, Skype) or through a sign-in (Instagram, which can't be reached here). */
@RunWith(RobolectricTestRunner.class)
public class CardEditJobTest {

    /**
     * The server-side card JSON returned when the card is created. The tests read saved fields
     * back from this object after the screen saves.
     */
    private JsonObject record;
    private CardCreateEditActivity screen;

    @Before
    public void start() throws Exception {
        // Starting the host comes first because the user, the card and the login below all go
        // through its server and store. The store is kept so the record can be turned into the
        // client's card shape further down.
        Store store = AppHost.start().store;
        // ButterKnife re-enables clicks with a task posted on the clicked view; one an earlier test left unrun would keep them off
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The target is null because the field is static. Reflection accepts a null instance only
        // for static fields.
        clicks.setBoolean(null, true);
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Ann");
        name.addProperty("last_name", "Lee");
        // The card is made directly through the server's card routes, before any login, so the
        // screen opens on a card that already exists.
        record = AppHost.server.part(CardRoutes.class).newCard(ann, new Request("card/create", name), "1");
        AppHost.logIn(ann, "secret12");
        // opened from the card's own screen with the card, as its edit button does
        Card card = new Gson().fromJson(store.cardOut(record, ann), Card.class);
        card.tagLine = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardCreateEditActivity.class)
                .putExtra("parcel", card)
                .putExtra("source_screen", CardSwipeActivity.class.getSimpleName());
        // setup() takes the activity through create, start and resume. The idle that follows lets
        // the screen's first loads run.
        screen = Robolectric.buildActivity(CardCreateEditActivity.class, intent).setup().get();
        AppHost.idle(300);
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    /**
     * Returns null both when no dialog has appeared and when the latest one was dismissed, so a
     * closed dialog is never taken for an open one. Callers that dereference the result fail at
     * once if nothing is showing.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Opens a social-link dialog by tapping its switch, types into the dialog's single text field
     * and presses done. The dialog is returned so a caller can check whether the input was
     * accepted: a refused value leaves it showing.
     */
    private Dialog typeLink(int switchId, String text) throws Exception {
        screen.findViewById(switchId).performClick();
        AppHost.idle(200);
        Dialog dialog = shownDialog();
        ((TextView) dialog.findViewById(R.id.cet_social_link)).setText(text);
        dialog.findViewById(R.id.cbtn_done).performClick();
        AppHost.idle(200);
        return dialog;
    }

    /**
     * Presses save, then polls up to 30 times with 100 ms idles, about 3 seconds in all, for the
     * screen's next started activity. Robolectric's getNextStartedActivity consumes the intent it
     * returns. The method returns null if nothing was started in time.
     */
    private Intent save() throws Exception {
        screen.findViewById(R.id.cbtn_right).performClick();
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            AppHost.idle(100);
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void editedCardKeepsItsTypedProfiles() throws Exception {
        // Confirms that the parcelled card filled the form before anything is edited.
        assertEquals("Lee", ((TextView) screen.findViewById(R.id.cet_last_name)).getText().toString());
        AppHost.type(screen, R.id.cet_job_title, "Designer");
        typeLink(R.id.civ_switch_linked_in, "https://www.linkedin.com/in/annlee");
        typeLink(R.id.civ_switch_skype, "ann.lee");
        Intent next = save();

        // A successful save moves on to the card design screen. A null result from save() would
        // fail here with an exception rather than a mismatch.
        assertEquals(CardDesignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Designer", Store.str(record, "job_title"));
        assertTrue(Store.str(record, "linkedin_url").endsWith("annlee"));
        // Skype entries are stored as an array of objects, each with a name. The single entry
        // typed here is element 0.
        assertEquals("ann.lee", Store.str(record.getAsJsonArray("skype_texts").get(0).getAsJsonObject(), "name"));
    }

    @Test
    public void aLinkedInLinkWithoutNameIsRefused() throws Exception {
        Dialog dialog = typeLink(R.id.civ_switch_linked_in, "");
        assertEquals("Please enter your LinkedIn username", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The refused value must not reach the screen's field, which stays an empty string rather
        // than null.
        assertEquals("", screen.linkedInUrl);
    }

    @Test
    public void instagramSignInOpensItsPageAndComesBackCancelled() throws Exception {
        screen.findViewById(R.id.civ_switch_instagram).performClick();
        // The Instagram switch starts a sign-in activity for a result instead of opening a typing
        // dialog.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SocialMediaActivity.class.getName(), request.intent.getComponent().getClassName());
        // the sign-in shows Instagram's own page, which can't be reached here; Cancel gives up
        Activity signIn = Robolectric.buildActivity(SocialMediaActivity.class, request.intent).setup().get();
        AlertDialog page = (AlertDialog) shownDialog();
        WebView web = page.findViewById(R.id.web_view);
        // Only the authorize URL's prefix is checked, so the query values after it can change
        // without breaking the test.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://api.instagram.com/oauth/authorize/?client_id="));
        page.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.idle(200);
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
        // Hands the cancelled result back to the edit screen, as Android would when the sign-in
        // finishes. Robolectric does not deliver it on its own.
        shadowOf(screen).receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        // Saving after a cancelled sign-in must leave instagram_url empty.
        save();
        assertEquals("", Store.str(record, "instagram_url"));
    }

    @Test
    public void anAddedEmailGoesAgainWithItsRemoveIcon() throws Exception {
        screen.findViewById(R.id.ctv_add_email).performClick();
        AppHost.idle(200);
        RecyclerView emails = screen.findViewById(R.id.rv_email);
        // The add-email tap appends a row, so the new row is the last child of the list.
        View row = emails.getChildAt(emails.getChildCount() - 1);
        ((TextView) row.findViewById(R.id.cet_email_web)).setText("old@example.com");
        row.findViewById(R.id.civ_remove).performClick();
        AppHost.idle(200);
        save();

        // The check searches the whole serialized record, so the removed address fails the test
        // whichever field it lands in.
        assertFalse(record.toString().contains("old@example.com"));
    }
}
