/*
 * Application subclass whose only content is the shared NO_RESULT constant, 0.
 */
package app.social;

import android.app.Application;

public class MainApplication extends Application {
    public static final int NO_RESULT = 0;

}
