/*
 * Keeps the comment screen's send button in step with its input. After each text change the button
 * shows a grey icon and cannot be clicked or focused while the text is empty. With any other text
 * it shows a blue icon and can be clicked and focused.
 */
package app.events.eventcomment;

import android.text.Editable;
import android.text.TextWatcher;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.eventcomment.EventCommentListActivity;

public class CommentTextWatcher implements TextWatcher {
  public final EventCommentListActivity activity;

  public CommentTextWatcher(EventCommentListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    boolean enabled;
    // Only a zero-length string counts as empty; a single space, for example, makes isEmpty()
    // false and enables the button.
    if (s.toString()
        .isEmpty()) {
      enabled = false;
      activity.binding.commentLayout.sendButton.setImageResource(R.drawable.ic_event_details_comment_grey_enter);
      activity.binding.commentLayout.sendButton.setClickable(false);
    } else {
      enabled = true;
      activity.binding.commentLayout.sendButton.setImageResource(R.drawable.ic_event_details_comment_blue_enter);
      activity.binding.commentLayout.sendButton.setClickable(true);
    }
    activity.binding.commentLayout.sendButton.setFocusable(enabled);
  }
}
