/*
 * When a designation row expands, loads that row's job titles into its nested filter adapter and
 * refreshes it; collapsing does nothing.
 */
package app.directory.peopleworkinghere;

import com.github.florent37.expansionpanel.ExpansionLayout;

public final class ExpansionStateListener implements ExpansionLayout.Listener {

    public final PeopleWorkingHereAdapter.DesignationViewHolder holder;

    public ExpansionStateListener(PeopleWorkingHereAdapter.DesignationViewHolder designationViewHolder) {
        holder = designationViewHolder;
    }



    @Override
    public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
        PeopleWorkingHereAdapter.DesignationViewHolder designationViewHolder = holder;
        if (!expanded) {
            return;
        }

        // The tag is the row position stored in onBindViewHolder; the size check skips a tag that
        // is past the current item count.
        int selectedPosition = (int) expansionLayout.getTag();

        if (selectedPosition < designationViewHolder.adapter.items.size()) {
            PeopleFilterAdapter filterAdapter = designationViewHolder.filterAdapter;
            filterAdapter.items = designationViewHolder.adapter.items.get(selectedPosition).jobTitle;
            filterAdapter.notifyDataSetChanged();
        }

    }
}
