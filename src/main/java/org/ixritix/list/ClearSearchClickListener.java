/*
 * On click, clears and closes the organization directory search bar. It empties the query, drops
 * focus, hides the keyboard and the search container, and releases the search filter adapter.
 */
package org.ixritix.list;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdirectory.OrganizationDirectoryListActivity;

import app.ui.KeyboardVisibilityListener;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final OrganizationDirectoryListActivity activity;
    public ClearSearchClickListener(OrganizationDirectoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Setting the text to empty fires the change callback of any registered query-text
        // listener.
        activity.binding.searchBar.searchView.setQuery("", true);
        activity.binding.searchBar.searchView.clearFocus();
        KeyboardVisibilityListener.hideKeyboard(activity);
        activity.binding.searchBar.searchContainer.setVisibility(View.GONE);
        activity.searchFilter = null;
    }
}
