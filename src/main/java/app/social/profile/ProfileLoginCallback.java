package app.social.profile;

import android.util.Log;

import com.belrovio.ui.activities.SocialMediaActivity;

import java.util.HashMap;

/**
 * Callback that requests the user's profile once its own request succeeds.
 */
public class ProfileLoginCallback extends d.v.a.a.a_2 {

    /**
     * Calls the activity's setResult and finish, which must then run on the main thread.
     */
    public final SocialMediaActivity activity;

    public ProfileLoginCallback(SocialMediaActivity socialMediaActivity) {
        activity = socialMediaActivity;
    }

    /**
     * On success, logs the reply and asks for "me/" with a fixed field list; UserParseCallback
     * then finishes the activity.
     */
    @Override
    public void b(d.v.a.a.f_2 response) {
        Log.d(ProfileLoginCallback.class.getName(), response.a.toString());
        // Request succeeded. Proceed to request the user's profile fields.
        d.v.a.a.c_2 client = d.v.a.a.c_2.a();
        UserParseCallback callback = new UserParseCallback(activity);
        HashMap<String, String> map = new HashMap<>();
        map.put("fields", "id,image,counts,created_at,first_name,last_name,bio");
        client.b("me/", map, callback);
    }

    /**
     * On error, logs error.b and finishes with 0, which is Activity.RESULT_CANCELED.
     */
    @Override
    public void a(d.v.a.a.d_2 error) {
        Log.e(ProfileLoginCallback.class.getName(), error.b);
        activity.setResult(0);
        activity.finish();
    }
}
