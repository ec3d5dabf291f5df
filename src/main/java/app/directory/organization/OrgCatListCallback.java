/*
 * Ties an OrgCatListActivity to the CategoryAdapter.CategorySelectionListener type; it only holds
 * that activity and defines no methods.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;

public final class OrgCatListCallback implements CategoryAdapter.CategorySelectionListener {
    public final OrgCatListActivity activity;

    public OrgCatListCallback(OrgCatListActivity activity) {
        this.activity = activity;
    }
}
