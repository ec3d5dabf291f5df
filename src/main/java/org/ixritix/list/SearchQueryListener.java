/*
 * Restarts the organization search from page one whenever the query text changes or is submitted.
 * The new text is stored as the activity's search key and paging is re-enabled first. Both
 * callbacks return false, which leaves the search view's default handling in place.
 */
package org.ixritix.list;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.directory.organizationdirectory.OrganizationDirectoryListActivity;

import app.directory.peoplelist.PublicDirectoryLoader;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final OrganizationDirectoryListActivity activity;

    public SearchQueryListener(OrganizationDirectoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        activity.searchKey = query;
        PublicDirectoryLoader presenter = activity.presenter;
        // Page and hasMore are reset before startSearch so the request begins at the first page.
        presenter.page = 1;
        presenter.hasMore = true;
        activity.startSearch();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        activity.searchKey = newText;
        PublicDirectoryLoader presenter = activity.presenter;
        presenter.page = 1;
        presenter.hasMore = true;
        activity.startSearch();
        return false;
    }
}
