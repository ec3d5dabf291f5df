/*
 * Closes the sub-category picker when its done control is tapped. With no sub-category chosen it
 * shows an error and the screen stays open. Otherwise it broadcasts the chosen sub-category under
 * "category_status" through LocalBroadcastManager, then hands selectedCategory back in a result
 * intent and finishes the activity.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgSubCatListActivity;

import app.ui.CollectionUtils;

public final class CategoryDoneListener implements View.OnClickListener {
    public final OrgSubCatListActivity activity;

    public CategoryDoneListener(OrgSubCatListActivity orgSubCatListActivity) {
        this.activity = orgSubCatListActivity;
    }

    @Override
    public final void onClick(View view) {
        OrgSubCatListActivity activity = this.activity;
        if (activity.selectedSubCategory == null) {
            activity.showMessage(R.string.error_please_select_appropriate_category);
        } else {
            // The broadcast is sent before finish(). This lets receivers in the same process get
            // the sub-category, while the result intent carries only selectedCategory.
            Intent statusIntent = new Intent("category_status");
            CollectionUtils.putObjectExtra(activity.selectedSubCategory, statusIntent);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(statusIntent);
            Intent resultIntent = activity.createResultIntent(activity.selectedCategory);
            resultIntent.setFlags(67108864);
            CollectionUtils.putIntExtra(resultIntent, 0);
            activity.setResult(-1, resultIntent);
            activity.finish();
        }
    }
}
