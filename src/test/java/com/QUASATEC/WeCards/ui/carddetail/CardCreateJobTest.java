/*
 * Drives CardCreateEditActivity under Robolectric as it opens after phone verification, then
 * checks what reaches the store's card records and the local card database. Each test starts from
 * start(), which logs Ann in and builds the one screen that cardsOfAnn, save and shownDialog all
 * work against; stop() ends the host after each test. save() is the shared exit: it clicks save
 * and polls for the next started activity, returning null when none starts, which the refusal test
 * relies on. The business-card tests first seed an organization with acme(), then enter its code
 * through enterCode before picking a job title.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.card.model.Card;
import butterknife.internal.DebouncingOnClickListener;
import host.AppHost;
import server.Store;

/** Create a card, the first one after sign-up or a business card tied to an organization by its code. */
@RunWith(RobolectricTestRunner.class)
public class CardCreateJobTest {

    /**
     * The store of the host started in start(). The tests read Ann's saved cards from it, and
     * acme() adds an organization to it.
     */
    private Store store;
    private Store.User ann;
    private CardCreateEditActivity screen;

    @Before
    public void start() throws Exception {
        store = AppHost.start().store;
        // ButterKnife re-enables clicks with a task posted on the clicked view; one an earlier test left unrun would keep them off
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The field is static, so null is passed as the target, and true lets clicks through
        // again.
        clicks.setBoolean(null, true);
        // Ann is the signed-in owner whose cards cardsOfAnn filters by user_id.
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        AppHost.logIn(ann, "secret12");
        // opened as the phone verification opens it after sign-up
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardCreateEditActivity.class)
                .putExtra("source_screen", PhoneVerificationActivity.class.getSimpleName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tests type into them.
        screen = Robolectric.buildActivity(CardCreateEditActivity.class, intent).setup().get();
        AppHost.idle(300);
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    private List<JsonObject> cardsOfAnn() {
        // Filters every stored card by its user_id number, so the card made for Bob by acme()
        // never counts. The list is empty when nothing was saved.
        return store.cardsWhere(card -> Store.num(card, "user_id") == ann.id);
    }

    /**
     * Clicks save, then polls up to 30 times, idling 100 each round, for the activity the screen
     * starts next. It returns null if nothing started in that window, as when a toast stops the
     * save.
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

    /**
     * Only the latest dialog is checked. A dismissed dialog yields null, so callers that chain
     * findViewById onto it fail with a NullPointerException rather than act on a closed dialog.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstCardIsSavedAndOpensTheDesigner() throws Exception {
        AppHost.type(screen, R.id.cet_first_name, "Ann");
        AppHost.type(screen, R.id.cet_last_name, "Lee");
        AppHost.type(screen, R.id.cet_job_title, "Designer");
        // The email row is added by its own button before cet_email_web is typed into.
        screen.findViewById(R.id.ctv_add_email).performClick();
        AppHost.idle(100);
        AppHost.type(screen, R.id.cet_email_web, "ann@example.com");
        // the phone's label is picked from the label list
        screen.binding.includePersonalInfo.rvPhone.findViewById(R.id.ctv_label).performClick();
        AppHost.idle(300);
        // The label list is a RecyclerView that has no children until it is measured and laid out.
        // Child 1, the second label, is the one asserted below as Mobile.
        layOut(shownDialog().findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        AppHost.idle(200);
        Intent next = save();

        // A successful first save opens the card designer.
        assertEquals(CardDesignActivity.class.getName(), next.getComponent().getClassName());
        JsonObject saved = cardsOfAnn().get(0);
        assertEquals("Lee", Store.str(saved, "last_name"));
        assertEquals("Designer", Store.str(saved, "job_title"));
        // the first email keeps the label the form shows it with
        assertEquals("Primary", Store.str(Store.array(saved, "email").get(0).getAsJsonObject(), "type"));
        assertEquals("Mobile", Store.str(Store.array(saved, "phone_number").get(0).getAsJsonObject(), "type"));
        // category_status is 1 for this card and 2 for the business card in the test below.
        assertEquals("1", Store.str(saved, "category_status"));
        Card card = next.getParcelableExtra("parcel");
        // The Card passed to the designer in the parcel extra carries the same card_id as the
        // server record. The local card database finds it by that id together with "1".
        assertEquals(Store.num(saved, "card_id"), card.cardId);
        assertNotNull(AppDatabase.getInstance(screen).getCardDao().findCard(card.cardId, "1"));
    }

    @Test
    public void aCardWithoutFirstNameIsRefused() throws Exception {
        // A single space is refused like an empty field.
        AppHost.type(screen, R.id.cet_first_name, " ");
        // No activity starts within save()'s polling window, so it returns null.
        assertNull(save());
        assertEquals("Empty first name", ShadowToast.getTextOfLatestToast());
        assertTrue(cardsOfAnn().isEmpty());
    }

    /** An organization of another user that takes business cards under the code ACME. */
    private void acme() {
        JsonObject org = new JsonObject();
        // The id comes from store.nextId() and is stored as a string; it is parsed back to a long
        // to serve as the map key at the end.
        org.addProperty("organization_id", String.valueOf(store.nextId()));
        org.addProperty("organization_code", "ACME");
        org.addProperty("organization_name", "Acme Ltd");
        org.addProperty("parent_organization_id", "0");
        // The organization is owned by a second user, Bob, so it is not Ann's own.
        org.addProperty("_owner", AppHost.user("1", "5559876", "Bob Kay", "secret34").id);
        JsonObject designation = new JsonObject();
        designation.addProperty("organization_designation_id", "71");
        designation.addProperty("designation", "Engineering");
        JsonObject title = new JsonObject();
        title.addProperty("id", "9");
        title.addProperty("title", "Engineer");
        JsonArray titles = new JsonArray();
        titles.add(title);
        // There is one designation (id 71) holding one title, Engineer. The title test picks child
        // 0 at both levels, so it lands on exactly these.
        designation.add("job_title", titles);
        JsonArray designations = new JsonArray();
        designations.add(designation);
        org.add("designation", designations);
        store.organizations.put(Long.parseLong(Store.str(org, "organization_id")), org);
    }

    private static ViewGroup layOut(ViewGroup list) {
        // RecyclerViews in a dialog get no rows until they are measured and laid out. Exactly 480
        // wide and at most 800 high gives room for the first rows to bind, so getChildAt can find
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    private Dialog enterCode(String code) throws Exception {
        // Opens the code dialog from the business switch and types the code into the pin view. The
        // 800 idle gives the code lookup time to answer. The dialog is returned still open, so the
        // caller decides whether to press done.
        screen.findViewById(R.id.civ_switch_business_ft).performClick();
        AppHost.idle(200);
        Dialog dialog = shownDialog();
        ((TextView) dialog.findViewById(R.id.pinview)).setText(code);
        AppHost.idle(800);
        return dialog;
    }

    @Test
    public void businessCardIsTiedToTheOrganizationOfTheCode() throws Exception {
        acme();
        enterCode("ACME").findViewById(R.id.cbtn_done).performClick();
        AppHost.idle(200);
        // Pressing done with a valid code fills the company name from organization_name.
        assertEquals("Acme Ltd", ((TextView) screen.findViewById(R.id.cet_company_name)).getText().toString());

        // the job title is one of the titles of an organization's designation
        screen.findViewById(R.id.ctv_select_job_title).performClick();
        AppHost.idle(300);
        Dialog titles = shownDialog();
        View designation = layOut(titles.findViewById(R.id.recycler_view)).getChildAt(0);
        // Clicking the designation row expands its rv_sub_cat list of titles. That list is laid
        // out in turn before its first title is chosen.
        designation.performClick();
        AppHost.idle(300);
        layOut(designation.findViewById(R.id.rv_sub_cat)).getChildAt(0).performClick();
        titles.findViewById(R.id.cbtn_done).performClick();
        AppHost.idle(200);
        Intent next = save();

        assertEquals(CardDesignActivity.class.getName(), next.getComponent().getClassName());
        JsonObject saved = cardsOfAnn().get(0);
        // The saved record is tied to the organization by its code and designation id 71.
        // job_title holds the title's text, not its id 9.
        assertEquals("2", Store.str(saved, "category_status"));
        assertEquals("ACME", Store.str(saved, "organization_code"));
        assertEquals("71", Store.str(saved, "organization_designation_id"));
        assertEquals("Engineer", Store.str(saved, "job_title"));
    }

    @Test
    public void aWrongOrganizationCodeIsRefused() throws Exception {
        acme();
        Dialog dialog = enterCode("ZZZZ");
        // The toast appears while the code is typed, before done is pressed.
        assertEquals("Invalid organization code.", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.cbtn_done).performClick();
        // Pressing done with a refused code leaves the dialog open and the company name blank.
        assertTrue(dialog.isShowing());
        assertEquals("", ((TextView) screen.findViewById(R.id.cet_company_name)).getText().toString());
    }
}
