/*
 * Returns a context whose configuration uses the language code stored under "language_key" in the
 * default shared preferences, with "en" when none is stored. It also makes that locale the process
 * default. Callers must use the returned context, because the one passed in keeps its own
 * configuration.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LanguageHelper {
    public final SharedPreferences preferences;

    public LanguageHelper(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Wraps the context with the selected language's Configuration
     *
     * @param context wrap this context
     * @return the wrapped context
     */
    public Context applyLanguage(Context context) {
        String language = preferences.getString("language_key", "en");
        // set application Language
        Locale locale = new Locale(language);
        // Changes the default for all locale-dependent formatting in the process, not just for
        // resources read through the returned context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copying the configuration leaves the original context's resources unchanged.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

}
