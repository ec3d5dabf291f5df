/*
 * Exercises OrganizationDetailsActivity as seen by different users. Setup clears the cached
 * database holder and makes Ann and her organization. open builds an Organization model from that
 * JSON, sets its tag, puts it in the intent and waits two seconds for the screen's loads. A
 * visitor sees the details and the approved people, a joiner meets the membership question before
 * card creation, and the maker deletes the organization through the more menu. Each test logs in
 * its user before calling open.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.QUASATEC.WeCards.R;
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
import org.robolectric.shadows.ShadowToast;

import app.card.model.Card;
import app.card.model.Organization;
import app.directory.organization.list.OrgCardClickListener;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import app.data.dao.DatabaseHolder;
import app.org.OrgStandIn;
import app.ui.CollectionUtils;
import host.AppHost;
import server.Store;

/** Viewing and deleting an organization on OrganizationDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationDetailsJobTest {

    private Store.User ann;
    private JsonObject org;

    @Before
    public void start() throws Exception {
        AppHost.start();
        // Cleared before any login so the app opens a new database rather than keeping one held
        // statically from an earlier test.
        DatabaseHolder.instance = null;
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        org = OrgStandIn.organization(ann, "Ann Club", "4");
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    private OrganizationDetailsActivity open(String tag) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizationDetailsActivity.class).putExtra("source_screen", "OrganizationDirectoryListActivity");
        Organization organization = new Gson().fromJson(org, Organization.class);
        // The tag is null for an outsider and "created" for the maker's view in the delete test.
        organization.tag = tag;
        CollectionUtils.putIntentData(organization, intent);
        OrganizationDetailsActivity screen = Robolectric.buildActivity(OrganizationDetailsActivity.class, intent).setup().get();
        AppHost.idle(2000);
        return screen;
    }

    @Test
    public void aVisitorSeesTheOrganizationAndThePeopleWorkingThere() throws Exception {
        Store.User dana = AppHost.user("1", "5558888", "Dana Poe", "secret12");
        // Dana joins with a card tied to the organization code. Ann's approval with status "1"
        // makes her the one working person counted below.
        JsonObject card = OrgStandIn.call(dana, "card/create", "{\"first_name\":\"Dana\",\"last_name\":\"Poe\",\"category_status\":\"2\","
                + "\"organization_code\":\"" + org.get("organization_code").getAsString() + "\"}");
        OrgStandIn.call(ann, "organization/approvereject", "{\"card_id\":\"" + card.get("card_id").getAsString() + "\",\"status\":\"1\"}");
        Store.User bob = AppHost.user("1", "5559999", "Bob Roe", "secret12");
        // Bob is neither the maker nor a member, so he gets the visitor's view.
        AppHost.logIn(bob, "secret12");

        OrganizationDetailsActivity screen = open(null);
        assertEquals("Ann Club", ((android.widget.TextView) screen.findViewById(R.id.ctv_org_name)).getText().toString());
        assertNotNull(OrgStandIn.shown(screen, "Business"));
        assertNotNull(OrgStandIn.shown(screen, "+1 5550100"));
        // The visitor sees no status info and no more button; civ_more is the entry to the maker's
        // tools in the delete test.
        assertFalse(screen.findViewById(R.id.layout_status_info).isShown());
        assertEquals(1, screen.workingPeople.size());
        assertEquals(View.GONE, screen.findViewById(R.id.civ_more).getVisibility());
    }

    @Test
    public void joiningAsksTheMembershipQuestionFirst() throws Exception {
        // Turning membership on with ask_question set makes joining go through the question first.
        OrgStandIn.call(ann, "organization/membershipsetting", "{\"organization_id\":\"" + org.get("organization_id").getAsString()
                + "\",\"membership_settings\":\"1\",\"ask_question\":\"1\",\"membership_question\":\"Where do you live?\"}");
        Store.User bob = AppHost.user("1", "5559999", "Bob Roe", "secret12");
        AppHost.logIn(bob, "secret12");
        OrganizationDetailsActivity screen = open(null);
        // the card Bob picks in the join dialog
        Card card = new Card();
        card.firstName = "Bob";
        // Calls the join dialog's listener directly with Bob's chosen card, so no dialog list
        // needs to be driven.
        new OrgCardClickListener(screen).onViewAction(null, 0, card, new Intent(), null);
        AppHost.idle(500);
        // The most recent dialog is the question, and it must show the question text set above.
        Dialog question = ShadowDialog.getLatestDialog();
        assertNotNull(OrgStandIn.shown(question.getWindow().getDecorView(), "Where do you live?"));
        // Submitting an empty answer is refused with a toast and leaves the dialog open, so the
        // same dialog instance gets the answer next.
        question.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(300);
        assertEquals(screen.getString(R.string.error_please_write_your_ans_for_requested_que), ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) question.findViewById(R.id.cet_ans)).setText("Next door");
        question.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(300);
        // The accepted answer starts card creation in membership mode, carrying the answer and the
        // organization id as extras.
        Intent membershipCard = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardCreateEditActivity.class.getName(), membershipCard.getComponent().getClassName());
        assertEquals("membership_card_create", membershipCard.getStringExtra("source_screen"));
        assertEquals("Next door", membershipCard.getStringExtra("membership_answer"));
        assertEquals(org.get("organization_id").getAsString(), membershipCard.getStringExtra("organization_id"));
    }

    @Test
    public void theMakerDeletesIt() throws Exception {
        AppHost.logIn(ann, "secret12");
        OrganizationDetailsActivity screen = open("created");
        // The more button opens the tools list. Its Delete row brings up an AlertDialog whose
        // positive button confirms.
        screen.findViewById(R.id.civ_more).performClick();
        AppHost.idle(300);
        Dialog tools = ShadowDialog.getLatestDialog();
        OrgStandIn.tapRow(tools.getWindow().getDecorView(), screen.getString(R.string.label_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1500);
        // The host marks the stored organization with "_deleted", and the screen closes after the
        // success toast.
        assertTrue(OrgStandIn.stored(org).has("_deleted"));
        assertEquals("The organization has been deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
