/*
 * Receives the Twitter login result for SocialMediaActivity. A session is handed to the activity.
 * A failure tells the user, cancels the pending authorization and closes the activity as
 * cancelled.
 */
package app.social.profile;

import android.app.Activity;
import android.widget.Toast;

import com.belrovio.ui.activities.SocialMediaActivity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class AuthCallback extends Callback<TwitterSession> {
    public final SocialMediaActivity activity;

    @Override
    public void success(Result<TwitterSession> result) {
        TwitterSession user = result.data;
        activity.handleTwitterSession(user);
    }

    @Override
    public void failure(TwitterException exception) {
        // The user sees the toast, and the caller then gets RESULT_CANCELED with no data.
        Toast.makeText(activity, "Failed to authenticate. Please try again.", Toast.LENGTH_SHORT).show();
        activity.authClient.cancelAuthorize();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public AuthCallback(SocialMediaActivity activity) {
        super();
        this.activity = activity;
    }
}
