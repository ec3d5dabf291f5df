/*
 * Tests MembershipActivity on Ann's own organization. Setup clears the cached database, creates
 * Ann's organization, logs her in and opens the screen with the organization in the intent. flip
 * toggles a switch and waits out its animation, and save taps the right button and waits for the
 * request. The tests then read the organization back from the host store. A third test fills the
 * requests tab by having Bob join through the host before the tab is opened.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.card.model.Organization;
import app.data.dao.DatabaseHolder;
import app.org.OrgStandIn;
import app.ui.CollectionUtils;
import host.AppHost;
import server.Store;

/** MembershipActivity saves the membership switch and the question members answer when they join. */
@RunWith(RobolectricTestRunner.class)
public class MembershipJobTest {

    private JsonObject org;
    private MembershipActivity screen;

    @Before
    public void start() throws Exception {
        AppHost.start();
        // a fresh install: the database the last test's login opened is gone
        DatabaseHolder.instance = null;
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        org = OrgStandIn.organization(ann, "Ann Club", "4");
        AppHost.logIn(ann, "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MembershipActivity.class).putExtra("source_screen", "OrganizationDetailsActivity");
        // The organization JSON becomes the Organization model that the screen reads from its
        // intent.
        CollectionUtils.putIntentData(new Gson().fromJson(org, Organization.class), intent);
        screen = Robolectric.buildActivity(MembershipActivity.class, intent).setup().get();
        AppHost.idle(500);
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    /** A tap on the switch; it is on once its animation ends. */
    private void flip(int id) throws Exception {
        ((SwitchButton) screen.findViewById(id)).toggle();
        AppHost.idle(1000);
    }

    private void save() throws Exception {
        screen.findViewById(R.id.cbtn_right).performClick();
        // The longer idle lets the save request reach the host before the test reads the store.
        AppHost.idle(1500);
    }

    @Test
    public void savesMembershipWithItsQuestion() throws Exception {
        // Both switches are turned on before the question is typed into cet_que.
        flip(R.id.switch_membership_settings);
        flip(R.id.switch_ask_question);
        AppHost.type(screen, R.id.cet_que, "Where do you live?");
        save();
        JsonObject stored = OrgStandIn.stored(org);
        assertEquals("1", stored.get("membership_settings").getAsString());
        assertEquals("1", stored.get("ask_question").getAsString());
        assertEquals("Where do you live?", stored.get("membership_question").getAsString());
        assertEquals("The membership settings have been saved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void membershipWithoutAQuestionIsRefused() throws Exception {
        flip(R.id.switch_membership_settings);
        // With membership on and no question, save is refused with a toast and nothing is written,
        // so the stored organization has no membership_settings at all.
        save();
        assertEquals(screen.getString(R.string.error_please_enter_membership_question), ShadowToast.getTextOfLatestToast());
        assertNull(OrgStandIn.stored(org).get("membership_settings"));
    }

    @Test
    public void theRequestsTabListsMembershipRequests() throws Exception {
        // Bob's join request is made through the host before the tab is opened, so the tab's first
        // load already includes it.
        OrgStandIn.call(AppHost.user("1", "5559999", "Bob Roe", "secret12"), "organization/join",
                "{\"first_name\":\"Bob\",\"last_name\":\"Roe\",\"organization_id\":\"" + org.get("organization_id").getAsString() + "\"}");
        // ctv_my_org switches to the requests tab, and the idle lets its list load.
        screen.findViewById(R.id.ctv_my_org).performClick();
        AppHost.idle(1500);
        assertNotNull(OrgStandIn.shown(screen, "Bob Roe"));
    }
}
