/*
 * Load-more hook for the interested list. When the presenter still reports more pages, it appends
 * a loading row and calls loadEvents, which reads the presenter's page rather than the page
 * argument. onListsSelected or onDismiss later remove that row.
 */
package app.interested;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.RecyclerViewLoadMoreScroll;

/**
 * This class listens to interested events scroller
 * and load more list items on scroll
 */
public class InterestedScrollListener extends RecyclerViewLoadMoreScroll {
    public final InterestedFragment fragment;

    public InterestedScrollListener(InterestedFragment fragment, FragmentActivity activity, LinearLayoutManager linearLayoutManager) {
        super(activity, linearLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, int visibleItemCount, RecyclerView view) {
        if (fragment.presenter.hasMore) {
            fragment.adapter.addLoadingItem();
            fragment.loadEvents();
        }
    }
}
