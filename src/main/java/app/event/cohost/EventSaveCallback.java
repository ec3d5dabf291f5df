/*
 * On a successful API reply, asks the create/edit event activity to refresh its media list with
 * the media item given at construction; a failed reply is ignored.
 */
package app.event.cohost;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.card.model.MediaItem;

public class EventSaveCallback implements ApiResponse {

    public final CreateEditEventActivity activity;
    public final MediaItem mediaItem;

    public EventSaveCallback(CreateEditEventActivity activity, MediaItem mediaItem) {
        this.activity = activity;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onSuccess(Result result) {
        activity.refreshMediaList(mediaItem);
    }

    @Override
    public void onFail(Result result) {

    }
}
