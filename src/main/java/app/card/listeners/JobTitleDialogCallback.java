/*
 * Forwards a content item from the job title list to the dialog as its selected item.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.JobTitleDialog;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class JobTitleDialogCallback implements ItemActionListener {
    public final JobTitleDialog dialog;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        JobTitleDialog dialog = this.dialog;
        if (CollectionUtils.hasParcelable(data)) {
            try {
                ContentItem item = (ContentItem) CollectionUtils.getParcelable(data);
                // Only an item whose selected flag is true is kept. An unselected or null item
                // sets the selection to null. An intent without a parcelable leaves the selection
                // as it is.
                if (item != null && item.selected) {
                    dialog.setSelectedItem(item);
                } else {
                    dialog.setSelectedItem(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public JobTitleDialogCallback(JobTitleDialog dialog) {
        this.dialog = dialog;
    }
}
