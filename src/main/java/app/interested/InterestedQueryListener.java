/*
 * Search box listener that stores each query on the fragment, restarts paging at page 1 with
 * hasMore true and reloads. Every keystroke and every submit therefore sends a fresh request.
 * Returning false keeps SearchView's default handling.
 */
package app.interested;

import androidx.appcompat.widget.SearchView;

public class InterestedQueryListener implements SearchView.OnQueryTextListener {
    public final InterestedFragment fragment;

    public InterestedQueryListener(InterestedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        fragment.searchQuery = query;
        fragment.presenter.page = 1;
        fragment.presenter.hasMore = true;
        fragment.loadEvents();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.searchQuery = query;
        fragment.presenter.page = 1;
        fragment.presenter.hasMore = true;
        fragment.loadEvents();
        return false;
    }
}
