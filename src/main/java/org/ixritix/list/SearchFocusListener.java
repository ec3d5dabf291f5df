/*
 * Shows search-narrowing options while the directory search field has focus, and removes them when
 * focus is lost. On focus it reveals the search container and the activity's recyclerView,
 * switches that view to a horizontal layout and installs a new SuggestionAdapter holding four
 * labelled options. Losing focus hides both views and clears the activity's searchFilter.
 */
package org.ixritix.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdirectory.OrganizationDirectoryListActivity;

import app.directory.peoplelist.SuggestionAdapter;
import app.model.ContentItem;

import java.util.ArrayList;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final OrganizationDirectoryListActivity activity;

    public SearchFocusListener(OrganizationDirectoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            activity.binding.searchBar.searchContainer.setVisibility(View.VISIBLE);
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            new ArrayList<>();
            // fields the search can be narrowed to
            ArrayList<ContentItem> searchOptions = new ArrayList<>();
            // Each option pairs a localized label with a fixed string id, in this order.
            searchOptions.add(new ContentItem(activity.getString(R.string.label_organization_name), "1"));
            searchOptions.add(new ContentItem(activity.getString(R.string.label_address), "2"));
            searchOptions.add(new ContentItem(activity.getString(R.string.label_phone_number), "3"));
            searchOptions.add(new ContentItem(activity.getString(R.string.label_email), "4"));
            activity.binding.recyclerView.setHasFixedSize(true);
            // The activity's recyclerView is reconfigured here, so its layout manager and adapter
            // are replaced every time focus is gained.
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // The activity is passed as both constructor arguments. The new adapter is stored on
            // the activity before it is attached, so it stays reachable through searchFilter.
            SuggestionAdapter suggestionAdapter = activity.searchFilter = new SuggestionAdapter(activity, activity);
            activity.binding.recyclerView.setAdapter(suggestionAdapter);
            SuggestionAdapter searchFilter = activity.searchFilter;
            searchFilter.items = searchOptions;
            searchFilter.notifyDataSetChanged();
        }
        else {
            activity.binding.searchBar.searchContainer.setVisibility(View.GONE);
            activity.binding.recyclerView.setVisibility(View.GONE);
            activity.searchFilter = null;
        }
    }
}
