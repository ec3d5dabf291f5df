// Stand-in for com.twitter.sdk.android.core.TwitterException (Twitter Kit, not served by the registry): why a Twitter request failed.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
