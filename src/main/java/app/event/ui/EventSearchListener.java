/*
 * Re-queries the event list whenever the SearchView text is submitted or edited: it stores the
 * text as the activity's search key, rewinds the presenter to page 1 with more pages allowed, then
 * loads events.
 */
package app.event.ui;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.events.EventSeeAllActivity;

public class EventSearchListener implements SearchView.OnQueryTextListener {

    public final EventSeeAllActivity activity;

    public EventSearchListener(EventSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.searchKey = query;
        activity.presenter.page = 1;
        activity.presenter.hasMore = true;
        activity.loadEvents();
        // Returning false lets the SearchView carry out its default submit handling too.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.searchKey = newText;
        activity.presenter.page = 1;
        activity.presenter.hasMore = true;
        activity.loadEvents();
        return false;
    }
}
