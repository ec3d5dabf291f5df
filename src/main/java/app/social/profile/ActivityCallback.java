/*
 * Facebook login callback: a successful sign-in starts one asynchronous Graph API GET, while
 * cancel and error both close the activity with RESULT_CANCELED, and error first shows a short
 * toast.
 */
package app.social.profile;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.belrovio.ui.activities.SocialMediaActivity;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginResult;

import app.ui.CollectionUtils;

import com.facebook.FacebookCallback;

/**
 * Turns the Facebook sign-in outcome into the activity's result.
 */
public class ActivityCallback implements FacebookCallback<LoginResult> {

    public final SocialMediaActivity activity;

    public ActivityCallback(SocialMediaActivity msocialMediaActivity) {
        activity = msocialMediaActivity;
    }

    /**
     * Signed in: asks the Graph API for the profile (SocialLoginCallback), or for the pages the
     * user manages when the screen asked for a page (FriendsCallback).
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        Bundle parameters = new Bundle();
        GraphRequest request;
        // A null or missing type extra fails this check and takes the profile branch; only the
        // exact string "2" selects the accounts request.
        if ("2".equals(CollectionUtils.getTypeExtra(activity.getIntent()))) {
            parameters.putString("fields", "id,name,link");
            request = new GraphRequest(loginResult.getAccessToken(), "me/accounts", parameters, HttpMethod.GET, new FriendsCallback(activity));
        } else {
            parameters.putString("fields", "id,name,email,link,picture.type(large)");
            request = new GraphRequest(loginResult.getAccessToken(), "me", parameters, HttpMethod.GET, new SocialLoginCallback(activity));
        }
        // Runs off the calling thread, so onSuccess returns before the reply arrives, and the
        // activity is not finished here.
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        // RESULT_CANCELED with no data intent tells the caller that sign-in was abandoned.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onError(FacebookException error) {
        Toast.makeText(activity, "Failed to authenticate. Please try again.", Toast.LENGTH_SHORT).show();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
