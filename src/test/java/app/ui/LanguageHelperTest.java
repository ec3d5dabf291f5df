/*
 * Checks that LanguageHelper.applyLanguage returns a context whose first locale is English while
 * no language_key is stored in the default shared preferences, and is the stored code once one is
 * written.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageHelperTest {

    @Test
    public void wrapsTheContextInTheStoredLanguageElseEnglish() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("en", new LanguageHelper(context).applyLanguage(context).getResources().getConfiguration().getLocales().get(0).getLanguage());

        // commit writes synchronously, so the second helper reads "fr".
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("language_key", "fr").commit();
        assertEquals("fr", new LanguageHelper(context).applyLanguage(context).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
