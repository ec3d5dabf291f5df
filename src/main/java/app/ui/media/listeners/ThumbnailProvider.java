package app.ui.media.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.common.MediaListActivity;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

import app.util.AppUtils;
import app.card.model.MediaItem;
import app.directory.organizations.MediaGridAdapter;

/**
 * Supplies the grid-side view for each position in the thumbnail-to-pager transition. It returns
 * the thumbnail view only when the grid has a laid-out holder there and the item has a valid path.
 */
public class ThumbnailProvider extends SimpleTracker {
    public final RecyclerView recyclerView;
    public final MediaGridAdapter adapter;
    public final MediaListActivity activity;
    public ThumbnailProvider(MediaListActivity activity, RecyclerView recyclerView, MediaGridAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public View getViewAt(int position) {
        // This is null for a position that is not currently laid out, such as an off-screen row.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null && adapter != null) {
            MediaItem obj = (MediaItem) adapter.getItem(position);
            // A MediaItem without a valid path gives no source view, even when its holder exists.
            if (!AppUtils.isValidString(obj.path)) {
                return null;
            }
            // MediaGridAdapter extracts the thumbnail view from the holder, so the grid's layout
            // decides which view animates.
            return MediaGridAdapter.getImageView(holder);
        } else {
            return null;
        }
    }
}
