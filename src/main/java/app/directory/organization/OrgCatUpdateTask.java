/*
 * Checks a category list off the UI thread pattern as a Runnable: it sets the adapter's
 * hasSubCategories flag to whether any category has a non-empty items list, then posts an
 * OrgCatStateTask carrying that result to the activity's UI thread. The activity is reached by
 * casting the adapter's stateListener to OrgCatStateCallback, so the listener must be that type or
 * the cast throws ClassCastException. An empty category list or a path without text skips the
 * scan, leaves the flag as it was, and reports false.
 */
package app.directory.organization;

import app.card.model.OrgCategory2;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;

import java.util.List;

/**
 * @usage : checks whether any category has subcategories and reports the result to the activity on the UI thread
 */
public final class OrgCatUpdateTask implements Runnable {
    public final CategoryAdapter owner;
    public final List categories;
    public final String path;

    @Override
    public final void run() {
        CategoryAdapter owner = this.owner;
        List categories = this.categories;
        String path = this.path;
        if (CollectionUtils.isNotEmpty(categories) && AppUtils.hasText(path)) {
            // Reset before scanning so a true left over from an earlier run cannot survive a list
            // with no subcategories.
            owner.hasSubCategories = false;
            // Stops at the first category with items, e.g. for [A with no items, B with two items]
            // the flag becomes true at B and any later categories are not visited.
            for (OrgCategory2 category : (List<OrgCategory2>) categories) {
                if (CollectionUtils.isNotEmpty(category.items)) {
                    owner.hasSubCategories = true;
                    break;
                }
            }
            // Read once into a local so the value handed to the UI-thread task is fixed at this
            // point.
            boolean hasSubCategories = owner.hasSubCategories;
            CategoryAdapter.StateListener stateListener = owner.stateListener;
            if (stateListener != null) {
                OrgCatListActivity activity = ((OrgCatStateCallback) stateListener).activity;
                activity.runOnUiThread(new OrgCatStateTask(activity, hasSubCategories));
            }
            return;
        }
        // Reached when the list is empty or the path has no text; the UI still gets a false
        // result.
        CategoryAdapter.StateListener stateListener = owner.stateListener;
        if (stateListener != null) {
            OrgCatListActivity activity = ((OrgCatStateCallback) stateListener).activity;
            activity.runOnUiThread(new OrgCatStateTask(activity, false));
        }
    }

    public OrgCatUpdateTask(CategoryAdapter orgCatAdapter, List list, String str) {
        this.owner = orgCatAdapter;
        this.categories = list;
        this.path = str;
    }
}
