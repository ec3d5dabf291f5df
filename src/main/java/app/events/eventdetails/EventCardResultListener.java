/*
 * Item-action callback for the event details screen that reads the result intent's data as a
 * MediaItem when CollectionUtils reports that the intent has data.
 */
package app.events.eventdetails;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.MediaItem;
import app.ui.CollectionUtils;

public class EventCardResultListener implements ItemActionListener {
  @Override
  public void onItemAction(View view, int i, Intent intent, Object... objArr) {
    if(CollectionUtils.hasData(intent)) {
      // The cast throws ClassCastException if the intent's data is of another type.
      MediaItem card = (MediaItem) CollectionUtils.getData(intent);
    }

  }

  public EventCardResultListener(EventDetailsActivity activity) {
  }
}
