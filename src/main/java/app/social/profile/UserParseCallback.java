/*
 * Reads the profile reply into a PDKUser, setting its uid and first name, then returns those two
 * values to the caller and closes the activity. Other fields are read and checked for form, so a
 * bad value in one of them ends parsing early. Parse errors are logged rather than thrown, and
 * every success path ends with RESULT_OK; a failed request instead shows a toast and closes with
 * RESULT_CANCELED.
 */
package app.social.profile;

import android.content.Intent;
import android.widget.Toast;

import com.belrovio.ui.activities.SocialMediaActivity;
import com.pinterest.android.pdk.PDKCallback;
import com.pinterest.android.pdk.PDKException;
import com.pinterest.android.pdk.PDKResponse;
import com.pinterest.android.pdk.PDKUser;
import com.pinterest.android.pdk.Utils;

import app.ui.CollectionUtils;

import java.text.ParseException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback to handle User details request's reply.
 */
public class UserParseCallback extends PDKCallback {

    public final SocialMediaActivity activity;

    public UserParseCallback(SocialMediaActivity socialMediaActivity) {
        activity = socialMediaActivity;
    }
    @Override
    public void onSuccess(PDKResponse response) {
        Object result = response.getData();
        PDKUser user = new PDKUser();
        try {
            // Any other data type skips parsing, so the PDKUser is delivered just as it was
            // constructed.
            if (result instanceof JSONObject) {
                JSONObject object = (JSONObject) result;
                if (object.has("id")) {
                    user.setUid(object.getString("id"));
                }
                if (object.has("first_name")) {
                    user.setFirstName(object.getString("first_name"));
                }
                if (object.has("last_name")) {
                    object.getString("last_name");
                }
                if (object.has("username")) {
                    object.getString("username");
                }
                if (object.has("bio")) {
                    object.getString("bio");
                }
                if (object.has("created_at")) {
                    // Throws ParseException if the text does not match the pattern of
                    // Utils.dateFormatter; it is caught below.
                    Utils.dateFormatter.parse(object.getString("created_at"));
                }
                if (object.has("counts")) {
                    // getJSONObject throws JSONException if counts is not an object, for example a
                    // number, and that ends parsing.
                    JSONObject counts = object.getJSONObject("counts");
                    if (counts.has("pins")) {
                        counts.getInt("pins");
                    }
                    if (counts.has("following")) {
                        counts.getInt("following");
                    }
                    if (counts.has("followers")) {
                        counts.getInt("followers");
                    }
                    if (counts.has("boards")) {
                        counts.getInt("boards");
                    }
                    if (counts.has("likes")) {
                        counts.getInt("likes");
                    }
                }
                if (object.has("image")) {
                    JSONObject image = object.getJSONObject("image");
                    Iterator<String> iterator = image.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Only object-valued entries are examined; a string or a number under a
                        // key is skipped.
                        if (image.get(key) instanceof JSONObject) {
                            JSONObject entry = image.getJSONObject(key);
                            if (entry.has("url")) {
                                entry.getString("url");
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Utils.loge("PDK: PDKUser parse JSON error %s", e.getLocalizedMessage());
        } catch (ParseException e) {
            Utils.loge("PDK: PDKUser parse error %s", e.getLocalizedMessage());
        }
        activity.user = user;
        Intent intent = new Intent();
        // Reads back from activity.user, so the assignment above must come first.
        intent.putExtra("id", activity.user.getUid());
        // The username extra holds the first name.
        intent.putExtra("username", activity.user.getFirstName());
        CollectionUtils.checkNotNull(intent).putExtra("api", 1006);
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override
    public void onFailure(PDKException error) {
        Toast.makeText(activity, "/me Request failed", Toast.LENGTH_SHORT).show();
        // 0 is Activity.RESULT_CANCELED.
        activity.setResult(0);
        activity.finish();
    }
}
