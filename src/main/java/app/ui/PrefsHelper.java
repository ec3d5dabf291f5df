/*
 * Opens the two private SharedPreferences files by name and wraps common reads and writes of the
 * session file. The private file is reached only through getPrivatePrefs and getPrivateEditor.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the session file read and written by every screen, and the private file
 * that holds the auth token, the device token and the app version.
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    /** The session file: user id, login token, profile and the flags the screens keep. */
    public static final String PREFS_NAME = "wecards_pref";

    /** The private file: auth token, device token and the version marker of the migrations. */
    public static final String PRIVATE_PREFS_NAME = "wecards_private_pref";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new editor, so changes count only when the caller applies or commits
     * that same editor.
     */
    public static SharedPreferences.Editor getEditor2(Context context) {
        return getPrefs(context).edit();
    }

    public static String getString2(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after
     * sees the new value.
     */
    public static void putString(Context context, String key, String value) {
        getEditor2(context).putString(key, value).apply();
    }

    public static SharedPreferences getPrivatePrefs(Context context) {
        return context.getSharedPreferences(PRIVATE_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPrivateEditor(Context context) {
        return getPrivatePrefs(context).edit();
    }

    /**
     * Returns an editor of the session file, not of the private file, just as getEditor2 does.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getEditor2(context);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getEditor2(context).putBoolean(key, value).apply();
    }

    /** A session setting (see getString2). */
    public static String getString(Context context, String key, String defaultValue) {
        return getString2(context, key, defaultValue);
    }

}
