// Stand-in for com.twitter.sdk.android.core.Twitter (Twitter Kit, not served by the registry): keeps the one configuration the app starts it with.
package com.twitter.sdk.android.core;

public class Twitter {

    private static Twitter instance;

    public final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    public static synchronized void initialize(TwitterConfig config) {
        if (instance == null) {
            instance = new Twitter(config);
        }
    }
}
