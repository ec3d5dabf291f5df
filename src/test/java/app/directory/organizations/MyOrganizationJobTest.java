/*
 * Seeds two users and their organizations in the host through OrgStandIn, has Ann join Bob's
 * organization, and has Bob approve her. It then logs Ann in, opens Directory and then My
 * Organization, and checks that both organizations are listed. Tapping Bob's row must start
 * OrganizationDetailsActivity with the organization in the "parcel" extra. The idle after each tap
 * lets the screen's requests answer before the next step.
 */
package app.directory.organizations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.card.model.Organization;
import app.org.OrgStandIn;
import host.AppHost;
import server.Store;

/** Directory → My Organization lists the organizations the user made and the ones joined. */
@RunWith(RobolectricTestRunner.class)
public class MyOrganizationJobTest {

    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    @Test
    public void listsCreatedAndJoinedOrganizations() throws Exception {
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        Store.User bob = AppHost.user("1", "5559999", "Bob Roe", "secret12");
        // Ann's organization is made with null where Bob's gets "4"; the test expects the
        // on-verification label somewhere in the list.
        OrgStandIn.organization(ann, "Ann Club", null);
        JsonObject bobs = OrgStandIn.organization(bob, "Bob Works", "4");
        // Ann is an approved member of Bob's organization
        JsonObject card = OrgStandIn.call(ann, "organization/join", "{\"first_name\":\"Ann\",\"organization_id\":\""
                + bobs.get("organization_id").getAsString() + "\"}");
        // Bob approves Ann as the organization's owner, using the card_id returned by the join and
        // the status value "1".
        OrgStandIn.call(bob, "organization/approvereject", "{\"card_id\":\"" + card.get("card_id").getAsString() + "\",\"status\":\"1\"}");

        Intent home = AppHost.logIn(ann, "secret12");
        // This is built directly rather than through CardSeeds.open, so teardown only stops the
        // host.
        Activity screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        AppHost.idle(500);
        screen.findViewById(R.id.action_directory).performClick();
        AppHost.idle(300);
        screen.findViewById(R.id.ctv_my_org).performClick();
        AppHost.idle(1500);

        assertNotNull(OrgStandIn.shown(screen, "Ann Club"));
        // The label is read from the app's resources, so the check follows the string resource
        // whatever its wording.
        assertNotNull(OrgStandIn.shown(screen, screen.getString(R.string.label_on_verification_process)));
        assertNotNull(OrgStandIn.shown(screen, "Bob Works"));
        OrgStandIn.tapRow(screen, "Bob Works");
        // The intent started by the row tap is only inspected, not opened, so only its component
        // and parcel extra are checked.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrganizationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Bob Works", ((Organization) details.getParcelableExtra("parcel")).organizationName);
    }
}
