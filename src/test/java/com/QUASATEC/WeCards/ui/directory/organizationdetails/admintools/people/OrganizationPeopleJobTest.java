/*
 * Covers approving and rejecting officer requests on OrganizationPeopleActivity. In setup, Dana
 * and Eve each create a card with category_status "2" and Ann's organization code, which puts them
 * in the request list. Ann is then logged in, and the screen opens with her organization and
 * switches to the ctv_employees tab. answer drives the row, option and confirmation dialogs, and
 * status reads a card's status straight from the host store.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.card.model.Organization;
import app.org.OrgStandIn;
import app.ui.CollectionUtils;
import host.AppHost;
import server.Store;

/** An admin approves or rejects the officer requests on OrganizationPeopleActivity's Officers tab. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationPeopleJobTest {

    private ActivityController<OrganizationPeopleActivity> controller;
    private OrganizationPeopleActivity screen;
    private JsonObject dana;
    private JsonObject eve;

    @Before
    public void start() throws Exception {
        AppHost.start();
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        JsonObject org = OrgStandIn.organization(ann, "Ann Club", "4");
        String code = org.get("organization_code").getAsString();
        dana = OrgStandIn.call(AppHost.user("1", "5558888", "Dana Poe", "secret12"), "card/create",
                "{\"first_name\":\"Dana\",\"category_status\":\"2\",\"organization_code\":\"" + code + "\"}");
        eve = OrgStandIn.call(AppHost.user("1", "5556666", "Eve Ray", "secret12"), "card/create",
                "{\"first_name\":\"Eve\",\"category_status\":\"2\",\"organization_code\":\"" + code + "\"}");
        AppHost.logIn(ann, "secret12");
        // opened from the admin tools of the organization's details
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizationPeopleActivity.class).putExtra("source_screen", "OrganizationDetailsActivity");
        CollectionUtils.putIntentData(new Gson().fromJson(org, Organization.class), intent);
        controller = Robolectric.buildActivity(OrganizationPeopleActivity.class, intent);
        // The controller is kept so stop() can pause, stop and destroy the activity before the
        // host stops.
        screen = controller.setup().get();
        AppHost.idle(500);
        // ctv_employees is the tab that lists the requests, and the idle lets them load.
        screen.findViewById(R.id.ctv_employees).performClick();
        AppHost.idle(1500);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        AppHost.stop();
    }

    /** Taps the request row, the option, then Yes on the confirmation. */
    private void answer(String name, int option) throws Exception {
        // The row opens an options dialog. The chosen option's label opens an AlertDialog, whose
        // positive button confirms and sends the answer.
        OrgStandIn.tapRow(screen, name);
        Dialog options = ShadowDialog.getLatestDialog();
        OrgStandIn.shown(options.getWindow().getDecorView(), screen.getString(option)).performClick();
        AppHost.idle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1500);
    }

    private static String status(JsonObject card) {
        // Locking the store keeps the read from overlapping writes done under the same lock. The
        // card_id string is parsed to the long that the cards map is keyed by.
        synchronized (AppHost.server.store) {
            return AppHost.server.store.cards.get(Long.parseLong(card.get("card_id").getAsString())).get("status").getAsString();
        }
    }

    @Test
    public void approvesOneRequestAndRejectsAnother() throws Exception {
        // Dana's and Eve's cards were made with a first name only, and their rows are found by
        // that name followed by two spaces.
        assertNotNull(OrgStandIn.shown(screen, "Dana  "));
        answer("Dana  ", R.string.label_approve);
        // Approval leaves Dana's card with status "1".
        assertEquals("1", status(dana));
        answer("Eve  ", R.string.label_reject);
        synchronized (AppHost.server.store) {
            JsonObject card = AppHost.server.store.cards.get(Long.parseLong(eve.get("card_id").getAsString()));
            // Rejection changes Eve's category_status from the "2" it was created with to "1" and
            // clears its organization_id.
            assertEquals("1", card.get("category_status").getAsString());
            assertEquals("", card.get("organization_id").getAsString());
        }
    }
}
