/*
 * Resets the people directory search when its view is clicked: it empties the query, removes focus
 * and the keyboard, hides the suggestion row and forgets the current search-type adapter.
 */
package app.directory.peoplelist;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.peopledirectory.PeopleDirectoryListActivity;

import app.ui.KeyboardVisibilityListener;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final PeopleDirectoryListActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PeopleDirectoryListActivity peopleDirectoryListActivity = this.activity;
        // The true flag asks the SearchView to submit the new, empty query rather than only set
        // its text.
        peopleDirectoryListActivity.binding.searchLayout.searchView.setQuery("", true);
        peopleDirectoryListActivity.binding.searchLayout.searchView.clearFocus();
        KeyboardVisibilityListener.hideKeyboard(peopleDirectoryListActivity);
        peopleDirectoryListActivity.binding.searchLayout.suggestionContainer.setVisibility(8);
        peopleDirectoryListActivity.searchType = null;
    }

    public ClearSearchClickListener(PeopleDirectoryListActivity peopleDirectoryListActivity) {
        this.activity = peopleDirectoryListActivity;
    }
}
