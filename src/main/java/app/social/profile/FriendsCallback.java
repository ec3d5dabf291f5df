/*
 * Turns a Facebook Graph friends response into a list of LinkItem objects and returns it to
 * whatever started SocialMediaActivity. The list goes into the result intent along with api 1002
 * and the type copied from the launching intent. The activity then finishes with result -1.
 */
package app.social.profile;

import android.app.Activity;
import android.content.Intent;

import com.belrovio.ui.activities.SocialMediaActivity;

import app.model.LinkItem;
import app.ui.CollectionUtils;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FriendsCallback implements GraphRequest.Callback {
    public final SocialMediaActivity activity;

    @Override
    public final void onCompleted(GraphResponse response) {
        Activity host = activity;
        // A null response sets no result and leaves the activity open.
        if (response != null) {
            JSONObject json;
            JSONArray data;
            try {
                json = response.getJSONObject();
                // A missing body, or a missing data array below, is treated as a JSON error and
                // closes the activity with result 0.
                if (json == null) {
                    throw new JSONException("No JSON body");
                }
                data = json.getJSONArray("data");
                // An empty data array sets no result and leaves the activity open.
                if (data != null && data.length() > 0) {
                    List items = new ArrayList();

                    try {
                        String jsonText = data.toString();
                        // A parse exception is printed and leaves the list empty, which sends
                        // control to the entry-by-entry fallback.
                        items = CollectionUtils.fromJsonList(jsonText, LinkItem.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Fall back to reading the entries one by one when bulk parsing gave nothing.
                    if (CollectionUtils.isNullOrEmpty(items)) {
                        items = new ArrayList();
                        int i = 0;

                        for(int size = data.length(); i < size; ++i) {
                            JSONObject friend = data.getJSONObject(i);
                            // Missing keys become empty strings, so each entry still yields a
                            // LinkItem.
                            items.add(new LinkItem(friend.optString("id", ""), friend.optString("name", ""), friend.optString("link", "")));
                        }
                    }

                    Intent intent = new Intent();
                    CollectionUtils.putListExtra(items, intent);
                    CollectionUtils.checkIntent(intent).putExtra("api", 1002);
                    intent.putExtra("type", CollectionUtils.getTypeExtra(activity.getIntent()));
                    // -1 is Activity.RESULT_OK.
                    host.setResult(-1, intent);
                    host.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                host.setResult(0);
                host.finish();
            }
        }

    }

    public FriendsCallback(SocialMediaActivity activity) {
        this.activity = activity;
    }
}
