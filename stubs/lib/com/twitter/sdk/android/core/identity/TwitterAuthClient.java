// Stand-in for com.twitter.sdk.android.core.identity.TwitterAuthClient (Twitter Kit, not served by the registry): no Twitter sign-in can be had here, so it fails.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the sign-in in progress; authorize answers with a failure, since neither the Twitter app
 * nor its web sign-in is reachable.
 */
public class TwitterAuthClient {

    private final AtomicReference<Callback<TwitterSession>> pending = new AtomicReference<>();

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        pending.set(callback);
        // Fails at once, inside this call. Twitter Kit starts the Twitter app or web sign-in and
        // only answers later, from onActivityResult, which here tells no callback anything.
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    public void cancelAuthorize() {
        pending.set(null);
    }

    public int getRequestCode() {
        return 140;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        pending.set(null);
    }
}
