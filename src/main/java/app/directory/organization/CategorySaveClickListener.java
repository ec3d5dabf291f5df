/*
 * Click handler for the save button of OrgCatListActivity. Without a chosen sub-category it shows
 * an error and the screen stays open; otherwise the choice goes out both as a local broadcast and
 * as the activity result before the activity closes.
 */
package app.directory.organization;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;

import app.ui.CollectionUtils;

// save result and finish
public final class CategorySaveClickListener implements View.OnClickListener {
    public final OrgCatListActivity activity;

    public CategorySaveClickListener(OrgCatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedSubCategory == null) {
            activity.showMessage(R.string.error_please_select_appropriate_category);
        } else {
            // category_status is the filter OrgContactFragment registers its DataChangeReceiver
            // under, so the choice reaches that receiver as well as the caller of
            // startActivityForResult.
            Intent intent = new Intent("category_status");
            CollectionUtils.putIntentData(activity.selectedSubCategory, intent);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
