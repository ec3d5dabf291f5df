// Stand-in for Crashlytics' core kit (not served): a logged exception is written to the log only.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {

    public void logException(Throwable throwable) {
        Log.w("Crashlytics", "logException", throwable);
    }
}
