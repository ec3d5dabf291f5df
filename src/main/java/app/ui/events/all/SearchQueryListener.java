/*
 * Every text change and every submit resets paging and reloads, so each keystroke sends a request
 * with the new text.
 */
package app.ui.events.all;

import androidx.appcompat.widget.SearchView;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AllEventsFragment fragment;

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.fragment.searchQuery = query;
        this.fragment.pager.page = 1;
        this.fragment.pager.hasMore = true;
        this.fragment.loadEvents();
        // Returning false leaves SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.fragment.searchQuery = newText;
        this.fragment.pager.page = 1;
        this.fragment.pager.hasMore = true;
        this.fragment.loadEvents();
        return false;
    }

    public SearchQueryListener(AllEventsFragment fragment) {
        this.fragment = fragment;
    }

}
