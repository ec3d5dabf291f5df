/*
 * Tests LaunchActivity's route for a login kept in the "PREFS_PRIVATE" preferences. The launcher
 * sends it to UpgradingActivity, which logs in against the server with the stored phone and
 * password and then moves on to SplashScreenActivity whether or not that worked. With the right
 * password, the app's login token must map to the user on the server. With a wrong one, the app
 * must end up logged out.
 */
package com.QUASATEC.WeCards.ui.upgrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.launch.LaunchActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.CollectionUtils;
import host.AppHost;
import server.Store;

/** The launcher's legacy path: an older version's stored login is used once to log in silently. */
@RunWith(RobolectricTestRunner.class)
public class UpgradingJobTest {

    private Store.User user;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // Created so the stored country code and phone number match an account whose password is
        // "secret12".
        user = AppHost.user("1", "5551234", "Ann Lee", "secret12");
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /** Leaves the login as an older version stored it, launches the app and lets the upgrading screen answer. */
    private static Activity upgradeWith(String password) throws Exception {
        // commit writes synchronously, so the values are on disk before LaunchActivity reads them
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_PRIVATE", Context.MODE_PRIVATE).edit()
                .putString("country_code", "1").putString("phone_number", "5551234").putString("password", password).commit();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(UpgradingActivity.class.getName(), next.getComponent().getClassName());
        Activity upgrading = Robolectric.buildActivity(UpgradingActivity.class, next).setup().get();
        // Waits up to 30 steps of 100 ms for the upgrading screen to finish once the server has
        // answered.
        for (int i = 0; i < 30 && !upgrading.isFinishing(); i++) {
            AppHost.idle(100);
        }
        next = shadowOf(upgrading).getNextStartedActivity();
        // The splash screen follows on both success and failure, so both tests pass through this
        // check.
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        return upgrading;
    }

    @Test
    public void logsInWithTheStoredLogin() throws Exception {
        Activity upgrading = upgradeWith("secret12");
        // loginTokens maps a token to a user id, so the app's stored token must resolve to this
        // user's id.
        assertEquals(user.id, (long) AppHost.server.store.loginTokens.get(CollectionUtils.getLoginToken(upgrading)));
        assertEquals("secret12", CollectionUtils.getPassword(upgrading));
    }

    @Test
    public void aStaleLoginLeavesTheUserLoggedOut() throws Exception {
        // "oldpass1" differs from the account's password, so the silent login fails.
        assertFalse(CollectionUtils.isLoggedIn(upgradeWith("oldpass1")));
    }
}
