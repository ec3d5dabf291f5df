/*
 * Robolectric tests drive the forgotten-password flow through the real activities, against the
 * server that AppHost starts before each test and stops after it. Each test puts a user in the
 * server's store, then opens ForgotPasswordActivity with "+1" and a phone number typed in. It
 * presses submit and, on success, builds the next activity from the Intent that was started. The
 * success path ends by checking the stored password. The failure paths check the latest toast and
 * that no screen was started.
 */
package com.QUASATEC.WeCards.ui.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.login.LoginActivity;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;
import com.QUASATEC.WeCards.ui.setpassword.SetPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import server.Store;

/** Reset a forgotten password: the phone number, its code, a new password, back to login. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /**
     * Clicks the view, then polls for a started activity, with up to 50 rounds of
     * AppHost.idle(100). It returns the first Intent found, or null if none appears in those
     * rounds; the refusal tests assert on that null. getNextStartedActivity takes the Intent off
     * the shadow's queue, so each Intent is returned once.
     */
    private static Intent click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            AppHost.idle(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static ForgotPasswordActivity open(String phoneNumber) {
        // The source_screen extra names LoginActivity as the screen this one was opened from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class).putExtra("source_screen", "LoginActivity");
        // setup() runs the activity through create, start and resume, so its views exist before
        // the fields are typed into.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        AppHost.type(forgot, R.id.cet_country_code, "+1");
        AppHost.type(forgot, R.id.cet_phone_number, phoneNumber);
        return forgot;
    }

    @Test
    public void setsANewPasswordWithTheSentCode() throws Exception {
        Store.User user = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        Intent next = click(open("5551234"), R.id.cbtn_submit);
        assertEquals(PhoneVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("used_for"));
        // The verification screen is built from the exact Intent the forgot screen started, so its
        // extras, including used_for, carry over.
        Activity verify = Robolectric.buildActivity(PhoneVerificationActivity.class, next).setup().get();
        // Lets the verification screen finish its startup work before its right button is pressed.
        AppHost.idle(500);
        next = click(verify, R.id.cbtn_right);
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity setPassword = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        AppHost.type(setPassword, R.id.cet_password, "newpass1");
        AppHost.type(setPassword, R.id.cet_confirm_password, "newpass1");
        next = click(setPassword, R.id.cbtn_submit);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both checks go through the store itself: the new password must be accepted and the old
        // one rejected.
        assertTrue(AppHost.server.store.checkPassword(user, "newpass1"));
        assertFalse(AppHost.server.store.checkPassword(user, "secret12"));
    }

    @Test
    public void unknownNumberIsRefused() throws Exception {
        AppHost.user("1", "5551234", "Ann Lee", "secret12");
        // "5559999" is not the registered "5551234", so no screen starts in the 50 polling rounds.
        assertNull(click(open("5559999"), R.id.cbtn_submit));
        assertEquals("No account is registered with this phone number.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noAnswerFromTheServerGivesSubmitBack() throws Exception {
        AppHost.user("1", "5551234", "Ann Lee", "secret12");
        // the server is gone: the connection is refused
        AppHost.server.stop();
        ForgotPasswordActivity forgot = open("5551234");
        // With the connection refused, the click still returns null after every polling round.
        assertNull(click(forgot, R.id.cbtn_submit));
        assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast());
        TextView submit = forgot.findViewById(R.id.cbtn_submit);
        // After the failure the button must be enabled again and show its normal label, so the
        // user can submit once more.
        assertTrue(submit.isEnabled());
        assertEquals(forgot.getString(R.string.label_submit), submit.getText().toString());
    }
}
