/*
 * Covers inviting people into an organization. Setup starts the host, clears
 * DatabaseHolder.instance, creates Ann and Carl, and gives Carl a card. The first test opens
 * InviteActivity the way the details screen does for Ann's organization, lists the people
 * directory and taps Invite on Carl. It then checks the toast, the store's _invited array and the
 * Invited label. The second test opens the details of an organization created with a null status
 * and expects the invite button to refuse with a toast and start nothing.
 */
package com.QUASATEC.WeCards.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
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

import app.card.model.Organization;
import app.data.dao.DatabaseHolder;
import app.org.OrgStandIn;
import app.ui.CollectionUtils;
import host.AppHost;
import server.Store;

/** A verified organization invites people from the people directory; a pending one may not. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

    private Store.User ann;
    private Store.User carl;

    @Before
    public void start() throws Exception {
        AppHost.start();
        DatabaseHolder.instance = null;
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        carl = AppHost.user("1", "5557777", "Carl Fox", "secret12");
        // Carl's card gives the directory someone other than Ann to list.
        OrgStandIn.call(carl, "card/create", "{\"first_name\":\"Carl\",\"last_name\":\"Fox\",\"category_status\":\"1\"}");
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    @Test
    public void invitesSomeoneFromThePeopleDirectory() throws Exception {
        // The status argument is what separates this organization from the one the second test
        // creates with null.
        JsonObject org = OrgStandIn.organization(ann, "Ann Club", "4");
        AppHost.logIn(ann, "secret12");
        // as the details screen opens it for a verified organization
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("source_screen", "OrganizationDetailsActivity");
        // The intent gets the organization through putIntentData and the invite endpoint path
        // through withString, as the details screen would add them.
        CollectionUtils.putIntentData(new Gson().fromJson(org, Organization.class), intent);
        CollectionUtils.withString(intent, "api/?r=v2_0_10/organization/invite");
        InviteActivity screen = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        AppHost.idle(500);
        // Tapping this tab loads the people directory; the long idle waits for the reply before
        // Carl is looked for.
        screen.findViewById(R.id.ctv_my_org).performClick();
        AppHost.idle(1500);
        assertNotNull(OrgStandIn.shown(screen, "Carl Fox"));
        OrgStandIn.shown(screen, screen.getString(R.string.label_invite)).performClick();
        AppHost.idle(1500);
        assertEquals("Carl Fox has been invited.", ShadowToast.getTextOfLatestToast());
        // The invite is confirmed in the store: Carl's id must appear in the organization's
        // _invited array.
        assertTrue(OrgStandIn.stored(org).getAsJsonArray("_invited").toString().contains(String.valueOf(carl.id)));
        assertNotNull(OrgStandIn.shown(screen, screen.getString(R.string.label_invited)));
    }

    @Test
    public void anOrganizationBeingVerifiedMayNotInvite() throws Exception {
        JsonObject org = OrgStandIn.organization(ann, "Ann Club", null);
        AppHost.logIn(ann, "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizationDetailsActivity.class).putExtra("source_screen", "MyOrganizationFragment");
        Organization organization = new Gson().fromJson(org, Organization.class);
        // Tagged created so the details screen treats it as the user's own organization, still
        // under verification because of its null status.
        organization.tag = "created";
        CollectionUtils.putIntentData(organization, intent);
        OrganizationDetailsActivity screen = Robolectric.buildActivity(OrganizationDetailsActivity.class, intent).setup().get();
        AppHost.idle(1500);
        screen.findViewById(R.id.cbtn_invite).performClick();
        AppHost.idle(300);
        assertEquals(screen.getString(R.string.error_your_org_is_being_verified), ShadowToast.getTextOfLatestToast());
        // No activity may start: the refusal stays on the details screen.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
