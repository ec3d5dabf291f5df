package app.event.ui;

import android.view.View;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;

import app.card.model.MediaItem;
import app.util.AppUtils;

/**
 * Shared element lookup for the media grid
 */
public class MediaSharedElementAdapter extends SimpleTracker {
    public final RecyclerView recyclerView;
    public final MediaGridAdapter adapter;

    /**
     * Default constructor
     *
     * @param activity     Host activity instance
     * @param recyclerView Host recycler view
     */
    public MediaSharedElementAdapter(EventMediaListActivity activity,
                                     RecyclerView recyclerView, MediaGridAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    /**
     * Returns null when no holder is bound at the position, so callers must handle a missing view.
     */
    @Override
    public View getViewAt(final int position) {
        RecyclerView.ViewHolder holder =
                recyclerView.findViewHolderForLayoutPosition(position);
        if (holder == null || adapter == null) {
            return null;
        }
        MediaItem mediaItem = (MediaItem) adapter.getItem(position);

        // only items with a media path expose a shared view
        if (AppUtils.isValidString(mediaItem.path)) {
            // The cast holds because onCreateViewHolder only ever creates MediaViewHolder
            // instances.
            return ((MediaGridAdapter.MediaViewHolder) holder).binding.iconStart;
        }
        return null;
    }

}
