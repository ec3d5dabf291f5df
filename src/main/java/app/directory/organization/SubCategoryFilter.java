package app.directory.organization;

import android.widget.Filter;

import java.util.ArrayList;

import app.model.ContentItem;
import app.ui.CollectionUtils;

/**
 * Narrows a SubCategoryAdapter by matching text against its allItems.
 */
public class SubCategoryFilter extends Filter {
    public final SubCategoryAdapter adapter;

    @Override
    public FilterResults performFiltering(CharSequence query) {
        String stringQuery = query.toString();
        // An empty query restores the full list. Any other query keeps only the items
        // StringMatchPredicate accepts.
        if (stringQuery.isEmpty()) adapter.displayedItems = adapter.allItems;
        else adapter.displayedItems = CollectionUtils.filter(adapter.allItems, new StringMatchPredicate(stringQuery));

        FilterResults results = new FilterResults();
        results.values = adapter.displayedItems;

        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The cast assumes the filter produced an ArrayList.
        adapter.displayedItems = (ArrayList<ContentItem>) filterResults.values;
        adapter.setItems(adapter.displayedItems);

        // When nothing matches, the adapter shows its empty state.
        if (CollectionUtils.isEmptyList(adapter.displayedItems)) adapter.showEmptyState();
    }

    public SubCategoryFilter(SubCategoryAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
