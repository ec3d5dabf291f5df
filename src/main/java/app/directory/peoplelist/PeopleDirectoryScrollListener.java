/*
 * Connects the generic load-more scroll helper to the people directory: when the helper reports
 * that the end of the list was reached, it requests the next page of the public directory.
 */
package app.directory.peoplelist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.directory.peopledirectory.PeopleDirectoryListActivity;

import app.loadmore.RecyclerViewLoadMoreScroll;

import androidx.fragment.app.FragmentActivity;

public class PeopleDirectoryScrollListener extends RecyclerViewLoadMoreScroll {
    public final PeopleDirectoryListActivity activity;

    @Override // app.loadmore.RecyclerViewLoadMoreScroll
    public void onLoadMore(int i, int i2, int i3, RecyclerView recyclerView) {
        PeopleDirectoryListActivity peopleDirectoryListActivity = this.activity;
        // When no more pages remain nothing happens, so scrolling past the last page adds no
        // spinner and sends no request.
        if (peopleDirectoryListActivity.paging.hasMore) {
            // The loading placeholder is added first so it shows while the request runs.
            peopleDirectoryListActivity.adapter.addLoadingItem();
            this.activity.loadPublicDirectory();
        }
    }

    public PeopleDirectoryScrollListener(PeopleDirectoryListActivity peopleDirectoryListActivity, FragmentActivity hostActivity, LinearLayoutManager linearLayoutManager) {
        super(hostActivity, linearLayoutManager);
        this.activity = peopleDirectoryListActivity;
    }
}
