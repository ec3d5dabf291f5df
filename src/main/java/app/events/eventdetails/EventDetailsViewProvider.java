package app.events.eventdetails;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.contact.edit.MediaPagerAdapter;

public class EventDetailsViewProvider extends d.b.a.j.e.a_2 {
  public final EventDetailsActivity activity;

  @Override
  public View b(final int index) {
    // The pager's player is stopped on every lookup, even when no holder exists at index and null
    // is returned.
    activity.photoPagerAdapter.stopPlayer(activity.photoPagerAdapter.player);
    d.b.a.h.a_2.a_3 viewHolder=activity.photoPagerAdapter.viewHolders.get(index);
    return viewHolder == null?null:((MediaPagerAdapter.MediaHolder)viewHolder).mediaView;
  }

  public EventDetailsViewProvider(EventDetailsActivity activity){
    this.activity = activity;
  }
}
