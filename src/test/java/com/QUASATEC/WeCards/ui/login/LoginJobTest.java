/*
 * Checks logging in under Robolectric against the host's in-process server, both with phone and
 * password through AppHost.logIn and with Google through the login screen. Each test starts the
 * host fresh and stops it afterwards, so users and tokens never carry over between tests.
 */
package com.QUASATEC.WeCards.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.belrovio.ui.activities.SocialMediaActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ui.CollectionUtils;
import host.AppHost;
import server.Store;

/** Log in with phone and password, or sign in with Google, through the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    @Test
    public void logsInAndOpensHome() throws Exception {
        Store.User user = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        // AppHost.logIn returns the intent that login started, here the home screen; the saved
        // session is then read through CollectionUtils.
        Intent next = AppHost.logIn(user, "secret12");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A bare activity is built only to serve as the context for the CollectionUtils reads.
        Activity app = Robolectric.buildActivity(Activity.class).get();
        assertEquals(String.valueOf(user.id), CollectionUtils.getUserId(app));
        // The saved token must be a key in the server's token map that points back to this user's
        // id, so the session holds a token the server issued.
        assertEquals(user.id, (long) AppHost.server.store.loginTokens.get(CollectionUtils.getLoginToken(app)));
        assertEquals("Ann Lee", CollectionUtils.getFullName(app));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Store.User user = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        // logIn returns null when no next screen was started, and the refusal is shown as a toast.
        assertNull(AppHost.logIn(user, "wrong123"));
        assertEquals("Invalid phone number or password.", ShadowToast.getTextOfLatestToast());
    }

    /** The Google button opens the sign-in screen; its reply (an account) logs in through socialLogin. */
    @Test
    public void signsInWithGoogle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("source_screen", "IntroActivity");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.findViewById(R.id.cbtn_login_with_google).performClick();
        // The Google button starts SocialMediaActivity for result with api 1001 instead of signing
        // in directly; clearing the started queue afterwards leaves only later activities to be
        // found.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SocialMediaActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1001, request.intent.getIntExtra("api", 0));
        shadowOf(login).clearNextStartedActivities();

        // what Google's sign-in screen hands back for the account the user picked
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-42\",\"email\":\"ann@example.com\","
                + "\"displayName\":\"Ann Lee\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600)
                + ",\"obfuscatedIdentifier\":\"g-42\",\"grantedScopes\":[]}");
        // The reply carries the account and a success status under the extra names that the login
        // screen reads from SocialMediaActivity's result.
        Intent reply = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, reply);
        Intent next = null;
        // The social login answers asynchronously, so the test polls up to 50 times, idling 100
        // each time, until a next screen appears.
        for (int i = 0; i < 50 && next == null; i++) {
            AppHost.idle(100);
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The server created a user from the account's id and display name, and the app marks the
        // session as a social login.
        Store.User user = AppHost.server.store.users.get(Long.parseLong(CollectionUtils.getUserId(login)));
        assertEquals("2:g-42", user.socialId);
        assertEquals("Ann Lee", user.fullName);
        assertTrue(CollectionUtils.isSocialLogin(login));
    }
}
