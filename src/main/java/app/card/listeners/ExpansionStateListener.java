/*
 * Reacts to a job-title row opening. It records the row as the adapter's expanded position, tags
 * each job title of the row's designation with the designation id, and loads those titles into the
 * row's nested adapter. Collapsing a row does nothing here.
 */
package app.card.listeners;

import android.content.Context;

import com.github.florent37.expansionpanel.ExpansionLayout;

import app.card.model.OrganizationDesignation;
import app.card.listeners.JobTitleListAdapter.JobTitleViewHolder;
import app.model.ContentItem;
import app.ui.CollectionUtils;

import java.util.Iterator;

public final class ExpansionStateListener implements ExpansionLayout.Listener {
    public final JobTitleViewHolder holder;

    @Override
    public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
        JobTitleViewHolder holder = this.holder;
        if (expanded) {
            int adapterPosition = holder.getAdapterPosition();
            JobTitleListAdapter adapter = holder.getListAdapter();
            // JobTitleSelectCallback later compares this with lastExpandedPosition to clear
            // selections left in a previously picked row.
            adapter.expandedPosition = adapterPosition;
            OrganizationDesignation designation = (OrganizationDesignation) adapter.getItem(adapterPosition);
            if (designation != null && holder.jobAdapter != null && CollectionUtils.isNotEmpty(designation.jobTitle)) {
                Iterator<ContentItem> iterator = designation.jobTitle.iterator();
                while (iterator.hasNext()) {
                    // The parent id ties each title to its designation. CardDetailSelectCallback
                    // reads it back into designationId when a title is applied.
                    iterator.next().parentId = designation.organizationDesignationId;
                }
                holder.jobAdapter.updateItems(1, designation.jobTitle, true, false);
                Context context = holder.getListAdapter().context;
            }
        }
    }

    public ExpansionStateListener(JobTitleViewHolder holder) {
        this.holder = holder;
    }
}
