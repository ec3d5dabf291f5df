/*
 * Header checkbox handler for one designation row. The box's new checked state is copied to the
 * row's designation and to each of its job titles, and the row is then redrawn so the nested
 * job-title list shows the change.
 */
package app.directory.peopleworkinghere;

import android.view.View;

import app.card.model.OrganizationDesignation;
import app.model.ContentItem;

public class CheckAllClickListener implements View.OnClickListener {

    public final PeopleWorkingHereAdapter.DesignationViewHolder holder;

    public CheckAllClickListener(PeopleWorkingHereAdapter.DesignationViewHolder designationViewHolder) {
        holder = designationViewHolder;
    }

    @Override
    public void onClick(View view) {
        PeopleWorkingHereAdapter.DesignationViewHolder designationViewHolder;
        if (holder.binding.checkBox.isChecked()) {
            designationViewHolder = holder;
            // The designation is looked up at the holder's current adapter position, so the holder
            // must still be bound to a row.
            OrganizationDesignation organizationDesignation = designationViewHolder.adapter.items.get(designationViewHolder.getAdapterPosition());
            organizationDesignation.selected = true;
            for (ContentItem contentItem : organizationDesignation.jobTitle) {
                contentItem.selected = true;
            }
            designationViewHolder = holder;
            // Rebinding runs onBindViewHolder, which derives the header and expansion again from
            // these flags.
            designationViewHolder.adapter.notifyItemChanged(designationViewHolder.getAdapterPosition());
            return;
        }

        designationViewHolder = holder;
        OrganizationDesignation organizationDesignation = designationViewHolder.adapter.items.get(designationViewHolder.getAdapterPosition());
        organizationDesignation.selected = false;
        for (ContentItem contentItem : organizationDesignation.jobTitle) {
            contentItem.selected = false;
        }
        designationViewHolder = holder;
        designationViewHolder.adapter.notifyItemChanged(designationViewHolder.getAdapterPosition());
    }



}
