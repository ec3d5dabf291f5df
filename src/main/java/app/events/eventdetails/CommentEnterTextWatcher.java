/*
 * Keeps the comment dialog's enter button in step with its text. On each change, empty text shows
 * the grey icon and makes the button neither clickable nor focusable. Any other text shows the
 * blue icon and enables both.
 */
package app.events.eventdetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventAddEditCommentDialog;

public class CommentEnterTextWatcher implements TextWatcher {
  public final EventAddEditCommentDialog dialog;

  public CommentEnterTextWatcher(EventAddEditCommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    ImageView civEnter;
    boolean hasText = false;
    // Whitespace counts as text here, so only a zero-length string disables the button.
    if (s.toString().isEmpty()) {
      dialog.civEnter.setImageResource(R.drawable.ic_event_details_comment_grey_enter);
      civEnter = dialog.civEnter;
    } else {
      dialog.civEnter.setImageResource(R.drawable.ic_event_details_comment_blue_enter);
      civEnter = dialog.civEnter;
      hasText = true;
    }
    civEnter.setClickable(hasText);
    dialog.civEnter.setFocusable(hasText);
  }
}
