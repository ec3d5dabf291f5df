package com.QUASATEC.WeCards.baseui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;

import b.t.a_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.z.a.a.a.d_2;
import d.z.a.a.a.k_2;
import d.z.a.a.a.q;

import e.a.a.a.f_2;

import java.io.File;
import java.util.Set;

import k.b.a.x.h_2;

import locale.CountryLookup;
import app.ui.LanguageHelper;
import app.config.AppConfig;

public class MyApplication extends Application {
    public static boolean sdkReady;
    public static MyApplication instance;
    // Custom context wrapper (for changing language)
    public static LanguageHelper localeWrapper;
    public static Activity currentActivity;


    @Override
    public void attachBaseContext(Context base) {
        new CountryLookup(base);
        // Context wrapping (for changing language)
        localeWrapper = new LanguageHelper(base);
        // The wrapped context has to reach super.attachBaseContext, so the app's resources pick up
        // the chosen language. Wrapping after that call would have no effect.
        base = localeWrapper.applyLanguage(base);
        super.attachBaseContext(base);
        // Install the secondary dex files
        Set<File> installedApk = a_2.a;
        Log.i("MultiDex", "Installing application");
        // The labelled block lets the no-ApplicationInfo case skip both the install and the result
        // log, but still reach the final debug log.
        install:
        {
            String message;
            // When a_2.b is true, only the message is logged and no install runs.
            if (a_2.b) {
                message = "VM has multidex support, MultiDex support library is disabled.";
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break install;
                    }
                    a_2.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                            "secondary-dexes", "", true);
                    message = "install done";
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
            }
            Log.i("MultiDex", message);
        }
        Log.d("MyApplication", "attachBaseContext");
    }


    /**
     * Called when application is created
     */
    @Override
    public void onCreate() {
        // instance is set before super.onCreate, so code reached from it can already read
        // MyApplication.instance.
        instance = this;
        super.onCreate();
        // Load the time zone rules from the assets, only once
        if (!d.s.a.a_2.a.getAndSet(true)) {
            d.s.a.b_2 initializer = new d.s.a.b_2(this, "org/threeten/bp/TZDB.dat");
            if (h_2.a.get()) {
                throw new IllegalStateException("Already initialized");
            }
            // compareAndSet from null means only the first initializer is stored. Any earlier one,
            // even a default, makes this throw.
            if (!h_2.b.compareAndSet(null, initializer)) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        // Both AppConfig.debugMode and the local get TRUE. The local is passed into the client
        // config below.
        Boolean debugMode = AppConfig.debugMode = Boolean.TRUE;
        f_2.f(this, new d.g.a.a_2());

        // Firebase
        FirebaseAnalytics.getInstance(this);

        // Build the client configuration and create the shared instance once
        Context applicationContext = getApplicationContext();
        d_2 logger = new d_2(3);
        d.z.a.a.a.n authConfig = new d.z.a.a.a.n("YOUR_CONSUMER_KEY",
                "YOUR_CONSUMER_SECRET");
        q config = new q(applicationContext, logger, authConfig, null, debugMode, null);
        // The check and assignment share the class lock, so only one k_2 is created even if this
        // ran twice.
        synchronized (k_2.class) {
            if (k_2.b == null) {
                k_2.b = new k_2(config);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Internationalization (for changing language)
        localeWrapper.applyLanguage(this);

        Log.d("MyApplication", "onConfigurationChanged: " + newConfig.locale.getLanguage());

        // Follow the system night mode
        switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                b.b.c.k_2.z(2);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                b.b.c.k_2.z(1);
                break;
        }
    }


}
