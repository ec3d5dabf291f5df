/*
 * Drives the share button of the home card tab and checks the dialog it opens and the text it
 * sends. The first test reads the access code from the dialog and asks CardRoutes.share which card
 * that code points to, which shows the displayed code is one the server issued. The second test
 * seeds a card with other category and status values and expects a toast instead of a dialog.
 */
package com.QUASATEC.WeCards.ui.cardstab;

import static app.card.actions.CardSeeds.dialogView;
import static app.card.actions.CardSeeds.shown;
import static app.card.actions.CardSeeds.tap;
import static app.card.actions.CardSeeds.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.card.actions.CardSeeds;
import host.AppHost;
import server.CardRoutes;
import server.Store;

/** An approved card is shared with its access code and QR code; a card waiting for approval is not. */
@RunWith(RobolectricTestRunner.class)
public class ShareCardJobTest {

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

    @Test
    public void theShareSheetCarriesTheAccessCodeOfTheCard() throws Exception {
        JsonObject card = CardSeeds.card(ann, "Ann", "1", "1");
        HomeActivity home = CardSeeds.home(ann);

        tap(home.getWindow().getDecorView(), R.id.iv_share);
        View dialog = dialogView();
        String code = texts(dialog, R.id.ctv_code).get(0);
        // The code is 4 characters long. The dialog shows one QR image and a ctv_number of 3,
        // matching the 3 days in the shared text.
        assertEquals(4, code.length());
        assertEquals(1, shown(dialog, R.id.iv_qr_code).size());
        assertEquals("3", texts(dialog, R.id.ctv_number).get(0));

        tap(dialog, R.id.cbtn_share);
        // The app starts a chooser, and the send intent sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Ann Lee has shared a card with you. Use the access code " + code + " to save it. The code expires in 3 Days.",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // share(code, false) looks up the code, and its _card must equal this card's id.
        assertEquals(card.get("card_id").getAsString(), AppHost.server.part(CardRoutes.class).share(code, false).get("_card").getAsString());
    }

    @Test
    public void aCardWaitingForApprovalIsNotShared() throws Exception {
        // Category "2" with status "6" is the card the toast calls not approved yet.
        CardSeeds.card(ann, "Work", "2", "6");
        HomeActivity home = CardSeeds.home(ann);

        tap(home.getWindow().getDecorView(), R.id.iv_share);
        assertNull(dialogView());
        assertEquals("This card is not approved yet, so it can't be shared.", ShadowToast.getTextOfLatestToast());
    }
}
