package com.QUASATEC.WeCards.ui.directory.organizationdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.org.OrgStandIn;
import host.AppHost;
import server.OrganizationRoutes;
import server.Store;

/** The organization directory lists verified organizations and narrows them by the filter dialog's type. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationDirectoryJobTest {

    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    /** Made as the app makes one: its category and sub-category, no type. */
    private static void organization(Store.User owner, String name, String category, boolean verified) {
        String id = OrgStandIn.call(owner, "organization/create", "{\"organization_name\":\"" + name + "\",\"category_id\":\""
                + category + "\",\"sub_category_id\":\"" + category + "01\"}").get("organization_id").getAsString();
        if (verified) {
            AppHost.server.part(OrganizationRoutes.class).review(Long.parseLong(id), "4", "");
        }
    }

    @Test
    public void listsVerifiedOrganizationsOfTheChosenType() throws Exception {
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        Store.User bob = AppHost.user("1", "5559999", "Bob Roe", "secret12");
        // Government and Business categories
        organization(bob, "City Hall", "2", true);
        organization(bob, "Corner Shop", "1", true);
        organization(bob, "Not Yet", "1", false);
        AppHost.logIn(ann, "secret12");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizationDirectoryListActivity.class).putExtra("source_screen", "DirectoryFragment");
        OrganizationDirectoryListActivity screen = Robolectric.buildActivity(OrganizationDirectoryListActivity.class, intent).setup().get();
        AppHost.idle(1500);
        assertNotNull(OrgStandIn.shown(screen, "City Hall"));
        assertNotNull(OrgStandIn.shown(screen, "Corner Shop"));
        assertNull(OrgStandIn.shown(screen, "Not Yet"));

        // the filter dialog: government only
        screen.findViewById(R.id.civ_right_two).performClick();
        AppHost.idle(300);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.cbtn_gov).performClick();
        filter.findViewById(R.id.cbtn_refine).performClick();
        AppHost.idle(1500);
        assertNotNull(OrgStandIn.shown(screen, "City Hall"));
        assertNull(OrgStandIn.shown(screen, "Corner Shop"));
    }

    @Test
    public void aSearchThatFindsNothingSaysSoUnderItsTitle() throws Exception {
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        organization(AppHost.user("1", "5559999", "Bob Roe", "secret12"), "City Hall", "2", true);
        AppHost.logIn(ann, "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizationDirectoryListActivity.class).putExtra("source_screen", "DirectoryFragment");
        OrganizationDirectoryListActivity screen = Robolectric.buildActivity(OrganizationDirectoryListActivity.class, intent).setup().get();
        AppHost.idle(1500);
        screen.binding.searchBar.searchView.setQuery("zzz", false);
        AppHost.idle(1500);
        assertEquals(screen.getString(R.string.label_no_result_found), ((TextView) screen.findViewById(R.id.ctv_no_data_title)).getText().toString());
        assertEquals(screen.getString(R.string.label_we_cant_find_any), ((TextView) screen.findViewById(R.id.ctv_no_data_subtitle)).getText().toString());
    }
}
