/*
 * Reacts to broadcasts from EventMediaListActivity, matched by the source_screen extra ignoring
 * case, that carry removed media under "parcel_list". It lowers photoCount for items with isVideo
 * "0" and videoCount for "1", then removes the items from mediaList and refreshes it.
 */
package app.event.cohost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.card.model.MediaItem;

import java.util.List;

public class MediaRemovedReceiver extends BroadcastReceiver {
    public final CreateEditEventActivity activity;

    public MediaRemovedReceiver(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("source_screen") && intent.getStringExtra("source_screen").equalsIgnoreCase(EventMediaListActivity.class.getSimpleName())) {

            List<MediaItem> mediaItemList = intent.getParcelableArrayListExtra("parcel_list");
            // Items with any other isVideo value change neither count but are still removed.
            for (MediaItem item : mediaItemList) {
                if (item.isVideo.equalsIgnoreCase("0")) {
                    activity.photoCount--;
                } else if (item.isVideo.equalsIgnoreCase("1")) {
                    activity.videoCount--;
                }
            }

            // removeAll matches items by MediaItem equals.
            this.activity.mediaList.removeAll(mediaItemList);
            this.activity.refreshMediaList(null);
        }
    }
}
