/*
 * Search filter for SubCategoryAdapter. performFiltering keeps the items of allItems matched by
 * StringMatchPredicate, or all of them for an empty query. publishResults shows that result and
 * falls back to the empty state when nothing matches.
 */
package app.directory.organization;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.model.ContentItem;
import app.ui.CollectionUtils;

public class SubCategoryFilter extends Filter {
    public final SubCategoryAdapter adapter;

    @Override
    public FilterResults performFiltering(CharSequence query) {
        // The query must be non-null, since toString is called on it.
        String stringQuery = query.toString();
        FilterResults results = new FilterResults();
        // An empty query returns the allItems list itself, not a copy.
        if (stringQuery.isEmpty()) results.values = adapter.allItems;
        else results.values = CollectionUtils.filter(adapter.allItems, new StringMatchPredicate(stringQuery));

        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.displayedItems = (ArrayList<ContentItem>) filterResults.values;
        // setItems also resets allItems, so the full list is put back for later searches.
        List<ContentItem> allItems = adapter.allItems;
        adapter.setItems(adapter.displayedItems);
        adapter.allItems = allItems;

        if (CollectionUtils.isEmptyList(adapter.displayedItems)) adapter.showEmptyState();
    }

    public SubCategoryFilter(SubCategoryAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
