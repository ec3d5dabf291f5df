/*
 * Reads a Facebook Graph profile response and returns the id, name, email, link and, when present,
 * the photo URL to the caller of SocialMediaActivity. The result intent also carries api 1002 and
 * the type from the launching intent, and is set with result -1 before the activity finishes.
 */
package app.social.profile;

import android.app.Activity;
import android.content.Intent;

import com.belrovio.ui.activities.SocialMediaActivity;

import app.ui.CollectionUtils;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocialLoginCallback implements GraphRequest.Callback {
    public final SocialMediaActivity activity;

    /**
     * A null response does nothing: no result is set and the activity stays open. When response.getJSONObject()
     * is null the activity closes with result 0.
     */
    @Override
    public final void onCompleted(GraphResponse response) {
        Activity host = this.activity;
        JSONObject json;
        Intent intent;
        if (response != null) {
            try {
                if (response.getJSONObject() != null) {
                    // The body is rebuilt from its string form, so the reads below work on a
                    // separate object.
                    json = new JSONObject(response.getJSONObject().toString());

                    intent = new Intent();
                    // Missing keys become empty strings rather than absent extras.
                    intent.putExtra("id", json.optString("id", ""));
                    intent.putExtra("name", json.optString("name", ""));
                    intent.putExtra("email", json.optString("email", ""));
                    intent.putExtra("link", json.optString("link", ""));

                    // photo is added only when picture, picture.data and picture.data.url all
                    // exist. A picture value that is not an object throws, which closes the
                    // activity with result 0.
                    if (json.has("picture")) {
                        JSONObject picture = json.getJSONObject("picture");
                        if (picture.has("data")) {
                            picture = picture.getJSONObject("data");
                            if (picture.has("url")) {
                                intent.putExtra("photo", picture.optString("url", ""));
                            }
                        }
                    }

                    CollectionUtils.checkIntent(intent).putExtra("api", 1002);
                    intent.putExtra("type", CollectionUtils.getTypeExtra(host.getIntent()));
                    host.setResult(-1, intent);
                } else {
                    host.setResult(0);
                }
                host.finish();
            } catch (JSONException e) {
                e.printStackTrace();
                host.setResult(0);
                host.finish();
            }
        }
    }

    public SocialLoginCallback(SocialMediaActivity activity) {
        this.activity = activity;
    }
}
