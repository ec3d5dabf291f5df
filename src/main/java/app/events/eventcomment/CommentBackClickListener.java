/*
 * Click handler that hands a tap to the comment list screen's own back-press handling, so the view
 * behaves like the system back key.
 */
package app.events.eventcomment;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventcomment.EventCommentListActivity;

public final class CommentBackClickListener implements View.OnClickListener {
  public final EventCommentListActivity activity;

  @Override
  public final void onClick(View v) {
    this.activity.onBackPressed();
  }

  public CommentBackClickListener(EventCommentListActivity activity) {
    this.activity = activity;
  }
}
