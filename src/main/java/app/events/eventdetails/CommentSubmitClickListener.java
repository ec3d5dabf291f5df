/*
 * Submits the dialog's comment. The input text goes into a result intent under "comment_text",
 * which is passed with the dialog's comment to the dialog's listener before the dialog closes.
 */
package app.events.eventdetails;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventAddEditCommentDialog;

import app.util.AppUtils;

public final class CommentSubmitClickListener implements View.OnClickListener {
  public final EventAddEditCommentDialog dialog;

  @Override
  public final void onClick(View v) {
    EventAddEditCommentDialog dialog = this.dialog;
    Intent intent = dialog.createResultIntent();
    intent.putExtra("comment_text",
        AppUtils.firstNonEmpty(dialog.cetComment.getText()
            .toString(), ""));
    dialog.commentListener.onViewAction(null, 0, dialog.comment, intent, null);
    // The dialog closes only after the listener call returns.
    dialog.dismissDialog();
  }

  public CommentSubmitClickListener(EventAddEditCommentDialog dialog) {
    this.dialog = dialog;
  }
}
