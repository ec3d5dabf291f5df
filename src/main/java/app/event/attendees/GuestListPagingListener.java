/*
 * Scroll listener that asks the attendees fragment for the next page when the list nears its end,
 * as long as the presenter still reports more pages. Before loading, it appends a progress row to
 * the adapter of the active tab. The tab is chosen by comparing tabType, ignoring case, with the
 * localized tab labels.
 */
package app.event.attendees;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import app.loadmore.RecyclerViewLoadMoreScroll;

public class GuestListPagingListener extends RecyclerViewLoadMoreScroll {
    public final EventAttendeesFragment fragment;

    public GuestListPagingListener(EventAttendeesFragment fragment, FragmentActivity activity, LinearLayoutManager layoutManager) {
        super(activity, layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int referenceId, int totalItemsCount, int firstVisibleItem, RecyclerView view) {
        if (fragment.presenter.hasMore) {
            if (fragment.tabType.equalsIgnoreCase(fragment.getString(R.string.label_h_going))) {
                fragment.goingAdapter.addLoadingItem();
            } else if (fragment.tabType.equalsIgnoreCase(fragment.getString(R.string.label_h_invited))
                    || fragment.tabType.equalsIgnoreCase(fragment.getString(R.string.label_h_interested))) {
                // a null row shows the loading progress at the end of the list
                AttendeeAdapter invitedAdapter = fragment.invitedAdapter;
                invitedAdapter.items.add(null);
                invitedAdapter.notifyItemInserted(invitedAdapter.items.size() - 1);
            }
            // Loading starts for any tab; tabs other than these three get no progress row.
            fragment.loadAttendees();
        }
    }
}
