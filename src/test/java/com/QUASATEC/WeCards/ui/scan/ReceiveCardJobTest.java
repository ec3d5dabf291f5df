/*
 * Runs Bob's side of receiving a card in Robolectric. Setup creates Ann's card and share on the
 * BackendStandIn server, logs Bob in through the app's login screen and keeps the HomeActivity it
 * lands on. Each test opens the scanner from home and gives it either a gallery image or the
 * access-key path. The scanner's result is then handed back to home by hand, because Robolectric
 * delivers no results between activities it builds. Success is checked on both sides: home starts
 * ExchangeCardActivity, and both the server's receipts and the app's local database hold the card.
 * The field scan is set by openScanner and must be set before returnToHome reads it.
 */
package com.QUASATEC.WeCards.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.directory.KeyInAccessDialog;
import com.QUASATEC.WeCards.ui.directory.exchangecard.ExchangeCardActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.card.model.Card;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** Bob receives Ann's card by the QR code of her share (picked from the gallery) or by its access key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiveCardJobTest {

    /**
     * Gives each test its own directory for the picked image file, removed when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Store.User bob;
    /**
     * The JSON from newShare; its "_card", "_qr" and "card_key" entries are what the tests scan,
     * type and look up.
     */
    private JsonObject share;
    private HomeActivity home;
    /**
     * Set by openScanner and used again by returnToHome as the request the scanner's result
     * answers.
     */
    private Intent scan;

    @Before
    public void start() throws Exception {
        // Must come first, because it sets AppHost.server, which user, logIn and the part lookup
        // below all read.
        AppHost.start();
        // the phone's back camera (it gives no frames here)
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registered statically under index 0, so stop has to clear it before the next test
        // registers it again.
        ShadowCamera.addCameraInfo(0, back);
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        JsonObject params = new JsonObject();
        params.addProperty("first_name", "Ann");
        params.addProperty("last_name", "Lee");
        CardRoutes cards = AppHost.server.part(CardRoutes.class);
        // The share exists on the server before Bob logs in, and its card id is what both receipt
        // checks look up.
        share = cards.newShare(cards.newCard(ann, new Request("card/create", params), "1"));
        bob = AppHost.user("1", "5559876", "Bob Kay", "secret34");
        // logIn returns the intent the login screen started next, so building from it opens home
        // as after a real login.
        home = Robolectric.buildActivity(HomeActivity.class, AppHost.logIn(bob, "secret34")).setup().get();
        // Lets home's first requests to the server finish before any test clicks.
        AppHost.idle(500);
    }

    @After
    public void stop() {
        // Camera info lives in static state and would otherwise carry into the next test.
        ShadowCamera.clearCameraInfo();
        AppHost.stop();
    }

    /** The centre Scan button opens the scanner for a result. */
    private ScanActivity openScanner() throws Exception {
        home.findViewById(R.id.action_scan).performClick();
        // Taking the next started intent consumes it, so later polls on home see only what comes
        // after.
        scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // Robolectric only records the start, so the scanner is built from that intent to run as
        // the system would run it.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        AppHost.idle(300);
        return scanner;
    }

    /** The scanner's answer goes back to the home screen, as the system hands it on. */
    private void returnToHome(ScanActivity scanner) throws Exception {
        assertTrue(scanner.isFinishing());
        // receiveResult matches scan against home's recorded starts to find the request code, so
        // scan must be the exact intent home started.
        shadowOf(home).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppHost.idle(100);
    }

    /** Picks the image from the gallery the scanner asked for. */
    private void pickImage(ScanActivity scanner, byte[] png) throws Exception {
        // Tapping the QR preview makes the scanner ask for an image, and the next started intent
        // is that request.
        scanner.findViewById(R.id.civ_show_qrcode).performClick();
        Intent gallery = shadowOf(scanner).getNextStartedActivity();
        File file = folder.newFile("picked.png");
        Files.write(file.toPath(), png);
        // The answer carries a file Uri to the written PNG, which the scanner then reads and
        // decodes.
        shadowOf(scanner).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppHost.idle(300);
    }

    /**
     * Polls up to 100 times with 100 ms idles (about 10 s of device time), because home opens the
     * exchange screen only after the server's reply arrives.
     */
    private void assertExchangeScreenOpens() throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            AppHost.idle(100);
            next = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull("the exchange screen opens", next);
        assertEquals(ExchangeCardActivity.class.getName(), next.getComponent().getClassName());
    }

    private void assertBobHoldsAnnsCard() {
        // A receipt keyed by the card id and Bob's id exists only once the server has recorded the
        // exchange.
        assertNotNull(AppHost.server.store.receipt(Store.num(share, "_card"), bob.id));
        // The local row is found under the server's card id, which shows the app saved the card it
        // received.
        Card saved = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCardDao().getCard(Store.num(share, "_card"));
        assertEquals("2", saved.tagLine);
    }

    @Test
    public void aQrCodePickedFromTheGalleryReceivesTheCard() throws Exception {
        ScanActivity scanner = openScanner();
        // The image is made from the share's "_qr" string, so the scanner decodes exactly what the
        // share carries.
        pickImage(scanner, Store.qrPng(Store.str(share, "_qr")).bytes);
        returnToHome(scanner);
        assertExchangeScreenOpens();
        assertBobHoldsAnnsCard();
    }

    @Test
    public void anImageWithoutAQrCodeIsRefused() throws Exception {
        ScanActivity scanner = openScanner();
        // A blank 64 by 64 image holds no code, and writing it as PNG sends it down the same file
        // path as the success case.
        java.awt.image.BufferedImage blank = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(blank, "png", png);
        pickImage(scanner, png.toByteArray());
        // On failure the scanner stays open, so returnToHome is not called and the only sign is
        // the toast.
        assertFalse(scanner.isFinishing());
        assertEquals(scanner.getString(R.string.error_please_check_there_is_valid_qr_code), ShadowToast.getTextOfLatestToast());
    }

    /** "Key in access code" on the scanner opens the key-in dialog on the home screen, where the key is typed. */
    private void keyIn(String key) throws Exception {
        ScanActivity scanner = openScanner();
        // The access-key option closes the scanner with a result, and the dialog appears on home
        // only once that result is delivered.
        scanner.findViewById(R.id.ctv_access_key).performClick();
        returnToHome(scanner);
        KeyInAccessDialog dialog = null;
        // Keeps the last KeyInAccessDialog among home's fragments, or null if there is none.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            dialog = fragment instanceof KeyInAccessDialog ? (KeyInAccessDialog) fragment : dialog;
        }
        assertNotNull("the key-in dialog shows", dialog);
        ((TextView) dialog.getDialog().findViewById(R.id.pinview)).setText(key);
    }

    @Test
    public void theAccessKeyReceivesTheCard() throws Exception {
        keyIn(Store.str(share, "card_key"));
        assertExchangeScreenOpens();
        assertBobHoldsAnnsCard();
    }

    @Test
    public void aWrongAccessKeyIsRefusedWithTheServersMessage() throws Exception {
        // "QQQQ" is not the share's key, so the server refuses it with its own message.
        keyIn("QQQQ");
        // Waits up to about 10 s of device time for the first toast, because the server's reply
        // arrives on another thread.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppHost.idle(100);
        }
        assertEquals("Invalid code.", ShadowToast.getTextOfLatestToast());
        // The refusal changes nothing on either side: no exchange screen opens and no receipt is
        // recorded.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(AppHost.server.store.receipt(Store.num(share, "_card"), bob.id));
    }
}
