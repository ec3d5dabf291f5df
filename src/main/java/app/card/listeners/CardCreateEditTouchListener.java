/*
 * Touch listener for the card create/edit screen that builds a text describing the touched view's
 * class, id and event action. It always returns false, so the touch is not consumed and the view's
 * other handling still runs.
 */
package app.card.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

public final class CardCreateEditTouchListener implements View.OnTouchListener {

  public final CardCreateEditActivity activity;

  @Override
  public final boolean onTouch(final View view, final MotionEvent motionEvent) {
    String message = "CardCreateEditActivity: onTouch: view: class" + view.getClass() + " :id: " + view.getId() + " :event: " + motionEvent.getAction();
    return false;
  }

  public CardCreateEditTouchListener(final CardCreateEditActivity activity) {
    this.activity = activity;
  }
}
