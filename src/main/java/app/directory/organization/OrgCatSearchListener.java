/*
 * Filters the category list as the search text changes. Each change shows loading and stores the
 * text on the adapter. Empty text restores the full categories list; any other text sets
 * CardUtils.filterByName over them. A SaveButtonRunnable then runs on the UI thread with false for
 * empty text and true otherwise. Both callbacks return false.
 */
package app.directory.organization;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;

import app.card.actions2.CardUtils;
import app.card.model.OrgCategory2;
import app.ui.CollectionUtils;
import app.util.AppUtils;

public  class OrgCatSearchListener implements SearchView.OnQueryTextListener {


    public final OrgCatListActivity activity;

    public OrgCatSearchListener(OrgCatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.showLoading();
        // With no adapter yet, the loading state is shown and nothing else happens.
        if (activity.adapter != null) {
            activity.adapter.searchText = newText;
            if (AppUtils.isEmpty(newText)) {
                activity.adapter.setItems(activity.categories);
                activity.runOnUiThread(new SaveButtonRunnable(activity, false));
            } else {
                activity.adapter.setItems(CardUtils.filterByName(CollectionUtils.
                        castList(activity.categories, OrgCategory2.class), newText));
                activity.runOnUiThread(new SaveButtonRunnable(activity, true));


            }
        }
        return false;
    }
}
