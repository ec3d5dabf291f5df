/*
 * Covers ExchangeCardActivity, where a user who received someone's card picks one of their own to
 * send back. Setup makes Ann and her card. card() creates cards directly through the host's
 * CardRoutes, with no screen involved. exchangeScreen logs Bob in, converts Ann's card to the form
 * Bob would receive through store.cardOut, and opens the screen with it as the "parcel" extra. One
 * test chooses Bob's card and sends it; the other opens the screen while Bob owns no card.
 */
package com.QUASATEC.WeCards.ui.directory.exchangecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.card.model.Card;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** After receiving Ann's card, Bob sends one of his cards back to her. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCardJobTest {

    private Store.User ann;
    private JsonObject annCard;

    @Before
    public void start() throws Exception {
        AppHost.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        annCard = card(ann, "Ann");
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    private static JsonObject card(Store.User owner, String firstName) {
        JsonObject params = new JsonObject();
        params.addProperty("first_name", firstName);
        params.addProperty("last_name", "Lee");
        // newCard is called with a card/create Request that holds only the first and last name.
        return AppHost.server.part(CardRoutes.class).newCard(owner, new Request("card/create", params), "1");
    }

    /** Bob logs in and the exchange screen opens for Ann's card, as after he received it. */
    private ExchangeCardActivity exchangeScreen(Store.User bob) throws Exception {
        // The password must match the one each test gave Bob's account.
        AppHost.logIn(bob, "secret34");
        Card received = new Gson().fromJson(AppHost.server.store.cardOut(annCard, bob), Card.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeCardActivity.class).putExtra("parcel", received);
        ExchangeCardActivity screen = Robolectric.buildActivity(ExchangeCardActivity.class, intent).setup().get();
        AppHost.idle(300);
        return screen;
    }

    @Test
    public void myChosenCardIsSentBack() throws Exception {
        Store.User bob = AppHost.user("1", "5559876", "Bob Kay", "secret34");
        JsonObject bobCard = card(bob, "Bob");
        ExchangeCardActivity screen = exchangeScreen(bob);
        View share = screen.findViewById(R.id.layout_share_card);
        assertEquals("Share shows only once a card is chosen", View.GONE, share.getVisibility());
        // Position 0 is Bob's only card, and clicking its row selects it.
        screen.binding.itemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.idle(100);
        assertEquals(View.VISIBLE, share.getVisibility());
        // The badge counts the chosen cards, one after this click.
        assertEquals("1", ((TextView) screen.findViewById(R.id.ctv_selected_card_badge)).getText().toString());
        screen.findViewById(R.id.ctv_share).performClick();
        // Polls in 100 ms idles, up to 100 times or about ten seconds, and stops as soon as the
        // screen starts finishing after the send.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            AppHost.idle(100);
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Your card has been sent.", ShadowToast.getTextOfLatestToast());
        // A receipt for Bob's card id and Ann's id is the host-side evidence that the send reached
        // her.
        assertNotNull("Ann now holds Bob's card", AppHost.server.store.receipt(Store.num(bobCard, "card_id"), ann.id));
    }

    @Test
    public void withoutACardOfMyOwnItAsksMeToCreateOne() throws Exception {
        Store.User bob = AppHost.user("1", "5559876", "Bob Kay", "secret34");
        // Bob has no card in this test, so there is nothing to list.
        ExchangeCardActivity screen = exchangeScreen(bob);
        // With nothing to choose, the select prompt is hidden, and the create button with its
        // explanation shows instead.
        assertEquals(View.GONE, screen.findViewById(R.id.ctv_select_card_to_exchange).getVisibility());
        TextView create = screen.findViewById(R.id.cbtn_blue);
        assertTrue(create.isShown());
        assertEquals(screen.getString(R.string.label_you_havent_created_any_card), ((TextView) screen.findViewById(R.id.ctv_des)).getText().toString());
        create.performClick();
        assertEquals(CardCreateEditActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
