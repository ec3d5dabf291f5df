/*
 * Starts loading the next page of log entries when the list scrolls near its end, first adding a
 * loading row to the adapter and then asking the activity to fetch more.
 */
package app.logentry.user;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.RecyclerViewLoadMoreScroll;

import com.QUASATEC.WeCards.ui.logentry.user.UserLogEntryActivity;

import androidx.fragment.app.FragmentActivity;

public class LoadMoreScrollListener extends RecyclerViewLoadMoreScroll {
    public final UserLogEntryActivity activity;

    public LoadMoreScrollListener(UserLogEntryActivity userLogEntryActivity, FragmentActivity hostActivity, LinearLayoutManager linearLayoutManager) {
        super(hostActivity, linearLayoutManager);
        this.activity = userLogEntryActivity;
    }

    @Override
    public void onLoadMore(int i, int j, int k, RecyclerView recyclerView) {
        UserLogEntryActivity userLogEntryActivity = this.activity;
        // The response handler sets hasMore to false after a short page. From then on, scrolling
        // adds no loading row and sends no request.
        if (userLogEntryActivity.presenter.hasMore) {
            LogEntryAdapter logEntryAdapter = userLogEntryActivity.adapter;
            // a null entry is shown as the loading row
            logEntryAdapter.logs.add(null);
            logEntryAdapter.notifyItemInserted(logEntryAdapter.logs.size() - 1);
            this.activity.loadLogs();
        }
    }
}
