/*
 * Forwards trimmed text from every change and submission of a SearchView to
 * PagedListFragment.onSearchQueryChanged, so each keystroke can reload page 1. For example, "
 * cards " arrives as "cards". Returning false keeps SearchView's default handling.
 */
package app.search;

import androidx.appcompat.widget.SearchView;

public class TrimmedSearchListener implements SearchView.OnQueryTextListener {

    public final PagedListFragment fragment;

    public TrimmedSearchListener(PagedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.onSearchQueryChanged(query.trim());
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.onSearchQueryChanged(newText.trim());
        return false;
    }
}
