/*
 * Robolectric tests drive the sign-up flow through the real activities, against the server that
 * AppHost starts before each test and stops after it. The signUp helper fills the form, presses
 * create and returns the verification screen after the code request has had time to finish. The
 * success test reads the code from the server's store and checks that a user is created. The
 * refusal test types a code that differs from it and checks that no user exists. A separate test
 * checks that the form's data bindings have no pending work once idle.
 */
package com.QUASATEC.WeCards.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.CollectionUtils;
import host.AppHost;
import server.Store;

/** Sign up with a phone number and verify it with the code the stand-in sends. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /** Fills the sign-up form and returns the verification screen it opens, with the code sent. */
    private PhoneVerificationActivity signUp() throws Exception {
        // The source_screen extra names IntroActivity as the screen sign-up was opened from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("source_screen", "IntroActivity");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        AppHost.type(signUp, R.id.cet_name, "Ann Lee");
        AppHost.type(signUp, R.id.cet_country_code, "+1");
        AppHost.type(signUp, R.id.cet_phone_number, "5551234");
        AppHost.type(signUp, R.id.cet_email, "ann@example.com");
        AppHost.type(signUp, R.id.cet_password, "secret12");
        AppHost.type(signUp, R.id.cet_confirm_password, "secret12");
        // Create must start the verification screen. If it does not, next is null and the
        // assertion below fails.
        Intent next = submit(signUp, R.id.cbtn_create);
        assertEquals(PhoneVerificationActivity.class.getName(), next.getComponent().getClassName());
        PhoneVerificationActivity verify = Robolectric.buildActivity(PhoneVerificationActivity.class, next).setup().get();
        // This wait is longer than the other tests use, so the code request completes before
        // callers read smsCodes or the pin view.
        AppHost.idle(1500);
        return verify;
    }

    /**
     * It polls in the same way as the forgot-password tests: up to 50 rounds of AppHost.idle(100),
     * returning the first started Intent or null.
     */
    private static Intent submit(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            AppHost.idle(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void signsUpWithTheSentCode() throws Exception {
        PhoneVerificationActivity verify = signUp();
        // no SMS can be sent here: the stand-in answers sms_sent "0" and the app fills the code in
        String code = AppHost.server.store.smsCodes.get("1 5551234 1");
        // The pin view is read as a TextView; its text must equal the stored code.
        assertEquals(code, ((TextView) verify.findViewById(R.id.pinview)).getText().toString());
        Intent next = submit(verify, R.id.cbtn_right);
        assertNotNull(next);
        assertEquals(CardCreateEditActivity.class.getName(), next.getComponent().getClassName());
        // The user is found only after the code is accepted. The refusal test expects null here.
        Store.User user = AppHost.server.store.findByPhone("1", "5551234");
        assertEquals("Ann Lee", user.fullName);
        // The user id the app saved must equal the server's numeric id as a string.
        assertEquals(String.valueOf(user.id), CollectionUtils.getUserId(verify));
    }

    @Test
    public void formBindingsSettle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("source_screen", "IntroActivity");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        // Idles for a while after setup, so any bindings still queued would have had a chance to
        // run.
        AppHost.idle(500);
        // the included blocks bind in the form's pass, so nothing is left pending to rebind every frame
        assertFalse(signUp.binding.hasPendingBindings());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        PhoneVerificationActivity verify = signUp();
        // The code typed always differs from the sent one: if the store holds "0000" it types
        // "1111", otherwise "0000".
        AppHost.type(verify, R.id.pinview, "0000".equals(AppHost.server.store.smsCodes.get("1 5551234 1")) ? "1111" : "0000");
        assertNull(submit(verify, R.id.cbtn_right));
        assertEquals("Invalid verification code.", ShadowToast.getTextOfLatestToast());
        // A refused code must leave no account behind for the number.
        assertNull(AppHost.server.store.findByPhone("1", "5551234"));
    }
}
