/*
 * Covers creating and editing events with CreateEditEventActivity against the in-process server,
 * using EventSeeds to open screens, find dialogs, rows and fragments, and follow started
 * activities. The main flow goes from the home screen's Events tab to the create screen, picks a
 * category from a dialog and dates through the picker dialogs, saves to the details screen, and
 * edits from there. Other tests feed gallery results into the media list and the upload service,
 * check how heavy and light photos are kept, and check co-host picking across contact pages and
 * fast searches. Teardown clears DatabaseHolder.instance so the next test does not reuse this
 * test's database.
 */
package com.QUASATEC.WeCards.ui.events.createeditevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.localservices.UploadMediaService;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import app.card.actions2.CardUtils;
import app.card.model.Attendee;
import app.card.model.Event;
import app.data.dao.DatabaseHolder;
import app.event.EventSeeds;
import app.event.cohost.CoHostContactDialog;
import app.event.ui.EventsTabFragment;
import host.AppHost;
import server.CardRoutes;
import server.Store;

/** An event is made from the Events tab's + (name, category and its default cover, dates, street), then its info is edited. */
@RunWith(RobolectricTestRunner.class)
public class CreateEditEventJobTest {

    private Store.User ann;

    @Before
    public void start() throws Exception {
        AppHost.start();
        ann = EventSeeds.user("5551234", "Ann", "Lee");
    }

    @After
    public void stop() {
        EventSeeds.closeAll();
        AppHost.stop();
        // Clearing the static holder makes the next test build a new database instead of reusing
        // this one.
        DatabaseHolder.instance = null;
    }

    /** Picks today in the date picker and the offered time in the time picker, through their own OK buttons. */
    private static void pickDateAndTime(Activity screen, int row) throws Exception {
        // The first OK closes the date picker; the time picker it leads to is then the current
        // dialog, and the second OK closes that.
        screen.findViewById(row).performClick();
        AppHost.idle(300);
        EventSeeds.dialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppHost.idle(300);
        EventSeeds.dialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppHost.idle(300);
    }

    @Test
    public void createsFromTheEventsTabThenEditsTheInfo() throws Exception {
        HomeActivity home = EventSeeds.home(ann);
        home.findViewById(R.id.action_events).performClick();
        EventSeeds.fragment(home, EventsTabFragment.class).binding.titleBarInclude.rightOneView.performClick();
        CreateEditEventActivity create = EventSeeds.next(home, CreateEditEventActivity.class);

        // the name is checked first
        create.findViewById(R.id.cbtn_right).performClick();
        assertEquals("Please enter the event name.", ShadowToast.getTextOfLatestToast());

        ((TextView) create.findViewById(R.id.cet_event_title)).setText("Launch party");
        create.findViewById(R.id.ctv_select_category).performClick();
        AppHost.idle(500);
        // The category dialog's second row (index 1) is the one the later checks expect: category
        // id "2" with a cover whose URL contains "cover_2".
        EventSeeds.row((RecyclerView) EventSeeds.dialog().findViewById(R.id.rv_category), 1).performClick();
        AppHost.idle(1500);
        pickDateAndTime(create, R.id.layout_event_start);
        pickDateAndTime(create, R.id.layout_event_end);
        ((TextView) create.findViewById(R.id.cet_street_one)).setText("1 Main St");
        create.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(2000);

        EventDetailsActivity details = EventSeeds.next(create, EventDetailsActivity.class);
        Event made = details.event;
        // The event is read back through the server's event/detail route rather than from the
        // screen.
        JsonObject stored = AppHost.server.call("event/detail", EventSeeds.about(ann, made.eventId)).data.getAsJsonObject();
        assertEquals("Launch party", stored.get("event_name").getAsString());
        assertEquals("2", stored.get("category_id").getAsString());
        assertTrue(stored.get("photo").getAsString().contains("cover_2"));
        assertNotEquals("", stored.get("event_start_date").getAsString());
        assertEquals("1", stored.get("is_created").getAsString());

        // Edit info: the details screen opens this screen on the event; the new name is saved
        details.findViewById(R.id.layout_edit_info).performClick();
        // The details screen starts the edit screen for a result. Robolectric does not launch it,
        // so the test opens it with the same intent.
        Intent editIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        CreateEditEventActivity edit = EventSeeds.open(CreateEditEventActivity.class, editIntent);
        AppHost.idle(1500);
        assertEquals("Launch party", ((TextView) edit.findViewById(R.id.cet_event_title)).getText().toString());
        ((TextView) edit.findViewById(R.id.cet_event_title)).setText("Launch party 2");
        edit.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(2000);
        // The edit screen finishes with RESULT_OK, which the details screen receives as the answer
        // to its request.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Launch party 2", AppHost.server.call("event/detail", EventSeeds.about(ann, made.eventId)).data.getAsJsonObject().get("event_name").getAsString());
    }

    @Test
    public void picksPhotosAndHandsThemToTheUploadService() throws Exception {
        AppHost.logIn(ann, "secret12");
        // the gallery may be read (the user allows it when asked)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateEditEventActivity create = EventSeeds.open(CreateEditEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateEditEventActivity.class).putExtra("source_screen", "EventsTabFragment"));
        AppHost.idle(500);
        ((TextView) create.findViewById(R.id.cet_event_title)).setText("Photo walk");
        create.findViewById(R.id.ctv_select_category).performClick();
        AppHost.idle(500);
        // The first category row is picked this time; any category is enough to save.
        EventSeeds.row((RecyclerView) EventSeeds.dialog().findViewById(R.id.rv_category), 0).performClick();
        AppHost.idle(1500);
        pickDateAndTime(create, R.id.layout_event_start);
        pickDateAndTime(create, R.id.layout_event_end);
        ((TextView) create.findViewById(R.id.cet_street_one)).setText("1 Main St");

        // Upload photos and videos -> Choose photos -> the gallery answers with one picture
        create.findViewById(R.id.layout_upload_media).performClick();
        AppHost.idle(300);
        // The first row of the media options list is Choose photos, which starts the gallery for a
        // result.
        EventSeeds.row((RecyclerView) EventSeeds.dialog().findViewById(R.id.rv_option_list), 0).performClick();
        AppHost.idle(300);
        ShadowActivity.IntentForResult gallery = shadowOf(create).getNextStartedActivityForResult();
        // The gallery's request code must be 108, the same code the heavy-photo test passes to
        // onActivityResult.
        assertEquals(108, gallery.requestCode);
        File photo = new File(create.getCacheDir(), "walk.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result lists absolute file paths under this extra key.
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(photo.getAbsolutePath())));
        shadowOf(create).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        AppHost.idle(300);
        assertEquals(1, create.mediaList.size());

        create.findViewById(R.id.cbtn_right).performClick();
        AppHost.idle(2000);
        String eventId = EventSeeds.next(create, EventDetailsActivity.class).event.eventId;
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Saving starts the upload service for the new event's media: its id extra must equal the
        // new event's id.
        assertEquals(UploadMediaService.class.getName(), upload.getComponent().getClassName());
        assertEquals("1", upload.getStringExtra("type"));
        assertEquals(eventId, upload.getStringExtra("id"));
    }

    /** A size x size PNG: random pixels make it heavy, one colour keeps it light. */
    private static File png(File dir, String name, int size, boolean noisy) throws Exception {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                image.setRGB(x, y, noisy ? random.nextInt() : 0x3366CC);
            }
        }
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void aLargerPhotoAfterASmallHeavyOneIsKeptAsItIs() throws Exception {
        AppHost.logIn(ann, "secret12");
        CreateEditEventActivity create = EventSeeds.open(CreateEditEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateEditEventActivity.class).putExtra("source_screen", "EventsTabFragment"));
        AppHost.idle(500);
        // the gallery answers with an 800 x 800 photo over 1 MB, then a light 1400 x 1400 one within the limits
        File heavy = png(create.getCacheDir(), "heavy.png", 800, true);
        File light = png(create.getCacheDir(), "light.png", 1400, false);
        // Guards the setup itself: the heavy file must exceed 1,126,400 bytes and the light one
        // must stay under 1,048,576. 800 x 800 noisy RGB pixels come to about 1.9 MB before
        // compression.
        assertTrue(heavy.length() > 1100 * 1024 && light.length() < 1024 * 1024);
        create.onActivityResult(108, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path",
                new ArrayList<>(List.of(heavy.getAbsolutePath(), light.getAbsolutePath()))));
        AppHost.idle(300);
        // The second item keeps the light photo's own path, so it was not replaced by a processed
        // copy.
        assertEquals(light.getAbsolutePath(), create.mediaList.get(1).path);
    }

    /** Ann saves the card of a new user, who then counts among her contacts. */
    private void saveContact(String phone, String firstName) {
        Store.User other = EventSeeds.user(phone, firstName, "Kay");
        synchronized (AppHost.server.store) {
            // Relies on the new user already having a card. It takes the first card whose user_id
            // matches.
            JsonObject card = AppHost.server.store.cardsWhere(c -> Store.str(c, "user_id").equals(String.valueOf(other.id))).get(0);
            AppHost.server.part(CardRoutes.class).save(ann, card, other, "saved");
        }
    }

    @Test
    public void coHostPicksOnTheFirstPageOutlastTheSecond() throws Exception {
        // Ann holds 21 people's cards, so her contacts come in a page of 20 and a page of 1
        for (int i = 0; i < 21; i++) {
            // Phones run from "5557010" to "5557030", so the 21 users are all distinct.
            saveContact("55570" + (10 + i), "Guest" + i);
        }
        AppHost.logIn(ann, "secret12");
        CreateEditEventActivity create = EventSeeds.open(CreateEditEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateEditEventActivity.class).putExtra("source_screen", "EventsTabFragment"));
        AppHost.idle(1500);
        // the first contact is picked as co-host on the screen, then Browse contacts opens the dialog
        EventSeeds.row(create.binding.listOne, 0).performClick();
        create.findViewById(R.id.ctv_browse_cont).performClick();
        AppHost.idle(1500);
        CoHostContactDialog dialog = EventSeeds.fragment(create, CoHostContactDialog.class);
        RecyclerView contacts = dialog.binding.rvContacts;
        // in the dialog the first contact is dropped and the second picked, then a scroll loads page 2
        EventSeeds.row(contacts, 0).performClick();
        EventSeeds.row(contacts, 1).performClick();
        // The id of the contact picked in the dialog is kept so it can be matched after page 2
        // loads.
        String picked = dialog.adapter.contacts.get(1).userId;
        // An unmeasured RecyclerView ignores scrolling. Giving it a 480 x 600 size lets scrollBy
        // reach the end and trigger loading the next page.
        contacts.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        contacts.layout(0, 0, 480, 600);
        contacts.scrollBy(0, 5000);
        AppHost.idle(1500);
        // 20 contacts from page 1 and 1 from page 2.
        assertEquals(21, dialog.adapter.contacts.size());
        dialog.binding.cbtnDone.performClick();
        AppHost.idle(500);
        List<Attendee> coHosts = CardUtils.getSelectedUsers(create.contactAdapter.coHosts);
        // Only the dialog pick remains: dropping the first contact in the dialog also removed the
        // pick made on the screen, and page 2's load did not reset the selection.
        assertEquals(1, coHosts.size());
        assertEquals(picked, coHosts.get(0).userId);
    }

    @Test
    public void coHostSearchTypedQuicklyShowsOnlyTheLastQuerysContacts() throws Exception {
        saveContact("5557001", "Bob");
        saveContact("5557002", "Bea");
        saveContact("5557003", "Cal");
        AppHost.logIn(ann, "secret12");
        CreateEditEventActivity create = EventSeeds.open(CreateEditEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateEditEventActivity.class).putExtra("source_screen", "EventsTabFragment"));
        AppHost.idle(1500);
        create.findViewById(R.id.ctv_browse_cont).performClick();
        AppHost.idle(1500);
        CoHostContactDialog dialog = EventSeeds.fragment(create, CoHostContactDialog.class);
        // "B" then "Bo" before the first reply is in: only Bob is listed, and page 2 is the next
        dialog.binding.emptyBinding.searchView.setQuery("B", false);
        dialog.binding.emptyBinding.searchView.setQuery("Bo", false);
        AppHost.idle(1500);
        assertEquals(1, dialog.adapter.contacts.size());
        // The full name joins the first name with the last name "Kay" given by saveContact.
        assertEquals("Bob Kay", dialog.adapter.contacts.get(0).name);
        // pageNumber is the next page to request, so after the last query's first page it is 2.
        assertEquals(2, dialog.searchState.pageNumber);
    }
}
