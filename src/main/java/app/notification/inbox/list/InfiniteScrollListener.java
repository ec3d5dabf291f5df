/*
 * Pages the notification list. When RecyclerViewLoadMoreScroll reports onLoadMore and the loader
 * says more pages exist, a null item is appended, which the adapter shows as a progress row. Then
 * the next page is requested.
 */
package app.notification.inbox.list;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.RecyclerViewLoadMoreScroll;

public class InfiniteScrollListener extends RecyclerViewLoadMoreScroll
{
    public final NotificationListFragment fragment;

    @Override
    public void onLoadMore(final int current_page,
                           final int totalItemsCount,
                           final int visibleItemCount,
                           final RecyclerView recyclerView)
    {
        // hasMore becomes false after a page with fewer than 20 items, so reaching the end then
        // adds no row and sends no request.
        if (this.fragment.presenter.hasMore)
        {
            // Loading row at the end of the list
            this.fragment.adapter.items.add(null);
            this.fragment.adapter.notifyItemInserted(this.fragment.adapter.items.size() - 1);

            this.fragment.loadNotifications(false);
        }
    }

    public InfiniteScrollListener(final NotificationListFragment fragment, final FragmentActivity activity, final LinearLayoutManager layoutManager)
    {
        super(activity, layoutManager);
        this.fragment = fragment;
    }
}
