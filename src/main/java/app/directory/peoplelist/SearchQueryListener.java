/*
 * Restarts the public directory listing from the first page whenever the search text changes or is
 * submitted, and stores the new text as the activity's search key.
 */
package app.directory.peoplelist;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.directory.peopledirectory.PeopleDirectoryListActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final PeopleDirectoryListActivity activity;

    @Override // androidx.appcompat.widget.SearchView.m_2
    public boolean onQueryTextChange(String str) {
        PeopleDirectoryListActivity peopleDirectoryListActivity = this.activity;
        peopleDirectoryListActivity.searchKey = str;
        // Page and hasMore are reset before loading, so a new query is not blocked by the previous
        // query's exhausted paging and is not fetched from a later page.
        peopleDirectoryListActivity.paging.page = 1;
        peopleDirectoryListActivity.paging.hasMore = true;
        peopleDirectoryListActivity.loadPublicDirectory();
        // Returning false leaves the SearchView's own default handling in place.
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.m_2
    public boolean onQueryTextSubmit(String str) {
        PeopleDirectoryListActivity peopleDirectoryListActivity = this.activity;
        peopleDirectoryListActivity.searchKey = str;
        peopleDirectoryListActivity.paging.page = 1;
        peopleDirectoryListActivity.paging.hasMore = true;
        peopleDirectoryListActivity.loadPublicDirectory();
        return false;
    }

    public SearchQueryListener(PeopleDirectoryListActivity peopleDirectoryListActivity) {
        this.activity = peopleDirectoryListActivity;
    }
}
