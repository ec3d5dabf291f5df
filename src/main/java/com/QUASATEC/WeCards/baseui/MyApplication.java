package com.QUASATEC.WeCards.baseui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import io.fabric.sdk.android.Fabric;

import locale.CountryLookup;
import app.ui.LanguageHelper;
import app.config.AppConfig;

public class MyApplication extends Application {
    public static boolean sdkReady;
    public static MyApplication instance;
    // Custom context wrapper (for changing language)
    public static LanguageHelper localeWrapper;
    public static Activity currentActivity;
    public static Context appContext;
    /** Whether one of the app's screens is in the foreground. */
    public static boolean isRunning;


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
        MultiDex.install(this);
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
        appContext = getApplicationContext();
        super.onCreate();
        // Load the time zone rules from the assets, only once
        AndroidThreeTen.init(this);
        // Both AppConfig.debugMode and the local get TRUE. The local is passed into the client
        // config below.
        Boolean debugMode = AppConfig.debugMode = Boolean.TRUE;
        Fabric.with(this, new Crashlytics());

        // Firebase
        FirebaseAnalytics.getInstance(this);

        // Build the client configuration and create the shared instance once
        Context applicationContext = getApplicationContext();
        DefaultLogger logger = new DefaultLogger(Log.DEBUG);
        TwitterAuthConfig authConfig = new TwitterAuthConfig("YOUR_CONSUMER_KEY",
                "YOUR_CONSUMER_SECRET");
        TwitterConfig config = new TwitterConfig.Builder(applicationContext).logger(logger).twitterAuthConfig(authConfig).debug(debugMode).build();
        Twitter.initialize(config);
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
                AppCompatDelegate.setDefaultNightMode(2);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                AppCompatDelegate.setDefaultNightMode(1);
                break;
        }
    }


}
