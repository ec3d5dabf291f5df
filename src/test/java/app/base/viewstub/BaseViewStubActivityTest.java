/*
 * Checks that createIntent on an activity builds an explicit intent to the given screen and
 * records the calling activity's simple class name under "source_screen". Robolectric only
 * constructs the activity here; it doesn't take it through its lifecycle.
 */
package app.base.viewstub;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.QUASATEC.WeCards.ui.intro.IntroActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseViewStubActivityTest {

    @Test
    public void createIntentNamesTheCallingScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();

        Intent intent = splash.createIntent(IntroActivity.class);

        assertEquals(IntroActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("SplashScreenActivity", intent.getStringExtra("source_screen"));
    }
}
