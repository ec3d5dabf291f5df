package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemBindListener;
import app.card.model.OrgCategory;
import app.card.model.OrgCategory2;
import app.ui.CollectionUtils;

import java.util.Iterator;
import java.util.List;

/**
 * @usage : item bind callback of OrgCatAdapter; when the item is neither selected nor locked,
 * the subcategory selection of all other categories is cleared and the item is passed on to the adapter
 */
public final class DepartmentSelectListener implements ItemBindListener {
    /**
     * position is the index in adapter.shownItems of the category this listener was bound to.
     */
    public final CategoryAdapter adapter;
    public final int position;

    @Override
    public final void onItemBind(View view, int i, Object obj, List list, Intent intent, boolean selected, boolean locked) {
        CategoryAdapter adapter = this.adapter;
        int position = this.position;
        // Only an item that is neither selected nor locked clears the other selections and is
        // passed on.
        if (!selected && !locked) {
            if (CollectionUtils.isNotEmpty(adapter.shownItems)) {
                for (int index = 0; index < adapter.shownItems.size(); index++) {
                    // The bound category keeps its subcategory selection, while every other
                    // category loses its selection. The result is that selections remain within
                    // one category only.
                    if (index != position) {
                        OrgCategory2 category = adapter.shownItems.get(index);
                        if (CollectionUtils.isNotEmpty(category.items)) {
                            Iterator<OrgCategory> iterator = category.items.iterator();
                            while (iterator.hasNext()) {
                                iterator.next().selected = false;
                            }
                        }
                    }
                }
            }
            // The adapter is notified before delegating, so the cleared rows are redrawn.
            adapter.notifyDataSetChanged();
            adapter.onCategorySelected(view, i, intent);
        }
    }

    public DepartmentSelectListener(CategoryAdapter orgCatAdapter, int i) {
        this.adapter = orgCatAdapter;
        this.position = i;
    }
}
