// Stand-in for com.twitter.sdk.android.core.TwitterSession (Twitter Kit, not served by the registry): the signed-in Twitter user.
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final long userId;
    private final String userName;

    public TwitterSession(long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
