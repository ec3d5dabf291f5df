/*
 * Connects the load-more scroll base class to the fragment: when more items are needed, it adds a
 * footer loading row and requests the next page.
 */
package app.ui.events.all;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.RecyclerViewLoadMoreScroll;
import androidx.fragment.app.FragmentActivity;

public class EventsScrollListener extends RecyclerViewLoadMoreScroll {
    public final AllEventsFragment fragment;

    @Override
    public void onLoadMore(int page, int totalItemsCount, int type, RecyclerView view) {
        // hasMore is cleared by stopLoading, so after the last page further scrolling adds no
        // loading row and sends no request.
        if (this.fragment.pager.hasMore) {
            this.fragment.eventAdapter.addLoadingItem();
            this.fragment.loadEvents();
        }

    }

    public EventsScrollListener(AllEventsFragment fragment, FragmentActivity activity, LinearLayoutManager layoutManaged) {
        super(activity, layoutManaged);
        this.fragment = fragment;
    }
}
