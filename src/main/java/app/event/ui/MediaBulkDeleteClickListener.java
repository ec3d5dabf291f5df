/*
 * Deletes media from EventMediaListActivity when tapped. It splits the adapter's items into those
 * whose photoVideoId AppUtils accepts as valid and those whose id it does not. If any have valid
 * ids, those ids are joined with commas and sent in one delete request whose reply goes to the
 * media loader's response handler; otherwise the activity's deleteSelectedMedia handles the
 * removal with no network call.
 */
package app.event.ui;

import android.app.Activity;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;

import app.card.actions2.CardUtils;
import app.card.model.MediaItem;
import app.common.AnalyticsLogger;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonObject;

public final class MediaBulkDeleteClickListener implements View.OnClickListener {

    public final EventMediaListActivity activity;

    public MediaBulkDeleteClickListener(EventMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List<MediaItem> items = CardUtils.copyOf(activity.mediaAdapter.items);
        List<MediaItem> clientItems = new ArrayList<>();
        List<MediaItem> serverItems = new ArrayList<>();

        if (CollectionUtils.hasItems(items)) {
            for (MediaItem item : items) {
                // Only items in the server list contribute ids to the request below.
                if (AppUtils.isValidString(item.photoVideoId)) {
                    serverItems.add(item);
                } else {
                    clientItems.add(item);
                }
            }
        }

        // items with a server id are deleted through the API
        if (CollectionUtils.hasItems(serverItems)) {
            JsonObject params = new JsonObject();
            StringBuilder mediaIds = new StringBuilder();
            for (MediaItem item : serverItems) {
                // For ids a, b and c the builder holds "a,b,c," and the trailing comma is then
                // removed, giving "a,b,c".
                if (!item.photoVideoId.isEmpty()) {
                    mediaIds.append(item.photoVideoId).append(",");
                }
            }
            // The length guard avoids deleting from an empty builder when no id was appended.
            if (mediaIds.length() > 0) {
                mediaIds.deleteCharAt(mediaIds.length() - 1);
            }
            params.addProperty("photo_video_id", mediaIds.toString());
            // The loader's apiTag is set before the call; the same loader's responseHandler
            // receives the reply.
            activity.mediaLoader.apiTag = "api/?r=v2_0_10/media/delete";
            if (AppUtils.isNetworkAvailable(activity.mediaLoader.activity)) {
                AnalyticsLogger.prepareCall(activity.mediaLoader.activity, params)
                        .callApi(activity.mediaLoader.activity, activity.mediaLoader.responseHandler,
                                RestClient.getApiInterface().callMediaDelete(params), true);
            } else {
                // With no network, only a toast is shown and nothing is deleted.
                Activity context = activity.mediaLoader.activity;
                ToastHelper.showToast(context, context.getString(R.string.error_no_internet));
            }
        } else {
            activity.deleteSelectedMedia();
        }
    }
}
