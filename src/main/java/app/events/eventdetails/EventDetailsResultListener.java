/*
 * Item-action callback that takes a list from the result intent. It passes the list to the details
 * screen's inviteGuests only when the intent has list data and the list holds at least one item.
 */
package app.events.eventdetails;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

import java.util.List;
import java.util.Objects;

public final class EventDetailsResultListener implements ItemActionListener {
  public final EventDetailsActivity activity;

  @Override
  public final void onItemAction(View view, int position, Intent intent, Object... args) {
    EventDetailsActivity activity = this.activity;
    Objects.requireNonNull(activity);
    if (CollectionUtils.hasListData(intent)) {
      // Any exception from reading the list or inviting guests is printed and swallowed, so the
      // caller never sees the failure.
      try {
        List guestList = CollectionUtils.getListData(intent);
        if (CollectionUtils.isNotEmpty(guestList)) {
          activity.inviteGuests(guestList);
        }
      } catch (Exception exc) {
        exc.printStackTrace();
      }
    }
  }

  public EventDetailsResultListener(EventDetailsActivity activity) {
    this.activity = activity;
  }
}
