/*
 * Forwards an item action to OrgSubCatListActivity by passing only its intent to
 * handleSelectedSubCategory.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgSubCatListActivity;

/**
 * @usage : callback used to implement onItemAction listener, passes the intent to the activity
 */
public final class OrgSubCatResultListener implements ItemActionListener {
    public final OrgSubCatListActivity activity;

    @Override
    public final void onItemAction(View view, int i, Intent intent, Object[] objArr) {
        // The view, position and extra objects are ignored; the activity gets only the intent,
        // which may be null.
        activity.handleSelectedSubCategory(intent);
    }

    public OrgSubCatResultListener(OrgSubCatListActivity organizationSubCategoryActivity) {
        this.activity = organizationSubCategoryActivity;
    }
}
