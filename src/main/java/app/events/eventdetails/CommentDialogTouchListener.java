/*
 * Touch listener for the add/edit comment dialog that logs each touch action and passes it on.
 * Action 1 (ACTION_UP) goes to onActionUp and every other action goes to onActionOther.
 */
package app.events.eventdetails;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventAddEditCommentDialog;

import app.image.request.BaseDialogFragment;

import java.util.Objects;

public final class CommentDialogTouchListener implements View.OnTouchListener {
  public final EventAddEditCommentDialog dialog;

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    BaseDialogFragment dialog = this.dialog;
    Objects.requireNonNull(dialog);
    Log.d("EventAddEditComment", "onTouch:  " + event.getAction());

    if (event.getAction() == 1) {
      dialog.onActionUp();
    } else {
      dialog.onActionOther();
    }
    // Returning false leaves the touch unconsumed, so the view's own touch handling still runs.
    return false;
  }

  public CommentDialogTouchListener(EventAddEditCommentDialog dialog) {
    this.dialog = dialog;
  }
}
