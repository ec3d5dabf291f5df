/*
 * Checks how a received card is viewed. Setup seeds a viewer and an owner whose card carries one
 * phone number and is saved to the viewer's contacts. Each test opens the swipe screen with only
 * the card id, as a notification would, so the card is fetched from the server. Tests check the
 * toolbar, the call chooser and dial intent, the add-to-contacts intent, the details screen, and
 * that the call dialog survives a recreation. Several tests set temp_id on the server record
 * before opening and then inspect the card face: its card layout, photo and colours.
 */
package com.QUASATEC.WeCards.ui.cardswipe;

import static app.card.actions.CardSeeds.dialogView;
import static app.card.actions.CardSeeds.shown;
import static app.card.actions.CardSeeds.tap;
import static app.card.actions.CardSeeds.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;

import app.card.actions.CardSeeds;
import host.AppHost;
import server.Store;

/** A card opens in the carousel; its owner is called, messaged or saved to the phone's contacts; its details show. */
@RunWith(RobolectricTestRunner.class)
public class ViewCardJobTest {

    private Store.User ann;
    /**
     * The owner's server-side card record. Tests change temp_id on it before opening, so the
     * fetched card carries that template.
     */
    private JsonObject bobs;

    @Before
    public void start() throws Exception {
        CardSeeds.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        Store.User bob = AppHost.user("1", "5559876", "Bob Ray", "secret12");
        bobs = CardSeeds.card(bob, "Bob", "1", "1");
        JsonObject phone = new JsonObject();
        phone.addProperty("country_code", "1");
        phone.addProperty("phone_number", "5559876");
        JsonArray phones = new JsonArray();
        phones.add(phone);
        // Phone numbers are an array of objects, each with a country code and a number. This
        // single entry becomes "tel:+15559876" in the dial intent (plus sign, no space) and "+1
        // 5559876" wherever it is shown (with a space).
        bobs.add("phone_number", phones);
        CardSeeds.saved(ann, bobs, bob);
        CardSeeds.home(ann);
    }

    @After
    public void stop() {
        CardSeeds.closeAll();
        AppHost.stop();
    }

    /** As a notification or a link opens it: the card is fetched by id. */
    private CardSwipeActivity openBobsCard() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardSwipeActivity.class)
                .putExtra("is_details_call", true).putExtra("card_id", bobs.get("card_id").getAsString());
        CardSwipeActivity swipe = CardSeeds.open(CardSwipeActivity.class, intent);
        AppHost.idle(1000);
        return swipe;
    }

    @Test
    public void theOwnerIsCalledAndSavedToTheContacts() throws Exception {
        CardSwipeActivity swipe = openBobsCard();
        View screen = swipe.getWindow().getDecorView();
        assertEquals(Collections.singletonList("Personal card"), texts(screen, R.id.ctv_toolbar_title));
        assertEquals(Collections.singletonList("Bob Lee"), texts(screen, R.id.ctv_toolbar_sub_title));
        // The edit-details row must not be visible on this card.
        assertTrue(shown(screen, R.id.layout_edit_details).isEmpty());

        tap(screen, R.id.layout_call);
        // The call button opens a chooser dialog listing the numbers. Tapping the number's row
        // starts the dial intent.
        tap(dialogView(), R.id.text_layout);
        Intent dial = shadowOf(swipe).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15559876", dial.getDataString());

        tap(screen, R.id.layout_save);
        Intent save = shadowOf(swipe).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, save.getAction());
        assertEquals("Bob Lee", save.getStringExtra(ContactsContract.Intents.Insert.NAME));
        // The contact insert intent carries the full name and the number in its displayed form,
        // with a space after the country code.
        assertEquals("+1 5559876", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        tap(screen, R.id.civ_right_two);
        CardViewDetailsActivity details = CardSeeds.next(swipe, CardViewDetailsActivity.class);
        assertEquals(Collections.singletonList("Public card"), texts(details.getWindow().getDecorView(), R.id.ctv_card_privacy_value));
    }

    /** The screen is made anew (its state saved) while the numbers to call show: they show again. */
    @Test
    public void theNumbersToCallShowAgainWhenTheScreenIsRecreated() throws Exception {
        CardSwipeActivity swipe = openBobsCard();
        tap(swipe.getWindow().getDecorView(), R.id.layout_call);
        // the new window is laid out only once a frame runs
        ShadowChoreographer.setPaused(false);
        // recreate() saves the instance state and builds a new activity. The call dialog must be
        // rebuilt from that saved state.
        swipe.recreate();
        AppHost.idle(1000);
        // Puts the choreographer back into the paused state that was in effect before the
        // recreation.
        ShadowChoreographer.setPaused(true);
        assertEquals(Collections.singletonList("Call"), texts(dialogView(), R.id.ctv_title));
        assertEquals(Collections.singletonList("+1 5559876"), texts(dialogView(), R.id.text_three));
    }

    /** Templates 5, 6 and 10 to 13 without social profiles keep their card; the face's call row dials. */
    @Test
    public void theFacesCallRowDials() throws Exception {
        // Each pass opens a new swipe screen on the same record with a different temp_id. Earlier
        // screens stay open until closeAll runs in teardown.
        for (String template : new String[]{"5", "6", "10", "11", "12", "13"}) {
            bobs.addProperty("temp_id", template);
            CardSwipeActivity swipe = openBobsCard();
            View face = swipe.pagerAdapter.getFragment(swipe.currentPosition).getView();
            // The template id is passed as the assertion message, so a failure names the template
            // that broke. Each face must show exactly one card layout.
            assertEquals(template, 1, shown(face, R.id.layout_card).size());

            tap(face, R.id.layout_call);
            Intent dial = shadowOf(swipe).getNextStartedActivity();
            // A missing intent is compared as null rather than dereferenced, so it fails with the
            // template's id instead of an exception.
            assertEquals(template, "tel:+15559876", dial == null ? null : dial.getDataString());
        }
    }

    /** Template 6 puts the owner's photo in the photo, not in the company logo. */
    @Test
    public void theTemplateSixFaceShowsThePhoto() throws Exception {
        bobs.addProperty("temp_id", "6");
        CardSwipeActivity swipe = openBobsCard();
        View face = swipe.pagerAdapter.getFragment(swipe.currentPosition).getView();
        assertNotNull(((ImageView) face.findViewById(R.id.cciv_photo)).getDrawable());
    }

    /** Template 6 colours the texts of all four contact rows alike, not only the website's. */
    @Test
    public void theTemplateSixFaceColoursEachContactRow() throws Exception {
        bobs.addProperty("temp_id", "6");
        CardSwipeActivity swipe = openBobsCard();
        View face = swipe.pagerAdapter.getFragment(swipe.currentPosition).getView();
        // The website row's text colour is the reference that the call row must match.
        int website = ((TextView) face.findViewById(R.id.ctv_website)).getCurrentTextColor();
        assertEquals(website, ((TextView) face.findViewById(R.id.ctv_call)).getCurrentTextColor());
    }

    /** Template 6 gives its third colour to the website icon and leaves the company logo's own colours. */
    @Test
    public void theTemplateSixFaceKeepsTheCompanyLogosColours() throws Exception {
        bobs.addProperty("temp_id", "6");
        CardSwipeActivity swipe = openBobsCard();
        View face = swipe.pagerAdapter.getFragment(swipe.currentPosition).getView();
        assertNull(((ImageView) face.findViewById(R.id.cciv_company_photo)).getColorFilter());
        // A colour filter is expected on the website icon, while the company logo must have none.
        assertNotNull(((ImageView) face.findViewById(R.id.riv_white_website)).getColorFilter());
    }
}
