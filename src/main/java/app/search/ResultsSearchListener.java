/*
 * Forwards every text change and submission from a SearchView unchanged to
 * PagedListActivity.onSearchQueryChanged, so each keystroke can restart the list at page 1.
 * Returning false keeps SearchView's default handling.
 */
package app.search;

import androidx.appcompat.widget.SearchView;

public class ResultsSearchListener implements SearchView.OnQueryTextListener {

    public final PagedListActivity activity;

    public ResultsSearchListener(PagedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.onSearchQueryChanged(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.onSearchQueryChanged(newText);
        return false;
    }
}
