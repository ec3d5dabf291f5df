package app.ui.media.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.common.MediaListActivity;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import app.card.model.MediaItem;

/**
 * Handles item actions from the media pager that MediaSelectListener creates.
 */
public final class MediaPickListener implements ItemActionListener {
    public final MediaListActivity activity;

    public MediaPickListener(MediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(View childView, int actionId, Intent intent, Object[] objects) {
        // Acts only on an intent that passes isValidIntent; the parcel it carries must be a
        // MediaItem, or the cast throws.
        if (CollectionUtils.isValidIntent(intent)) {
            MediaItem mediaItem = (MediaItem) CollectionUtils.getParcelFromIntent(intent);
        }
    }
}
