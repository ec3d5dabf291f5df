/*
 * Gives the gestures transition tracker the media view at a position of the details screen's photo
 * pager adapter.
 */
package app.events.eventdetails;

import android.view.View;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.contact.edit.MediaPagerAdapter;

public class EventDetailsViewProvider extends SimpleTracker {
  public final EventDetailsActivity activity;

  @Override
  public View getViewAt(final int index) {
    // The adapter's player is stopped on every lookup, even when no holder exists for the index.
    activity.photoPagerAdapter.stopPlayer(activity.photoPagerAdapter.player);
    RecyclePagerAdapter.ViewHolder viewHolder=activity.photoPagerAdapter.getViewHolder(index);
    // Returns null when the pager has no holder for that index.
    return viewHolder == null?null:((MediaPagerAdapter.MediaHolder)viewHolder).mediaView;
  }

  public EventDetailsViewProvider(EventDetailsActivity activity){
    this.activity = activity;
  }
}
