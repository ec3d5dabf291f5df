/*
 * Stores the screen handed in at construction and overrides no listener method itself.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;

/**
 * State listener of the category list adapter: keeps the category screen that search results
 * are reported to.
 */
public final class OrgCatStateCallback implements CategoryAdapter.StateListener {
    public final OrgCatListActivity activity;

    public OrgCatStateCallback(OrgCatListActivity activity) {
        this.activity = activity;
    }
}
