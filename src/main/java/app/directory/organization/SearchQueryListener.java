/*
 * Filters the sub-category list of OrgSubCatListActivity as the search text changes.
 */
package app.directory.organization;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgSubCatListActivity;

import app.util.AppUtils;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final OrgSubCatListActivity activity;

    public SearchQueryListener(OrgSubCatListActivity orgSubCatListActivity) {
        this.activity = orgSubCatListActivity;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        return false;
    }

    /**
     * An empty query restores the activity's full subCategories list instead of filtering, and any
     * other text goes to the adapter's filter. It returns false in every case, including when no
     * adapter exists yet, so the SearchView keeps its default handling.
     */
    @Override
    public boolean onQueryTextChange(String str) {
        SubCategoryAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            return false;
        }
        if (AppUtils.isEmpty(str)) {
            OrgSubCatListActivity orgSubCatListActivity = this.activity;
            orgSubCatListActivity.adapter.setItems(orgSubCatListActivity.subCategories);
        } else {
            adapter.getFilter().filter(str);
        }
        return false;
    }
}
