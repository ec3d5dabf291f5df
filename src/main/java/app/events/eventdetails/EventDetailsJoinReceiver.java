/*
 * Broadcast receiver that refreshes the details screen's event count when a broadcast carries an
 * Event whose id matches, ignoring case, the id of the event the screen shows.
 */
package app.events.eventdetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.card.model.Event;
import app.ui.CollectionUtils;

public class EventDetailsJoinReceiver extends BroadcastReceiver {
  public final EventDetailsActivity activity;

  @Override
  public void onReceive(Context context, Intent intent) {
    Event joinEvent;
    EventDetailsActivity activity = this.activity;
    // Broadcasts that arrive before the screen has both api and event set are ignored, as are
    // intents with no Event data.
    if(activity.api != null && activity.event != null){
      joinEvent = (Event) CollectionUtils.getData(intent);
      if(joinEvent != null){
        if(joinEvent.eventId.equalsIgnoreCase(this.activity.event.eventId))this.activity.refreshEventCount();
      }
    }
  }

  public EventDetailsJoinReceiver(EventDetailsActivity activity) {
    super();
    this.activity = activity;
  }
}
