/*
 * Checks where the app's launch lands. screenAfterSplash starts LaunchActivity, follows it to
 * SplashScreenActivity, idles past the splash delay and returns the class the splash starts next.
 * The result depends on what each test puts in preferences and the local card table before
 * launching. No session gives the intro, a session plus a stored card gives home, and a session
 * alone gives card creation.
 */
package com.QUASATEC.WeCards.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.QUASATEC.WeCards.ui.intro.IntroActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.card.model.Card;
import app.ui.PrefsHelper;
import host.AppHost;

/** The launcher routes through the splash to the intro, the home screen or card creation. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {

    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    /** Launches the app and returns the screen the splash opens after its two seconds. */
    private static Class<?> screenAfterSplash() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent splash = shadowOf(launch).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        Activity splashScreen = Robolectric.buildActivity(SplashScreenActivity.class, splash).setup().get();
        // 2100 ms is a little over the two-second splash delay, so the splash has started its next
        // screen by the time it is read.
        AppHost.idle(2100);
        // Turning the started class name back into a Class lets the tests compare it against
        // activity classes directly.
        return Class.forName(shadowOf(splashScreen).getNextStartedActivity().getComponent().getClassName());
    }

    private static void storeSession() {
        // commit writes synchronously, so the session is stored before the splash reads it; only
        // user_id and login_token are set.
        PrefsHelper.getEditor2(RuntimeEnvironment.getApplication()).putString("user_id", "7").putString("login_token", "token").commit();
    }

    @Test
    public void loggedOutGoesToTheIntro() throws Exception {
        assertEquals(IntroActivity.class, screenAfterSplash());
    }

    @Test
    public void aSessionWithACardGoesHome() throws Exception {
        storeSession();
        // One card row in the local database is all that separates this case from the
        // card-creation one.
        Card card = new Card();
        card.cardId = 1;
        card.tagLine = "1";
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCardDao().insertTags(Collections.singletonList(card));
        assertEquals(HomeActivity.class, screenAfterSplash());
    }

    @Test
    public void aSessionWithoutACardGoesToCardCreation() throws Exception {
        storeSession();
        assertEquals(CardCreateEditActivity.class, screenAfterSplash());
    }
}
