/*
 * Handles item actions delivered to OrgCatListActivity. An empty payload switches the screen to
 * its no-match empty state. Otherwise loading is shown and the payload's item decides the path: an
 * OrgCategory2 opens OrgSubCatListActivity to go one level deeper, while an OrgCategory becomes
 * the activity's selectedSubCategory, which CategorySaveClickListener requires before it saves.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgSubCatListActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.OrgCategory;
import app.card.model.OrgCategory2;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

public final class CategorySearchResultHandler implements ItemActionListener {
    public final OrgCatListActivity activity;

    public CategorySearchResultHandler(OrgCatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(View view, int position, Intent payload, Object[] extras) {
        if (CollectionUtils.isEmptyResult(payload)) {
            activity.setLoading(false);
            ViewUtils.setVisibilityFlag(false, activity.binding.contentLayout);
            ViewUtils.setVisibilityFlag(true, activity.binding.emptyLayout);
            activity.binding.emptyView.titleText.setText(activity.getString(R.string.label_no_result_found));
            activity.binding.emptyView.messageText.setText(activity.getString(R.string.label_we_cant_find_any_matching_category));

        } else {
            activity.showLoading();

            if (CollectionUtils.hasIntentData(payload)) {

                // if selected item is category with more sub category
                if (CollectionUtils.getIntentData(payload) instanceof OrgCategory2) {
                    OrgCategory2 category = (OrgCategory2) CollectionUtils.getIntentData(payload);
                    Intent intent = activity.createParcelIntent(category, OrgSubCatListActivity.class);
                    CollectionUtils.putIntentData(category, intent);
                    // The sub-category screen is started for a result under code 90, so its answer
                    // returns to this activity's onActivityResult rather than through this
                    // handler.
                    activity.startActivityForResult(intent, 90);

                } else if (CollectionUtils.getIntentData(payload) instanceof OrgCategory) {
                    // Only records the choice; nothing is sent until the save button runs
                    // CategorySaveClickListener.
                    activity.selectedSubCategory = (OrgCategory) CollectionUtils.getIntentData(payload);
                }
            }
        }
    }
}
