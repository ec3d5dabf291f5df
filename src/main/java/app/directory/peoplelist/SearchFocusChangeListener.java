/*
 * Shows a horizontal row of search-field choices while the directory search box has focus and
 * removes the row when focus leaves. On gaining focus it builds eight fixed labeled items,
 * installs a fresh SuggestionAdapter on the activity's suggestion list, and stores that adapter in
 * the activity's searchType, which holds the current choice state. Losing focus hides the row and
 * clears searchType.
 */
package app.directory.peoplelist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.peopledirectory.PeopleDirectoryListActivity;

import app.model.ContentItem;

import java.util.ArrayList;
import java.util.Objects;

public class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final PeopleDirectoryListActivity activity;

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        PeopleDirectoryListActivity peopleDirectoryListActivity = this.activity;
        if (z) {
            peopleDirectoryListActivity.binding.searchLayout.suggestionContainer.setVisibility(0);
            this.activity.binding.suggestionList.setVisibility(0);
            PeopleDirectoryListActivity peopleDirectoryListActivity2 = this.activity;
            Objects.requireNonNull(peopleDirectoryListActivity2);
            new ArrayList<>();
            ArrayList<ContentItem> suggestions = new ArrayList<>();
            // Ids run from "1" to "8" in display order: name, job title, company, hashtag,
            // address, phone, email, website.
            suggestions.add(new ContentItem(peopleDirectoryListActivity2.getString(R.string.label_name), "1"));
            suggestions.add(new ContentItem(peopleDirectoryListActivity2.getString(R.string.label_job_title), "2"));
            suggestions.add(new ContentItem(peopleDirectoryListActivity2.getString(R.string.label_company_name), "3"));
            suggestions.add(new ContentItem(peopleDirectoryListActivity2.getString(R.string.label_hash_tag), "4"));
            suggestions.add(new ContentItem(peopleDirectoryListActivity2.getString(R.string.label_address), "5"));
            suggestions.add(new ContentItem(peopleDirectoryListActivity2.getString(R.string.label_phone_number), "6"));
            suggestions.add(new ContentItem(peopleDirectoryListActivity2.getString(R.string.label_email), "7"));
            suggestions.add(new ContentItem(peopleDirectoryListActivity2.getString(R.string.label_website), "8"));
            peopleDirectoryListActivity2.binding.suggestionList.setHasFixedSize(true);
            // Orientation 0 is horizontal, so the choices scroll sideways in a single row.
            peopleDirectoryListActivity2.binding.suggestionList.setLayoutManager(new LinearLayoutManager(peopleDirectoryListActivity2, 0, false));
            // The activity serves as both context and click listener; because a new adapter is
            // made on each focus gain, it starts with nothing selected and earlier picks are
            // discarded.
            peopleDirectoryListActivity2.searchType = new SuggestionAdapter(peopleDirectoryListActivity2, peopleDirectoryListActivity2);
            peopleDirectoryListActivity2.binding.suggestionList.setAdapter(peopleDirectoryListActivity2.searchType);
            SuggestionAdapter suggestionAdapter = peopleDirectoryListActivity2.searchType;
            // The items are assigned after setAdapter, so notifyDataSetChanged is what makes the
            // row show them.
            suggestionAdapter.items = suggestions;
            suggestionAdapter.notifyDataSetChanged();
            return;
        }
        peopleDirectoryListActivity.binding.searchLayout.suggestionContainer.setVisibility(8);
        this.activity.binding.suggestionList.setVisibility(8);
        // Dropping the adapter reference means no selected choice survives once the search box
        // loses focus.
        this.activity.searchType = null;
    }

    public SearchFocusChangeListener(PeopleDirectoryListActivity peopleDirectoryListActivity) {
        this.activity = peopleDirectoryListActivity;
    }
}
