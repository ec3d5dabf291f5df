/*
 * Restarts the contact search on each text change and on submit: the query is stored, paging
 * returns to page 1 with hasMore set again, and loadContacts clears the list and replaces the
 * callback so replies to older queries are dropped.
 */
package app.event.cohost;

import androidx.appcompat.widget.SearchView;

public class ContactSearchQueryListener implements SearchView.OnQueryTextListener {
    public final CoHostContactDialog dialog;

    public ContactSearchQueryListener(CoHostContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        dialog.searchQuery = query;
        dialog.searchState.pageNumber = 1;
        dialog.searchState.hasMore = true;
        dialog.loadContacts();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        dialog.searchQuery = query;
        dialog.searchState.pageNumber = 1;
        dialog.searchState.hasMore = true;
        dialog.loadContacts();
        return false;
    }
}
