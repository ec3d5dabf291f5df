/*
 * Response handler that uploads a queue of MediaItems one at a time. Each success drops the head
 * of the queue and uploads the next item with the same index, media id and album id; an empty
 * queue or any failure stops the upload service.
 */
package app.upload;

import android.util.Log;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.localservices.UploadMediaService;

import app.card.model.MediaItem;
import app.ui.CollectionUtils;

import java.util.List;

public class UploadResponseHandler implements ApiResponse {

    public final UploadMediaService service;
    /**
     * Mutated here; its head is the item just uploaded, and every element must be a MediaItem for
     * the cast below.
     */
    public final List queue;
    public final int uploadIndex;
    public final String mediaId;
    public final String albumId;

    public UploadResponseHandler(UploadMediaService service, List queue, int threadIndex, int uploadIndex, String mediaId, String albumId) {
        this.service = service;
        this.queue = queue;
        this.uploadIndex = uploadIndex;
        this.mediaId = mediaId;
        this.albumId = albumId;
    }

    @Override
    public void onFail(Result result) {
        service.stopUploadService();
        Log.d(UploadMediaService.class.getSimpleName(), "onFail" + result.getMessage());
    }

    @Override
    public void onSuccess(Result result) {
        Log.d(UploadMediaService.class.getSimpleName(), "onSuccess" + result.getMessage());
        if (CollectionUtils.isNotEmpty(queue)) {
            queue.remove(0);
            // With queue [a, b], a success removes a and uploads b; the next success removes b,
            // leaves the queue empty and stops the service.
            if (CollectionUtils.isNotEmpty(queue)) {
                MediaItem mediaItem = (MediaItem) queue.get(0);
                service.uploadMedia(uploadIndex, mediaItem, mediaId, albumId);
            }
            else {
                service.stopUploadService();
            }
        }
        else {
            service.stopUploadService();
        }
    }
}
