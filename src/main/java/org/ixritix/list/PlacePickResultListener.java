/*
 * Applies choices returned from a place and category picker to the directory list activity, then
 * reruns the search with the activity's current search key.
 */
package org.ixritix.list;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdirectory.OrganizationDirectoryListActivity;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

public final class PlacePickResultListener implements ItemActionListener {
    public final OrganizationDirectoryListActivity activity;
    public PlacePickResultListener(OrganizationDirectoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object... extras) {
        if (CollectionUtils.hasExtraObject(intent)) {
            // The prediction changes only when the intent has an extra object. An object of
            // another type clears it to null, while a missing object keeps the previous
            // prediction.
            activity.selectedPrediction = CollectionUtils.getExtraObject(intent) != null && CollectionUtils.getExtraObject(intent) instanceof AutocompletePrediction
                    ? (AutocompletePrediction) CollectionUtils.getExtraObject(intent) : null;
        }
        // The category, sub-category and organization type are overwritten on every call, even
        // when the prediction is kept.
        activity.categoryId = CollectionUtils.getExtraString(intent, "category_id");
        activity.subCategoryId = CollectionUtils.getExtraString(intent, "sub_category_id");
        activity.organizationType = CollectionUtils.getExtraString(intent, "organization_type");
        activity.search(activity.searchKey);
    }
}
