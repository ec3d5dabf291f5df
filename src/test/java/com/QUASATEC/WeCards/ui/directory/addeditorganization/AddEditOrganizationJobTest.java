/*
 * Runs the organization wizard, a pager of four step fragments, against the in-process server.
 * Setup starts the host and logs a user in; each test opens the screen through open(), which keeps
 * the activity controller so teardown can pause, stop and destroy it. The logo is fed by calling
 * the contact step's onActivityResult with a cropper-shaped result, and the sub-category arrives
 * as a local broadcast. The tests then press next through the steps and read the organization back
 * from the server store. Other tests cover editing an existing organization, the missing-name
 * check and the camera's output address.
 */
package com.QUASATEC.WeCards.ui.directory.addeditorganization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.card.actions2.CardUtils;
import app.card.model.OrgCategory;
import app.directory.organization.OrgContactFragment;
import app.directory.organization.OrgMediaFragment;
import app.model.ContentItem;
import app.org.OrgStandIn;
import app.ui.CollectionUtils;
import host.AppHost;
import server.Store;

/** The four steps of AddEditOrganizationActivity make an organization that waits for verification. */
@RunWith(RobolectricTestRunner.class)
public class AddEditOrganizationJobTest {

    private Store.User ann;
    /**
     * Set only by open(). Teardown drives it, so each test must call open() before it ends.
     */
    private ActivityController<AddEditOrganizationActivity> controller;
    private AddEditOrganizationActivity screen;

    @Before
    public void start() throws Exception {
        AppHost.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        AppHost.logIn(ann, "secret12");
    }

    @After
    public void stop() {
        // its steps listen to app-wide broadcasts until they are gone
        controller.pause().stop().destroy();
        AppHost.stop();
    }

    private void open(Intent intent) throws Exception {
        controller = Robolectric.buildActivity(AddEditOrganizationActivity.class, intent);
        screen = controller.setup().get();
        // The idle lets the steps' first loads, such as the categories, complete.
        AppHost.idle(500);
    }

    /** Opened to make a new organization, as My Organization's "Create organization" does. */
    private void openNew() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), AddEditOrganizationActivity.class)
                .putExtra("source_screen", "MyOrganizationFragment"));
    }

    /** The logo as the cropper hands it back. */
    private void pickLogo() throws Exception {
        // A real 8 x 8 PNG is written to the cache directory, so the returned file URI points at a
        // readable image.
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent crop = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, Uri.fromFile(logo), null));
        // Calls the contact step directly with the cropper library's own request code and result
        // extra, skipping the cropper activity itself.
        contactStep().onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, crop);
    }

    private OrgContactFragment contactStep() {
        // The contact step is registered at index 0 of the pager adapter. It must already exist,
        // which setup() and the idle in open() allow for.
        return (OrgContactFragment) screen.pagerAdapter.registeredFragments.get(0);
    }

    private void tap(int id) throws Exception {
        screen.findViewById(id).performClick();
        AppHost.idle(400);
    }

    @Test
    public void theStepsMakeAnOrganizationBeingVerified() throws Exception {
        openNew();
        pickLogo();
        AppHost.type(screen, R.id.cet_org_name, "Acme Club");
        // the sub-category screen's answer: Business / Retail
        OrgCategory retail = null;
        // Scans every category and keeps the last item whose id is "101", converted to an
        // OrgCategory. If none matches, retail stays null and the broadcast carries null.
        for (ContentItem item : CardUtils.<app.card.model.OrgCategory2>getCategories(screen)) {
            retail = "101".equals(item.itemId) ? CollectionUtils.convertModel(item, new OrgCategory(), OrgCategory.class) : retail;
        }
        Intent chosen = new Intent("category_status");
        CollectionUtils.putObjectExtra(retail, chosen);
        LocalBroadcastManager.getInstance(screen).sendBroadcast(chosen);
        // The add taps create the phone, email and address rows first, so the fields typed into
        // next exist.
        tap(R.id.ctv_add_phone);
        tap(R.id.ctv_add_email);
        tap(R.id.ctv_add_address);
        AppHost.type(screen, R.id.cet_phone_number, "5550100");
        AppHost.type(screen, R.id.cet_email_web, "info@acme.example");
        AppHost.type(screen, R.id.cet_street_one, "1 Main St");
        // a typed city counts, whether or not a suggestion is picked
        AppHost.type(screen, R.id.cet_city, "Springfield");
        tap(R.id.cbtn_next);
        // One next press moves the pager from step 0 to step 1.
        assertEquals(1, screen.binding.stepsPager.getCurrentItem());
        AppHost.type(screen, R.id.cet_dept, "Sales");
        AppHost.type(screen, R.id.cet_job_title, "Manager");
        tap(R.id.cbtn_next);
        tap(R.id.cbtn_next);
        // The fourth and last next press submits. The longer idle after it lets the logo upload
        // and the create call finish.
        tap(R.id.cbtn_next);
        AppHost.idle(1500);

        JsonObject org;
        // Holds the store's monitor while iterating its organizations map. Taking the first value
        // works because this test creates exactly one organization.
        synchronized (AppHost.server.store) {
            org = AppHost.server.store.organizations.values().iterator().next();
        }
        assertEquals("Acme Club", org.get("organization_name").getAsString());
        assertEquals("1", org.get("approved_status").getAsString());
        assertEquals("101", org.get("sub_category_id").getAsString());
        assertEquals("1 Main St", org.getAsJsonArray("address").get(0).getAsJsonObject().get("street_one").getAsString());
        assertEquals("Springfield", org.getAsJsonArray("address").get(0).getAsJsonObject().get("city").getAsString());
        assertEquals("Sales", org.getAsJsonArray("designation").get(0).getAsJsonObject().get("designation").getAsString());
        // The logo was uploaded, so photo now holds an http URL rather than the local file.
        assertTrue(org.get("photo").getAsString().startsWith("http"));
        assertEquals("Your organization has been created and is being verified.", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrganizationDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNamelessOrganizationStaysOnTheFirstStep() throws Exception {
        openNew();
        pickLogo();
        tap(R.id.cbtn_next);
        AppHost.idle(300);
        assertEquals(screen.getString(R.string.error_please_enter_your_organization_name), ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.binding.stepsPager.getCurrentItem());
        // Nothing is sent to the server while the first step's check fails.
        assertTrue(AppHost.server.store.organizations.isEmpty());
    }

    @Test
    public void editingKeepsTheAddressAndSavesTheNewName() throws Exception {
        // The organization is created directly on the server, with an address, a designation and
        // an empty photo.
        JsonObject made = OrgStandIn.call(ann, "organization/create", "{\"organization_name\":\"Old\",\"category_id\":\"1\","
                + "\"sub_category_id\":\"101\",\"photo\":\"\",\"phone_number\":[{\"country_code\":\"+1\",\"phone_number\":\"5550100\"}],"
                + "\"email\":[{\"email\":\"a@b.example\"}],\"address\":[{\"street_one\":\"1 Main St\"}],"
                + "\"designation\":[{\"designation\":\"Sales\",\"job_title\":[{\"title\":\"Manager\"}]}]}");
        app.card.model.Organization organization = new com.google.gson.Gson().fromJson(made, app.card.model.Organization.class);
        // The logo URL is set on the client copy only, so the edit screen opens with a logo
        // already present.
        organization.photo = "http://example/logo.png";
        // opened from its details screen, as "Edit details" does
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddEditOrganizationActivity.class)
                .putExtra("source_screen", OrganizationDetailsActivity.class.getSimpleName());
        CollectionUtils.putIntentData(organization, edit);
        open(edit);
        AppHost.type(screen, R.id.cet_org_name, "New name");
        // Four next presses walk every step with only the name changed, so the other fields must
        // pass through from the intent data.
        for (int step = 0; step < 4; step++) {
            tap(R.id.cbtn_next);
        }
        AppHost.idle(1500);
        // Reads the server's current record for the organization created above.
        JsonObject org = OrgStandIn.stored(made);
        assertEquals("New name", org.get("organization_name").getAsString());
        assertEquals("1 Main St", org.getAsJsonArray("address").get(0).getAsJsonObject().get("street_one").getAsString());
        assertEquals("Your organization has been updated.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCameraIsHandedAContentAddressToWriteTo() throws Exception {
        openNew();
        // The media step is registered at index 3 of the pager adapter.
        OrgMediaFragment media = (OrgMediaFragment) screen.pagerAdapter.registeredFragments.get(3);
        media.onOptionSelected(new ContentItem(screen.getString(R.string.label_take_photo), "0"), false);
        Uri output = shadowOf(screen).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // another app may be handed no file:// address from Android 7 on
        assertEquals("content", output.getScheme());
    }
}
