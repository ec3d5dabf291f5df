/*
 * Sends the text in the comment input to the server through the screen's comment handler. In edit
 * mode it updates the comment the screen is editing; otherwise it creates a new comment on the
 * screen's event. In both cases it then empties the input.
 */
package app.events.eventcomment;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventcomment.EventCommentListActivity;

import app.card.model.Event;
import com.google.gson.JsonObject;

public final class CommentSendClickListener implements View.OnClickListener {
  public final EventCommentListActivity activity;

  @Override
  public final void onClick(View v) {
    EventCommentListActivity activity = this.activity;
    if (activity.isEditing) {
      String comment=activity.binding.commentLayout.commentInput.getText()
              .toString();
      JsonObject params=new JsonObject();
      // Edit mode keys the request on editingComment, so that field must be set whenever isEditing
      // is true.
      params.addProperty("event_comment_id",activity.editingComment.id);
      params.addProperty("comment",comment);
      activity.deleteCommentHandler.editComment(params,"api/?r=v2_0_10/event/editcomment");
    } else {
      String comment=activity.binding.commentLayout.commentInput.getText()
              .toString();
      Event event = activity.eventInfo;
      JsonObject params=new JsonObject();
      params.addProperty("event_id",event.eventId);
      params.addProperty("comment",comment);
      activity.deleteCommentHandler.addComment(params,"api/?r=v2_0_10/event/createcomment");
      activity.isEditing = false;
    }
    // Runs on both paths, after the text has already been copied into the request parameters.
    activity.binding.commentLayout.commentInput.setText("");
  }

  public CommentSendClickListener(EventCommentListActivity activity) {
    this.activity = activity;
  }
}
