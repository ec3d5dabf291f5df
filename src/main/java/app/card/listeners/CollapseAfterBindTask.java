/*
 * A Runnable posted while JobTitleListAdapter binds a row, which opens that row's expansion layout
 * once the bind has returned.
 */
package app.card.listeners;

import app.card.model.OrganizationDesignation;
import app.card.listeners.JobTitleListAdapter.JobTitleViewHolder;

public final class CollapseAfterBindTask implements Runnable {
    public final JobTitleListAdapter adapter;
    public final OrganizationDesignation designation;
    public final JobTitleViewHolder viewHolder;

    @Override
    public final void run() {
        JobTitleViewHolder viewHolder = this.viewHolder;
        OrganizationDesignation designation = this.designation;
        if (viewHolder != null) {
            // The row is opened without animation, because the expansion library takes false as
            // its animation flag. A null holder skips the opening.
            viewHolder.binding.expansionLayout.expand(false);
        }
        String designationName = designation.designation;
    }

    public CollapseAfterBindTask(JobTitleListAdapter adapter, JobTitleViewHolder viewHolder, OrganizationDesignation designation) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.designation = designation;
    }
}
