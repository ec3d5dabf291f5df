/*
 * Exercises the profile screen and the account screens it opens, for a user logged in during
 * setUp, each against the host's in-process server. open builds any screen as if it were started
 * from the profile, text reads a TextView, and click taps a view and waits for the reply by
 * polling for a started activity. The assertions then check both the app's saved session through
 * CollectionUtils and the server store's record, so each change is seen on both sides.
 */
package com.QUASATEC.WeCards.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import androidx.appcompat.app.AlertDialog;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.intro.IntroActivity;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;
import com.QUASATEC.WeCards.ui.profile.aboutandhelp.AboutAndHelpActivity;
import com.QUASATEC.WeCards.ui.profile.changenumber.ChangeNumberActivity;
import com.QUASATEC.WeCards.ui.profile.changepassword.ChangePasswordActivity;
import com.QUASATEC.WeCards.ui.profile.editprofile.EditProfileActivity;
import com.QUASATEC.WeCards.ui.profile.feedback.FeedbackActivity;
import com.belrovio.customviews.CustomRatingBar;
import com.belrovio.ui.activities.ComposeEmailActivity;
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

import app.ui.CollectionUtils;
import host.AppHost;
import server.AccountRoutes;
import server.Store;

/** The profile screen and the account screens it opens, for a user who logged in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * The logged-in user. The server updates this same object, so the tests read its fields
     * directly after saving.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        user = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        assertNotNull(AppHost.logIn(user, "secret12"));
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /**
     * Every screen gets source_screen set to ProfileActivity, and setup() runs it through resume.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("source_screen", "ProfileActivity");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view and lets the reply arrive; returns the screen the app opened, if any. */
    private static Intent click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Intent next = null;
        // Polls up to 30 times, idling 100 each time, and stops early once a screen has started or
        // the activity is finishing; a click that only finishes the screen or shows a toast
        // therefore returns null.
        for (int i = 0; i < 30 && next == null && !activity.isFinishing(); i++) {
            AppHost.idle(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void logsOut() throws Exception {
        ProfileActivity profile = open(ProfileActivity.class);
        String token = CollectionUtils.getLoginToken(profile);
        profile.findViewById(R.id.cell_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = null;
        // Logout is confirmed through the alert's positive button, and the reply arrives only
        // after idling, hence the polling.
        for (int i = 0; i < 30 && next == null; i++) {
            AppHost.idle(100);
            next = shadowOf(profile).getNextStartedActivity();
        }
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // The token read before logout must be gone from the server's map, and the session must be
        // cleared.
        assertFalse(AppHost.server.store.loginTokens.containsKey(token));
        assertFalse(CollectionUtils.isLoggedIn(profile));
    }

    @Test
    public void deletesTheAccountOnlyWithItsPassword() throws Exception {
        DeleteAccountActivity delete = open(DeleteAccountActivity.class);
        AppHost.type(delete, R.id.cet_password, "wrong123");
        // A wrong password starts no screen, so click returns null and the error arrives as a
        // toast; the same screen is then reused with the right password.
        assertNull(click(delete, R.id.cbtn_right));
        assertEquals(delete.getString(R.string.error_password_wrong), ShadowToast.getTextOfLatestToast());
        AppHost.type(delete, R.id.cet_password, "secret12");
        Intent next = click(delete, R.id.cbtn_right);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // The account is removed from the store and the session ended.
        assertNull(AppHost.server.store.users.get(user.id));
        assertFalse(CollectionUtils.isLoggedIn(delete));
    }

    @Test
    public void editsTheProfile() throws Exception {
        EditProfileActivity edit = open(EditProfileActivity.class);
        assertEquals("Ann Lee", text(edit, R.id.cet_name));
        AppHost.type(edit, R.id.cet_name, "Ann Smith");
        AppHost.type(edit, R.id.cet_email, "ann@example.com");
        click(edit, R.id.cbtn_right);
        assertTrue(edit.isFinishing());
        // The server updated the shared user object, and a freshly opened profile screen shows the
        // new name.
        assertEquals("Ann Smith", user.fullName);
        assertEquals("ann@example.com", user.email);
        assertEquals("Ann Smith", text(open(ProfileActivity.class), R.id.ctv_user_name));
    }

    @Test
    public void theProfileCountsTheAgeUpToTheLastBirthday() throws Exception {
        // thirty years ago tomorrow: 29 until then
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        born.add(Calendar.DAY_OF_MONTH, 1);
        EditProfileActivity edit = open(EditProfileActivity.class);
        // Example: born today minus 30 years plus one day, so the 30th birthday is tomorrow and
        // the shown age must still be 29; counting whole years alone would give 30. The date is
        // typed with a US-locale month name.
        AppHost.type(edit, R.id.ctv_birth_date, new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(born.getTime()));
        click(edit, R.id.cbtn_right);
        // The age is read from a newly opened profile screen after the save.
        assertEquals("29 y.o.", text(open(ProfileActivity.class), R.id.ctv_birth_year));
    }

    @Test
    public void changesThePassword() throws Exception {
        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        AppHost.type(change, R.id.cet_old_password, "wrong123");
        AppHost.type(change, R.id.cet_new_password, "newpass1");
        AppHost.type(change, R.id.cet_confirm_password, "newpass1");
        // The first attempt has a wrong old password, so the screen stays open with an error
        // toast; only the second attempt, with the right one, finishes it.
        click(change, R.id.cbtn_right);
        assertEquals(change.getString(R.string.error_msg_invalid_old_password), ShadowToast.getTextOfLatestToast());
        AppHost.type(change, R.id.cet_old_password, "secret12");
        click(change, R.id.cbtn_right);
        assertTrue(change.isFinishing());
        // The new password is checked against the server store and must also be saved in the app's
        // session.
        assertTrue(AppHost.server.store.checkPassword(user, "newpass1"));
        assertEquals("newpass1", CollectionUtils.getPassword(change));
    }

    @Test
    public void changesThePhoneNumber() throws Exception {
        ChangeNumberActivity change = open(ChangeNumberActivity.class);
        AppHost.type(change, R.id.cet_country_code, "+1");
        AppHost.type(change, R.id.cet_phone_number, "5559876");
        AppHost.type(change, R.id.cet_password, "secret12");
        Intent next = click(change, R.id.cbtn_right);
        // A number change goes through verification: the started screen is
        // PhoneVerificationActivity with used_for "5".
        assertEquals(PhoneVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("used_for"));
        Activity verify = Robolectric.buildActivity(PhoneVerificationActivity.class, next).setup().get();
        AppHost.idle(500);
        // The new number is asserted only after the verification screen confirms and finishes.
        click(verify, R.id.cbtn_right);
        assertTrue(verify.isFinishing());
        assertEquals("5559876", user.phoneNumber);
        assertEquals("5559876", CollectionUtils.getPhoneNumber(verify));
    }

    @Test
    public void sendsFeedbackAndAFullRatingAsksForARating() throws Exception {
        ProfileActivity profile = open(ProfileActivity.class);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        AppHost.type(feedback, R.id.cet_email, "ann@example.com");
        click(feedback, R.id.cbtn_right);
        // Sending without a rating is refused with the empty-rate toast, even though an email is
        // filled in.
        assertEquals(feedback.getString(R.string.error_msg_feedback_empty_rate), ShadowToast.getTextOfLatestToast());
        ((CustomRatingBar) feedback.findViewById(R.id.rating_bar)).setRating(5);
        AppHost.type(feedback, R.id.cet_feedback, "Works well");
        click(feedback, R.id.cbtn_right);
        assertTrue(feedback.isFinishing());
        // A rating of 5 with a comment is accepted; the server's first feedback entry holds the
        // comment and the rating as strings.
        JsonObject sent = AppHost.server.part(AccountRoutes.class).feedback.get(0);
        assertEquals("Works well", sent.get("comment").getAsString());
        assertEquals("5", sent.get("rating").getAsString());
        // the profile screen, still open below, offers to rate the app in the store
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        ((AlertDialog) rate).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        // The store link is started by the profile screen, so it is read from the profile's own
        // shadow, not the feedback screen's.
        assertEquals(Intent.ACTION_VIEW, shadowOf(profile).getNextStartedActivity().getAction());
    }

    @Test
    public void opensLegalPagesAndTellsAFriend() throws Exception {
        AboutAndHelpActivity about = open(AboutAndHelpActivity.class);
        about.findViewById(R.id.cell_privacy_policy).performClick();
        // The privacy policy opens as an ACTION_VIEW of a web page.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.vendor.example/privacy_policy", page.getDataString());
        ProfileActivity profile = open(ProfileActivity.class);
        profile.findViewById(R.id.cell_tell_friend).performClick();
        // Tell a friend starts an intent whose wrapped EXTRA_INTENT is the ACTION_SEND that
        // carries the share text resource.
        Intent share = shadowOf(profile).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(profile.getString(R.string.label_msg_wecard_share), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The login screen's help writes the device report to a log file that the mail shares through the app's file provider. */
    @Test
    public void helpWritesTheLogForTheMail() throws Exception {
        // Built without any extras; after a short idle, the log file must already exist, and the
        // pending mail text must contain the connection string resource.
        ComposeEmailActivity help = Robolectric.buildActivity(ComposeEmailActivity.class).setup().get();
        AppHost.idle(100);
        assertTrue(help.logFile.exists());
        assertTrue(help.pendingText.contains(help.getString(R.string.connection)));
    }
}
