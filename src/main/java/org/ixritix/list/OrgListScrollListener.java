/*
 * Loads the next page of organizations when the scroll helper reports the end of the list, but
 * only while the activity's presenter says more pages remain. It appends a null entry, which the
 * adapter draws as a loading row, then starts the search.
 */
package org.ixritix.list;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.directory.organizationdirectory.OrganizationDirectoryListActivity;

import app.loadmore.RecyclerViewLoadMoreScroll;

public class OrgListScrollListener extends RecyclerViewLoadMoreScroll {


    public final OrganizationDirectoryListActivity activity;

    public OrgListScrollListener(OrganizationDirectoryListActivity activity, FragmentActivity fragmentActivity, LinearLayoutManager layoutManager) {
        super(fragmentActivity, layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, final int direction, RecyclerView view) {
        if (activity.presenter.hasMore) {
            OrgListAdapter adapter = activity.adapter;
            adapter.items.add(null);
            adapter.notifyItemInserted(adapter.items.size() - 1);
            activity.startSearch();
        }
    }

}
