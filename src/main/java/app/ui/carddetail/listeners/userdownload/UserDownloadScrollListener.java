/*
 * Load-more scroll listener for the user download list. When the paginator reports more pages, it
 * appends a null entry, which the adapter shows as a loading row. It then reports the insertion at
 * the new last index and asks the activity to fetch the next users.
 */
package app.ui.carddetail.listeners.userdownload;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.carddetail.userdownload.UserDownloadListActivity;

import app.loadmore.RecyclerViewLoadMoreScroll;
import androidx.fragment.app.FragmentActivity;

public class UserDownloadScrollListener extends RecyclerViewLoadMoreScroll {

  public final UserDownloadListActivity activity;

  @Override
  public void onLoadMore(int i, int i2, int i3, RecyclerView recyclerView) {
    if (activity.paginator.hasMore) {
      // The null entry must be added before notifying, because the inserted index is taken from
      // the new size.
      activity.adapter.items.add(null);
      activity.adapter.notifyItemInserted(activity.adapter.items.size() - 1);
      activity.fetchUsers();
    }
  }

  public UserDownloadScrollListener(UserDownloadListActivity userDownloadListActivity, FragmentActivity fragmentActivity, LinearLayoutManager linearLayoutManager) {
    super(fragmentActivity, linearLayoutManager);
    activity = userDownloadListActivity;
  }
}
