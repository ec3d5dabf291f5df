/*
 * Scroll listener that asks the comment list screen for its next page of comments when the base
 * load-more scroll calls onLoadMore. It reads the presenter's hasMore flag and the adapter that
 * the screen owns. The first constructor argument is kept for these callbacks, and the
 * FragmentActivity goes only to the base class.
 */
package app.events.eventcomment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.events.eventcomment.EventCommentListActivity;

import app.event.ui.CommentListAdapter;
import app.loadmore.RecyclerViewLoadMoreScroll;
import androidx.fragment.app.FragmentActivity;

public class CommentPaginationScrollListener extends RecyclerViewLoadMoreScroll {
  public final EventCommentListActivity activity;

  public CommentPaginationScrollListener(
      EventCommentListActivity activity, FragmentActivity activity1,
      LinearLayoutManager layoutManager
  ) {
    super(
        activity1,
        layoutManager
    );
    this.activity = activity;
  }

  @Override
  public void onLoadMore(
      int i, int i2, int i3, RecyclerView recyclerView
  ) {
    CommentListAdapter adapter;
    // More comments are requested only while the presenter has more pages.
    if (activity.presenter.hasMore) {
      adapter = activity.adapter;
      // A null entry is appended as an extra last row, and only its index (size - 1) is reported,
      // so no other row is rebound.
      adapter.comments.add(null);
      adapter.notifyItemInserted(adapter.comments.size() - 1);
      activity.loadComments();
    }
  }
}
