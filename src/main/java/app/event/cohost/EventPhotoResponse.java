/*
 * Turns a successful photo-list response into media items for the activity's photo adapter, each
 * built from one entry's "photo" value with type "2", and shows the media layout. Failures go to
 * the activity's showError.
 */
package app.event.cohost;

import android.view.View;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.card.model.MediaItem;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.internal.LinkedTreeMap;

public class EventPhotoResponse implements ApiResponse {

    public final CreateEditEventActivity activity;

    public EventPhotoResponse(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        CreateEditEventActivity activity = this.activity;

        // Null data leaves the screen as it is; so do an empty list and a missing photoAdapter.
        List<LinkedTreeMap> response = (List<LinkedTreeMap>) result.getData();
        if (response != null) {
            ArrayList<MediaItem> covers = new ArrayList<>();
            // each entry is a parsed JSON object; its "photo" value becomes a media item
            for (LinkedTreeMap responseData : response) {
                Object photo = responseData.get("photo");
                // String.valueOf turns a missing key into the text "null" rather than skipping the
                // entry.
                MediaItem cover = new MediaItem(String.valueOf(photo), "2");
                covers.add(cover);
            }
            if (CollectionUtils.isNotEmpty(covers)) {
                if (activity.photoAdapter != null) {
                    activity.binding.mediaLayout.setVisibility(View.VISIBLE);
                    // Replaces the adapter's covers outright, dropping any earlier ones.
                    activity.photoAdapter.covers = covers;
                    activity.photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFail(Result result) {
        this.activity.showError(result);
    }
}
