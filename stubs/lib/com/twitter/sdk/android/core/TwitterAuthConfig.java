// Stand-in for com.twitter.sdk.android.core.TwitterAuthConfig (Twitter Kit, not served by the registry): the app's consumer key and secret.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    public final String consumerKey;
    public final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        // A null key or secret is kept here as given, where Twitter Kit throws for either.
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
