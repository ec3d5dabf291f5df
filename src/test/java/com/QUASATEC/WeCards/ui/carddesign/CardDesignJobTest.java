/*
 * Drives CardDesignActivity through its chain of dialogs for a card Ann has just created:
 * templates, a confirmation, the design dialog's colour and text steps, then the screen's own
 * save. Setup creates the card record through CardRoutes, turns it into a Card parcel with
 * store.cardOut and opens the activity the way the create screen would. The save is asserted
 * against record, the JsonObject newCard returned. A second test hands a paid template to
 * handleTemplateItem and checks that the card's template id does not change.
 */
package com.QUASATEC.WeCards.ui.carddesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import app.card.model.Card;
import app.card.model.CardTemplate;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** Design a card from its templates, colours, company name and tagline. */
@RunWith(RobolectricTestRunner.class)
public class CardDesignJobTest {

    private JsonObject record;
    private CardDesignActivity screen;

    @Before
    public void start() throws Exception {
        Store store = AppHost.start().store;
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Ann");
        name.addProperty("last_name", "Lee");
        record = AppHost.server.part(CardRoutes.class).newCard(ann, new Request("card/create", name), "1");
        AppHost.logIn(ann, "secret12");
        // opened with the new card, as the create screen opens it
        Card card = new Gson().fromJson(store.cardOut(record, ann), Card.class);
        // tagLine "1" is set as it stands before the card is put in the intent.
        card.tagLine = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDesignActivity.class)
                .putExtra("parcel", card)
                .putExtra("source_screen", CardCreateEditActivity.class.getSimpleName());
        screen = Robolectric.buildActivity(CardDesignActivity.class, intent).setup().get();
        AppHost.idle(500);
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    /**
     * Only a dialog that is still showing counts, because the latest dialog may already have been
     * dismissed.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Measures the list to 480 wide and at most 800 tall, then lays it out at the measured height
     * so its children exist before one is clicked.
     */
    private static ViewGroup layOut(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void designIsSavedWithTemplateColourAndTagline() throws Exception {
        // The templates dialog opens by itself when the activity starts.
        Dialog templates = shownDialog();
        RecyclerView groups = templates.findViewById(R.id.rv_photo);
        // the seasonal groups are past their dates: only the three personal groups are offered
        assertEquals(3, groups.getAdapter().getItemCount());
        // The third group (child index 2) is picked, which brings up a confirmation dialog.
        layOut(groups).getChildAt(2).performClick();
        // the new card's empty design counts as a design: the change is confirmed
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(200);
        // cbtn_right moves from the templates dialog to the design dialog.
        templates.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(300);

        // template 3: the theme colours, then the company name and tagline
        Dialog design = shownDialog();
        // layout_primary_color opens a colour dialog, and its positive button accepts the colour
        // it offers.
        design.findViewById(R.id.layout_primary_color).performClick();
        AppHost.idle(200);
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(200);
        // The next step shows the company name and tagline fields.
        design.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(200);
        ((TextView) design.findViewById(R.id.cet_company_name)).setText("Lee Design");
        ((TextView) design.findViewById(R.id.cet_tagline)).setText("Cards that work");
        // This press finishes the design dialog.
        design.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(300);

        // The screen's own right button saves. After that the subtitle confirms it, and record
        // carries temp_id "3", the company name and a card_design object with the tagline and a
        // first_color starting with #.
        screen.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(1500);
        assertEquals("Your card design has been updated", ((TextView) screen.findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals("3", Store.str(record, "temp_id"));
        assertEquals("Lee Design", Store.str(record, "company_name"));
        JsonObject saved = record.getAsJsonObject("card_design");
        assertEquals("Cards that work", Store.str(saved, "tagline"));
        assertTrue(Store.str(saved, "first_color").startsWith("#"));
    }

    @Test
    public void paidTemplatesStayLockedWithoutAPurchase() throws Exception {
        // Template 20 carries a price of $1.99 and false as its last constructor argument. With no
        // purchase made, handleTemplateItem must leave both the dialog's parcel and the screen's
        // card on their earlier template.
        CardTemplatesDialog templates = screen.templatesDialog;
        String before = templates.cardParcel.tempId;
        templates.handleTemplateItem(new CardTemplate(20, "Food", 0, "$1.99", false));
        AppHost.idle(500);
        assertEquals(before, templates.cardParcel.tempId);
        assertNotEquals("20", screen.card.tempId);
    }
}
