/*
 * Checks that a code typed on JoinOrgActivity is looked up and, when found, leads to card creation
 * carrying that organization. Setup makes Ann's organization and keeps its code. It then logs Bob
 * in, so the joiner is not the owner, and opens the screen as the card list would. Each test types
 * into the pin view, waits for the lookup, then taps the subtitle that continues.
 */
package com.QUASATEC.WeCards.ui.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.org.OrgStandIn;
import host.AppHost;
import server.Store;

/** Joining by code: JoinOrgActivity finds the organization by its code and opens card creation joined to it. */
@RunWith(RobolectricTestRunner.class)
public class JoinOrgJobTest {

    private JoinOrgActivity screen;

    @Before
    public void start() throws Exception {
        AppHost.start();
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        Store.User bob = AppHost.user("1", "5559999", "Bob Roe", "secret12");
        // The code field is assigned here although it is declared further down; all fields exist
        // before start runs, so only the text order differs.
        code = OrgStandIn.organization(ann, "Ann Club", null).get("organization_code").getAsString();
        AppHost.logIn(bob, "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinOrgActivity.class).putExtra("source_screen", "SeeAllCardListActivity");
        screen = Robolectric.buildActivity(JoinOrgActivity.class, intent).setup().get();
        AppHost.idle(300);
    }

    private String code;

    @After
    public void stop() {
        AppHost.stop();
    }

    @Test
    public void theCodeFindsTheOrganizationAndOpensCardCreation() throws Exception {
        AppHost.type(screen, R.id.pinview, code);
        // Lets the lookup by code finish before the result is checked.
        AppHost.idle(1500);
        assertNotNull(OrgStandIn.shown(screen, "Ann Club"));
        screen.binding.primaryBinding.ctvSubtitle.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardCreateEditActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the found Organization as its "parcel" extra, and its name
        // must match the organization made in setup.
        assertEquals("Ann Club", ((app.card.model.Organization) next.getParcelableExtra("parcel")).organizationName);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        AppHost.type(screen, R.id.pinview, "QQQQ");
        AppHost.idle(1500);
        assertEquals("Invalid organization code.", ShadowToast.getTextOfLatestToast());
        // After the refusal, continuing starts nothing, so the next started intent is null.
        screen.binding.primaryBinding.ctvSubtitle.performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
