/*
 * Handles replies for a MediaListRequest. For the media list path it converts a non-empty page to
 * MediaItem objects and passes them, with the page number and the API path in an intent, to the
 * request's adapter; an empty page dismisses the adapter instead. It then advances the request's
 * page.
 */
package app.event.ui;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.MediaItem;
import app.ui.CollectionUtils;

import java.util.List;

public class MediaListApiHandler implements ApiResponse {
    public final MediaListRequest request;

    public MediaListApiHandler(MediaListRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(Result result) {
        // Replies for any other apiPath leave the request's state unchanged.
        if (request.apiPath.equalsIgnoreCase("api/?r=v2_0_10/media/list")) {
            List data = (List) result.getData();
            if (data != null) {
                if (data.size() > 0) {
                    // a page shorter than 20 items is the last one
                    if (data.size() != 20) {
                        request.hasMore = false;
                    }
                    List list = CollectionUtils.toTypedList(data, MediaItem.class);
                    request.adapter.onListsSelected(list, null, null, request.page, new Intent().putExtra("api", request.apiPath));
                } else {
                    request.adapter.onDismiss();
                }
            }
            request.page++;
        }
    }

    @Override
    public void onFail(Result result) {

    }
}
