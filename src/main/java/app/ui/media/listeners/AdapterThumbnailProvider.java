/*
 * Supplies the pager-side view for each position in the thumbnail-to-pager transition built in
 * MediaSelectListener, stopping the active player first. It looks up the holder the activity's
 * mediaLoader stored for that position.
 */
package app.ui.media.listeners;

import app.pager.adapter.base.ViewHolderPagerAdapter;

import android.view.View;

import com.QUASATEC.WeCards.ui.common.MediaListActivity;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

import app.contact.edit.MediaPagerAdapter;

public class AdapterThumbnailProvider extends SimpleTracker {
    public final MediaListActivity activity;
    public AdapterThumbnailProvider(MediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getViewAt(int position) {
        activity.mediaLoader.stopPlayer(activity.mediaLoader.player);
        ViewHolderPagerAdapter.ViewHolder holder = activity.mediaLoader.holders.get(position);
        // Returns null when mediaLoader has no holder stored for the position.
        return (holder == null) ? null : ((MediaPagerAdapter.MediaHolder) holder).mediaView;
    }
}
