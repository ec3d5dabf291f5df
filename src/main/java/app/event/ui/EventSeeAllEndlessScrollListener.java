/*
 * Extends the load-more scroll listener to fetch the next page of events for EventSeeAllActivity
 * when it reports a load-more, but only while the presenter reports that more pages exist.
 */
package app.event.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.events.EventSeeAllActivity;

import app.loadmore.RecyclerViewLoadMoreScroll;

public class EventSeeAllEndlessScrollListener extends RecyclerViewLoadMoreScroll {

    public final EventSeeAllActivity activity;

    public EventSeeAllEndlessScrollListener(EventSeeAllActivity activity, FragmentActivity context, LinearLayoutManager layoutManager) {
        super(context, layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int current_page, int previousTotal, int totalItemCount, RecyclerView view) {
        // The hasMore check stops further requests after the last page; the loading item is
        // appended before the request starts.
        if (activity.presenter.hasMore) {
            activity.adapter.addLoadingItem();
            activity.loadEvents();
        }
    }
}
