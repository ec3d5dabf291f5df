package app.event.ui;

import android.view.View;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;

import app.contact.edit.MediaPagerAdapter;

/**
 * Shared element definition for media view
 */
public class MediaSharedElementProvider extends SimpleTracker {
    public final EventMediaListActivity activity;

    /**
     * Default constructor
     *
     * @param activity Host activity
     */
    public MediaSharedElementProvider(EventMediaListActivity activity) {
        this.activity = activity;
    }

    /**
     * Playback is stopped on every call, even when no view is found for the position.
     */
    @Override
    public View getViewAt(int position) {
        // stop the player before handing out the shared view
        activity.photoPagerAdapter.stopPlayer(activity.photoPagerAdapter.player);

        // locate the requested view
        RecyclePagerAdapter.ViewHolder holder =
                activity.photoPagerAdapter.getViewHolder(position);

        // Null when nothing is stored for the position.
        if (holder == null) {
            return null;
        }

        // The cast requires every stored holder to be a MediaHolder.
        return ((MediaPagerAdapter.MediaHolder) holder).mediaView;

    }
}
