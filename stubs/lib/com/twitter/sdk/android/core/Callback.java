// Stand-in for com.twitter.sdk.android.core.Callback (Twitter Kit, not served by the registry): told how a Twitter request ended.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
