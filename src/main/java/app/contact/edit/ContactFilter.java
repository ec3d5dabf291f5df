/*
 * Filters the adapter's country list against a text query. Android runs performFiltering on a
 * worker thread and publishResults on the UI thread, so the adapter's lists change only in the
 * second step, after which the adapter redraws and, if nothing is left, notifies its listener.
 */
package app.contact.edit;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;
import app.card.model.TypedListHolder;
import app.card.actions2.CardUtils;

import java.util.ArrayList;

/**
 * Narrows the adapter's country sections by text. performFiltering only builds the results,
 * and publishResults assigns visibleSections from them.
 */
public class ContactFilter extends Filter {

    public final ContactSectionAdapter adapter;

    public ContactFilter(ContactSectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString();
        FilterResults filterResults = new FilterResults();
        // An empty query yields allSections itself, the list the adapter was built with, so
        // clearing the search restores every section.
        if (query.isEmpty()) {
            filterResults.values = adapter.allSections;
        } else {
            filterResults.values = CardUtils.filterBySelection(
                    CollectionUtils.filterByQuery(query, CollectionUtils.getCountries(adapter.context2)),
                    adapter.selectedItem);
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.visibleSections = (ArrayList<TypedListHolder>) results.values;
        adapter.items = (adapter.visibleSections);
        adapter.notifyAllSectionsDataSetChanged();
        // With no sections left, listener2 gets a null view, NO_POSITION and a copy of the
        // adapter's intent instead of an item.
        if (adapter.listener2 != null && CollectionUtils.isEmpty(adapter.visibleSections)) {
            adapter.listener2.onItemAction(null, RecyclerView.NO_POSITION, CollectionUtils.copyIntent(adapter.intent));
        }
    }

}
