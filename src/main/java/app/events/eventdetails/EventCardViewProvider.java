/*
 * Supplies the gestures library's transition tracker with the thumbnail view at a media grid
 * position, so the tracker can locate the view it works with.
 */
package app.events.eventdetails;

import android.view.View;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.card.model.MediaItem;
import app.event.ui.MediaGridAdapter;
import app.util.AppUtils;

public class EventCardViewProvider extends SimpleTracker {

  public final RecyclerView recyclerView;

  public final MediaGridAdapter adapter;

  public EventCardViewProvider(final EventDetailsActivity eventDetailsActivity,
                               RecyclerView recyclerView,
                               MediaGridAdapter adapter) {
    this.recyclerView = recyclerView;
    this.adapter = adapter;
  }

  @Override
  public View getViewAt(final int index) {
    final RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(index);
    // Returns null when no holder is laid out at that position or no adapter was given, telling
    // the tracker there is no view.
    if (viewHolder == null || adapter == null) {
      return null;
    }
    // Only items whose path passes AppUtils.isValidString yield a thumbnail, and the holder is
    // cast to MediaViewHolder, so every row must use that holder type.
    if(AppUtils.isValidString(((MediaItem)adapter.getItem(index)).path))
        return ((MediaGridAdapter.MediaViewHolder) viewHolder).binding.thumbnail;
    else
        return null;
  }
}
