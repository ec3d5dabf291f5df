/*
 * Tracker from the gestures library that maps a position in the media grid to the view used for
 * the image transition. It looks up the laid-out holder in the RecyclerView and takes its image
 * through MediaGridAdapter.getImageView.
 */
package app.directory.organization.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.card.model.MediaItem;
import app.directory.organizations.MediaGridAdapter;
import app.util.AppUtils;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

public class ImageViewProvider extends SimpleTracker {
    public final OrganizationDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final MediaGridAdapter adapter;

    public ImageViewProvider(OrganizationDetailsActivity activity, RecyclerView recyclerView, MediaGridAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public View getViewAt(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        // Null is returned when the position has no laid-out holder, when there is no adapter, or
        // when the MediaItem's path fails isValidString. In those cases no image view is offered
        // for that position.
        return (holder == null || adapter == null || !AppUtils.isValidString(((MediaItem) adapter.getItem(position)).path)) ? null : MediaGridAdapter.getImageView(holder);
    }
}
