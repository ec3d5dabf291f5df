/*
 * Handles a job title pick in a row's nested list. It forwards the pick to the outer
 * JobTitleListAdapter, and for a selected title it clears the selections left in the previously
 * picked row.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.card.listeners.JobTitleListAdapter.JobTitleViewHolder;
import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.model.SelectableItem;
import app.ui.CollectionUtils;

public final class JobTitleSelectCallback implements ItemActionListener {
    public final JobTitleViewHolder holder;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        // The outer adapter is notified first, on every action, whatever the intent holds.
        this.holder.getListAdapter().onItemAction(view, position, data, args);
        if (CollectionUtils.hasParcelable(data)) {
            try {
                SelectableItem item = (ContentItem) CollectionUtils.getParcelable(data);
                if (item != null && item.selected) {
                    int lastExpandedPosition = this.holder.getListAdapter().lastExpandedPosition;
                    // Example: titles were picked in row 2, so lastExpandedPosition is 2, and row
                    // 5 is now open, so expandedPosition is 5. Row 2's titles are unselected and
                    // lastExpandedPosition becomes 5. A pick in the same row changes nothing, and
                    // with -1 only the copy takes effect.
                    if (lastExpandedPosition != this.holder.getListAdapter().expandedPosition) {
                        this.holder.clearItemSelection(lastExpandedPosition);
                        JobTitleListAdapter jobTitleListAdapter = this.holder.getListAdapter();
                        jobTitleListAdapter.lastExpandedPosition = jobTitleListAdapter.expandedPosition;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public JobTitleSelectCallback(JobTitleViewHolder holder) {
        this.holder = holder;
    }
}
