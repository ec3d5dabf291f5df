/*
 * Process-wide Retrofit holder, null until other code assigns it.
 */
package app.carddesign.ui;

public class SharedConfig {

    public static retrofit2.Retrofit sharedConfig = null;
}
