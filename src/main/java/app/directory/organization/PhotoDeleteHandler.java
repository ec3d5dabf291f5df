/*
 * Passes a ContentItem from the options popup to OrgMediaFragment.onOptionSelected with false. The
 * popup is then dismissed whether or not an item arrived.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class PhotoDeleteHandler implements ItemActionListener {

    public final OrgMediaFragment fragment;

    public PhotoDeleteHandler(OrgMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(View view, int position, Intent payload, Object[] extras) {
        if (CollectionUtils.hasIntentData(payload)) {
            try {
                // A payload item that is not a ContentItem throws ClassCastException, which is
                // caught and printed so that the popup is still dismissed.
                ContentItem data = (ContentItem) CollectionUtils.getIntentData(payload);
                if (data != null) {
                    fragment.onOptionSelected(data, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (fragment.optionsPopup != null) {
            fragment.optionsPopup.dismiss();
        }
    }
}
