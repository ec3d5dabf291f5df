/*
 * Removes the grid adapter's selected items from its item list, clears the selection and refreshes
 * the grid.
 */
package app.ui.media.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.common.MediaListActivity;

import app.ui.CollectionUtils;

import java.util.List;

public final class DeleteSelectedListener implements View.OnClickListener {
    public final MediaListActivity activity;
    public DeleteSelectedListener(MediaListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Returns before anything else, including the selection UI refresh, when no grid adapter
        // exists.
        if (activity.adapter2 == null) {
            return;
        }
        List selectedItemList = activity.adapter2.selectedItems;
        if (CollectionUtils.isNotEmpty(selectedItemList)
                && CollectionUtils.isNotEmpty(activity.adapter2.getItems())) {
            activity.adapter2.getItems().removeAll(selectedItemList);
            if (CollectionUtils.isNotEmpty(activity.adapter2.selectedItems)) {
                activity.adapter2.selectedItems.clear();
            }
            // Runs only after a removal, so the grid redraws without the deleted items.
            activity.adapter2.notifyDataSetChanged();
        }
        // Runs whether or not anything was removed, so the selection UI always matches the
        // adapter's current state.
        activity.updateSelectionUi(activity.adapter2);
    }
}
