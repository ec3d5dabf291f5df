/*
 * Restarts the attendee search from page 1 on every text change and on submit: it stores the text
 * as the fragment's searchKey, resets page and hasMore on the presenter, then reloads.
 */
package app.event.attendees;

import androidx.appcompat.widget.SearchView;

public class GuestSearchListener implements SearchView.OnQueryTextListener {
    public final EventAttendeesFragment fragment;

    public GuestSearchListener(EventAttendeesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        fragment.searchKey = s;
        fragment.presenter.page = 1;
        fragment.presenter.hasMore = true;
        fragment.loadAttendees();
        // Returning false leaves SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        fragment.searchKey = s;
        fragment.presenter.page = 1;
        fragment.presenter.hasMore = true;
        fragment.loadAttendees();
        return false;
    }
}
