/*
 * Ties the contact dialog's scrolling to paging: when the base load-more class calls onLoadMore,
 * it adds a loading row to the adapter and asks the dialog for the next page.
 */
package app.event.cohost;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.RecyclerViewLoadMoreScroll;

public class ContactEndlessScrollListener extends RecyclerViewLoadMoreScroll {
    public final CoHostContactDialog dialog;

    public ContactEndlessScrollListener(CoHostContactDialog dialog, FragmentActivity activity, LinearLayoutManager layoutManager) {
        super(activity, layoutManager);
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(int currentPage, int totalItemCount, int recyclerViewId, RecyclerView recyclerView) {
        // Once a short page, an empty page or a failure has cleared hasMore, no row is added and
        // nothing is requested.
        if (dialog.searchState.hasMore) {
            ContactAdapter adapter = dialog.adapter;
            // null item shows the loading row
            adapter.contacts.add(null);
            adapter.notifyItemInserted(adapter.contacts.size() - 1);
            dialog.loadContacts();
        }
    }
}
