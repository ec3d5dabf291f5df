/*
 * Pinterest PDK callback that, on success, logs the reply and asks for the signed-in user's
 * profile at "me/", passing that reply to UserParseCallback; on failure it logs the error and
 * closes the activity.
 */
package app.social.profile;

import android.util.Log;

import com.belrovio.ui.activities.SocialMediaActivity;
import com.pinterest.android.pdk.PDKCallback;
import com.pinterest.android.pdk.PDKException;
import com.pinterest.android.pdk.PDKResponse;
import com.pinterest.android.pdk.PDKClient;

import java.util.HashMap;

/**
 * Callback that requests the user's profile once its own request succeeds.
 */
public class ProfileLoginCallback extends PDKCallback {

    public final SocialMediaActivity activity;

    public ProfileLoginCallback(SocialMediaActivity socialMediaActivity) {
        activity = socialMediaActivity;
    }

    @Override
    public void onSuccess(PDKResponse response) {
        Log.d(ProfileLoginCallback.class.getName(), response.getData().toString());
        // Request succeeded. Proceed to request the user's profile fields.
        PDKClient client = PDKClient.getInstance();
        UserParseCallback callback = new UserParseCallback(activity);
        HashMap<String, String> map = new HashMap<>();
        // Comma-separated field list; UserParseCallback keeps the id and first_name values from
        // the reply.
        map.put("fields", "id,image,counts,created_at,first_name,last_name,bio");
        client.getPath("me/", map, callback);
    }

    @Override
    public void onFailure(PDKException error) {
        Log.e(ProfileLoginCallback.class.getName(), error.getDetailMessage());
        // 0 equals Activity.RESULT_CANCELED, the same result ActivityCallback gives on cancel.
        activity.setResult(0);
        activity.finish();
    }
}
