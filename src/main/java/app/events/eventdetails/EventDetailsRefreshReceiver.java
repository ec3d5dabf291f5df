/*
 * Broadcast receiver that reloads the details screen's comments on any broadcast it gets, but only
 * once the screen's comment loader and comment adapter both exist; broadcasts that come earlier
 * are dropped.
 */
package app.events.eventdetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

public class EventDetailsRefreshReceiver extends BroadcastReceiver {
  public final EventDetailsActivity activity;

  @Override
  public void onReceive(Context context, Intent intent) {
    EventDetailsActivity activity = this.activity;
    if(activity.commentsLoader != null && activity.commentAdapter != null){
      activity.loadComments();
    }
  }

  public EventDetailsRefreshReceiver(EventDetailsActivity activity) {
    super();
    this.activity = activity;
  }
}
