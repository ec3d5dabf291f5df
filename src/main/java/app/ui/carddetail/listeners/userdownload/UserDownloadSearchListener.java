/*
 * Starts a fresh user download search on every query change and submit. The query is stored, and
 * the paginator resets to page 1 with hasMore set to true, so load-more works again for the new
 * results. Then the activity fetches users. Both callbacks return false.
 */
package app.ui.carddetail.listeners.userdownload;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.carddetail.userdownload.UserDownloadListActivity;

public class UserDownloadSearchListener implements SearchView.OnQueryTextListener {

  public final UserDownloadListActivity activity;

  @Override
  public boolean onQueryTextSubmit(String query) {
    activity.searchQuery = query;
    activity.paginator.page = 1;
    activity.paginator.hasMore = true;
    activity.fetchUsers();

    return false;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    activity.searchQuery = query;
    activity.paginator.page = 1;
    activity.paginator.hasMore = true;
    activity.fetchUsers();

    return false;
  }

  public UserDownloadSearchListener(UserDownloadListActivity activity) {
    this.activity = activity;
  }
}
