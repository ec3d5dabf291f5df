/*
 * Gives the gesture transition tracker the image view of a media grid cell. For an index, it looks
 * up the holder at that layout position. It returns the grid's image view only when the holder
 * exists, an adapter was given, and the item at that index has a non-empty path; otherwise it
 * returns null. Cells that are not laid out have no holder, so they give null.
 */
package app.directory.organization;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.card.model.MediaItem;
import app.directory.organizations.MediaGridAdapter;
import app.util.AppUtils;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

public class OrgViewFinder extends SimpleTracker {
    public final MediaGridAdapter rowAdapter;
    public final RecyclerView recyclerView;

    public OrgViewFinder(AddEditOrganizationActivity activity,
                         RecyclerView recyclerView, MediaGridAdapter rowAdapter) {
        this.recyclerView = recyclerView;
        this.rowAdapter = rowAdapter;
    }

    @Override
    public View getViewAt(int index) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(index);
        ImageView imageView = null;
        if (holder != null && rowAdapter != null) {
            // The item is used without a null check, so rowAdapter.getItem must return a MediaItem
            // for every laid-out index.
            final MediaItem item = (MediaItem) rowAdapter.getItem(index);
            if (AppUtils.isNotEmpty(item.path)) {
                imageView = MediaGridAdapter.getImageView(holder);
            }
        }
        return imageView;
    }
}
