/*
 * Static fields reset when the process restarts; nothing here is written to storage.
 */
package app.state;

/**
 * Flags about the screens shown in this run of the app.
 */
public final class SessionFlags {

    /**
     * Set once the login screen has been opened.
     */
    public static boolean loginScreenOpened;

    private SessionFlags() {
    }
}
