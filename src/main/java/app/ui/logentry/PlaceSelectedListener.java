/*
 * Receives the item picked in the place selection dialog and, when it is a Card, saves it as the
 * selected card and submits a check-in with the location captured when the dialog opened.
 */
package app.ui.logentry;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.card.actions2.CardUtils;

import java.util.List;

public final class PlaceSelectedListener implements ViewActionListener {

  public final LogEntryDetailsActivity activity;
  public final Location location;


  public PlaceSelectedListener(LogEntryDetailsActivity activity, Location location) {
    this.activity = activity;
    this.location = location;
  }

  @Override
  public final void onViewAction(View view, int action, Object object, Intent intent, List list) {
    // Any other object, including null, is ignored.
    if (object instanceof Card) {
      Card card = (Card) object;
      CardUtils.saveSelectedCard(activity, card);
      activity.submitCheckInOut(card, this.location, false);
    }
  }
}
