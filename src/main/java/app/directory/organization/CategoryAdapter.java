/*
 * Shows organization categories in a RecyclerView and filters them by a search query; each row has
 * a title, an icon and a nested list of its sub-categories. Two lists are kept: allItems is the
 * source every search starts from, and shownItems is what rows are bound from. The constructor and
 * replaceItems set both to the same list, while a search replaces only shownItems. Filtering uses
 * the Android Filter pair: performFiltering builds the result and, for a non-empty query, posts an
 * OrgCatUpdateTask to the UI thread. publishResults then swaps the shown list in and shows the
 * empty state when nothing matched.
 */
package app.directory.organization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;
import app.base.holder.BaseViewHolder;
import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.ListItemBinding;
import app.card.model.OrgCategory2;
import app.card.listeners.JobTitleAdapter;
import app.card.actions2.CardUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseRecyclerAdapter implements Filterable {
    /**
     * Full category list that searches start from; only the constructor and replaceItems assign
     * it, so searching never narrows it.
     */
    public List<OrgCategory2> allItems;
    public CategorySelectionListener listener;
    /**
     * Starts empty, because the constructor ignores its searchText argument for this field. While
     * it holds no valid string, onBindViewHolder hides each row's nested sub-category list.
     */
    public String searchText;
    /**
     * Rows are bound from this list, so the positions given to onBindViewHolder index into it;
     * publishResults replaces it with each filter result.
     */
    public List<OrgCategory2> shownItems;
    public boolean showAll;
    /** Whether the last search left categories that have sub-categories. */
    public boolean hasSubCategories;
    public StateListener stateListener;

    public CategoryAdapter(Context context, RecyclerView recyclerView, List items, String searchText, String l10nText, ItemActionListener itemListener) {
        // The base adapter gets a new empty Intent and all-false flags; searchText and l10nText go
        // only to the base class.
        super(context, recyclerView, items, new Intent(), searchText, l10nText, false, false, false, false, itemListener);
        this.searchText = "";
        List<?> list = items;
        // Both fields start as the same list object, so until a filter runs the shown set and the
        // full set are identical.
        this.shownItems = (List<OrgCategory2>) list;
        this.allItems = (List<OrgCategory2>) list;
    }

    @Override
    public void replaceItems(List list) {
        // Replacing the data resets any filter: the new list becomes both the full set and the
        // shown set before the base adapter refreshes.
        this.shownItems = (List<OrgCategory2>) list;
        this.allItems = (List<OrgCategory2>) list;
        super.replaceItems(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only CategoryViewHolder rows at a position the base adapter accepts are bound; any other
        // holder is left untouched.
        if (isPositionValid(holder, position) && holder instanceof CategoryViewHolder) {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            OrgCategory2 category = this.shownItems.get(position);
            if (category != null) {
                // The base adapter's canBind check gates both the title and sub-list block and the
                // icon block below.
                if (this.canBind(viewHolder, category, position)) {
                    viewHolder.binding.titleView.setText(category.title);
                    // -1 is RecyclerView.NO_POSITION. The nested list is made visible here, but
                    // the visibility flag set in the icon block below can hide it again for the
                    // same row.
                    if (position != -1) {
                        viewHolder.binding.recyclerView.setVisibility(View.VISIBLE);
                        OrgCategory2 category2 = this.shownItems.get(position);
                        if (category2 != null && CollectionUtils.hasItems(category2.items)) {
                            // Debug message that is built but not logged.
                            new StringBuilder().append("OrgCatListAdapter: setSubCategoryList: parent: ")
                                    .append(category2.title).append(" :childItems: ").append(category2.items).toString();
                            // A new JobTitleAdapter is built on every bind from the parent's items
                            // and itemId. Its DepartmentSelectListener holds this adapter and the
                            // row position, so a pick can be tied back to the parent category.
                            JobTitleAdapter adapter = new JobTitleAdapter(this.context, viewHolder.binding.recyclerView, (List) category2.items, CategoryAdapter.class.getSimpleName(), category2.itemId, new DepartmentSelectListener(this, position));
                            ViewUtils.setupRecyclerView(viewHolder.binding.recyclerView, CollectionUtils.linearLayoutManager(this.context), adapter);
                        }
                    }
                }
                if (this.canBind(viewHolder, category, position)) {
                    // Icons are loaded from a resource URI built from the category's resource
                    // name, with the medium circle drawable passed for both fallback slots. Rows
                    // without an icon name get that circle set directly.
                    if (CollectionUtils.hasIcon(category.resourceName)) {
                        String icon = ViewUtils.resourceUri("com.QUASATEC.WeCards", category.resourceName);
                        ViewUtils.loadImageWithResources(this.context, false, icon, R.drawable.dra_circle_medium, R.drawable.dra_circle_medium, viewHolder.binding.iconView);
                    } else {
                        viewHolder.binding.iconView.setImageResource(R.drawable.dra_circle_medium);
                    }
                    // The nested list stays visible only during a search and only for categories
                    // that have sub-items. For example, with searchText empty, every row's nested
                    // list is hidden.
                    ViewUtils.setVisibilityFlag(AppUtils.isValidString(this.searchText) && CollectionUtils.hasItems(category.items), viewHolder.binding.recyclerView);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_category, parent, false);
        ListItemBinding binding = ListItemBinding.bind(itemView);
        return new CategoryViewHolder(itemView, binding);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                String queryString = constraint.toString();
                List<OrgCategory2> filtered;
                // An empty query restores allItems directly, with no copy and no update task.
                if (queryString.isEmpty()) {
                    filtered = CategoryAdapter.this.allItems;
                } else {
                    // filterCategories is given the result of copyOf on allItems rather than
                    // allItems itself.
                    filtered = CardUtils.filterCategories(CollectionUtils.copyOf(CategoryAdapter.this.allItems, OrgCategory2.class), queryString);
                    // performFiltering runs on the Filter's worker thread, so the filtered list
                    // and the query are posted to the UI thread in an OrgCatUpdateTask. The cast
                    // requires the adapter's context to be an Activity.
                    List<OrgCategory2> items = filtered;
                    ((Activity) CategoryAdapter.this.context).runOnUiThread(new OrgCatUpdateTask(CategoryAdapter.this, items, queryString));
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // Runs on the UI thread. The shown list is swapped first so binding reads the new
                // list. The base class's replaceItems is then called directly, bypassing this
                // class's override, so allItems keeps the full set.
                CategoryAdapter.this.shownItems = (ArrayList) results.values;
                CategoryAdapter.super.replaceItems(CategoryAdapter.this.shownItems);
                // An empty result shows the base adapter's empty state; a non-empty result needs
                // no further step.
                if (CollectionUtils.isEmpty(CategoryAdapter.this.shownItems)) {
                    CategoryAdapter.this.showEmptyState();
                }
            }
        };
    }

    /**
     * Marker interface with no methods; it is the type of the listener field.
     */
    public interface CategorySelectionListener {
    }

    /** Told, through OrgCatUpdateTask, whether the search results hold sub-categories. */
    public interface StateListener {
    }

    /** A sub-category row was chosen: hands it on to the screen's item listener. */
    public void onCategorySelected(View view, int position, Intent intent) {
        // Does nothing when the base adapter holds no item listener.
        if (this.itemListener != null) {
            this.itemListener.onItemAction(view, position, intent);
        }
    }

    /**
     * Row holder for item_org_category. It offers no selection, editing, removal or edit texts,
     * and it reports both the whole row and its rowLayout as click targets.
     */
    public class CategoryViewHolder extends BaseViewHolder {
        public ListItemBinding binding;

        public CategoryViewHolder(View view, ListItemBinding binding) {
            super(view, CategoryAdapter.this);
            this.binding = binding;
            setupViews();
        }

        @Override
        public boolean hasSelection() {
            return false;
        }

        @Override
        public boolean hasEditing() {
            return false;
        }

        @Override
        public boolean hasRemoval() {
            return false;
        }

        @Override
        public View[] getClickableViews() {
            return new View[] { this.itemView, this.binding.rowLayout };
        }

        @Override
        public View[] getFocusableViews() {
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String string) {
        }
    }
}
