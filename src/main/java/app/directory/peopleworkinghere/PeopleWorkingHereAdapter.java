/*
 * Adapter for the filter dialog's designations, each row an expandable panel with a header
 * checkbox and a nested PeopleFilterAdapter of job titles. setItems reports has_data or no_data to
 * the listener and replaces items only for a non-empty list. Binding derives each header checkbox
 * and expansion from the designation's selected flag and its job titles, while
 * CheckAllClickListener, ExpansionStateListener and the holder's onViewAction keep header and
 * titles in step. All row panels join one ExpansionLayoutCollection that lets several stay open at
 * once.
 */
package app.directory.peopleworkinghere;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.card.model.OrganizationDesignation;
import app.databinding2.ExpansionListBinding;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.callbacks.ViewActionListener;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PeopleWorkingHereAdapter extends RecyclerView.Adapter {



    /**
     * Gathers each bound panel; openOnlyOne(false) in the constructor lets panels expand
     * independently.
     */
    public final ExpansionLayoutCollection expansionState = new ExpansionLayoutCollection();


    public List<OrganizationDesignation> items = new ArrayList<>();

    public List<OrganizationDesignation> filteredItems = new ArrayList<>();

    /** True while a search query narrows the list. */
    public boolean isFiltered;

    public ViewActionListener listener;

    public Activity activity;

    public RecyclerView recyclerView;

    /**
     * When true, every row is bound expanded with its job titles loaded; otherwise expansion
     * follows the selections.
     */
    public boolean selectMode = false;


    public PeopleWorkingHereAdapter(Activity activity, ViewActionListener listener, RecyclerView recyclerView) {
        this.activity = activity;
        this.listener = listener;
        expansionState.openOnlyOne(false);
        this.recyclerView = recyclerView;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DesignationViewHolder) {

            DesignationViewHolder viewHolder = (DesignationViewHolder) holder;
            OrganizationDesignation item = items.get(position);
            if (item != null) {
                expansionState.add(viewHolder.binding.expansionLayout);
                // Position read back by ExpansionStateListener to find this row's job titles.
                viewHolder.binding.expansionLayout.setTag(position);
                viewHolder.binding.subtitleText.setText(item.designation);
                // Shows the job-title count, e.g. "3" for three titles, or blank when there are
                // none.
                viewHolder.binding.titleText.setText(CollectionUtils.isNotEmpty(item.jobTitle) ? String.valueOf(item.jobTitle.size()):"");

                if (selectMode) {
                    viewHolder.binding.expansionLayout.expand(true);

                    PeopleFilterAdapter filterAdapter = viewHolder.filterAdapter;
                    if (filterAdapter != null) {
                        filterAdapter.items = items.get(position).jobTitle;
                        filterAdapter.notifyDataSetChanged();
                    }

                    if (item.selected) {

                        viewHolder.binding.checkBox.setChecked(true);

                    } else {
                        viewHolder.binding.checkBox.setChecked(false);
                    }

                } else {
                    // Starts collapsed; the checks below expand it again when anything in the
                    // designation is selected.
                    viewHolder.binding.expansionLayout.collapse(false);
                    boolean isChecked = true;

                    // the header stays checked only while every job title is selected
                    if (item.selected) {
                        Iterator<ContentItem> iterator = item.jobTitle.iterator();
                        while (iterator.hasNext()) {
                            if (!iterator.next().selected) {
                                // Clears the stored flag itself, so a designation with one
                                // unselected title loses its whole-group selection for later binds
                                // and for ApplyFilterClickListener.
                                item.selected = false;
                                isChecked = false;
                                break;
                            }
                        }
                        if (isChecked) {
                            viewHolder.binding.checkBox.setChecked(true);
                            viewHolder.binding.expansionLayout.expand(true);
                        } else {
                            viewHolder.binding.checkBox.setChecked(false);
                            viewHolder.binding.expansionLayout.collapse(false);
                        }
                    } else {
                        viewHolder.binding.checkBox.setChecked(false);
                        viewHolder.binding.expansionLayout.collapse(false);
                    }


                    // Any selected job title expands the row even with the header unchecked, e.g.
                    // 1 of 3 titles selected shows it open with the box clear.
                    for (ContentItem contentItem : item.jobTitle) {
                        if (contentItem.selected) {
                            viewHolder.binding.expansionLayout.expand(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_working_here_designation_list, parent, false);
        ExpansionListBinding binding = ExpansionListBinding.bind(view);
        return new DesignationViewHolder(view, binding);
    }


    /**
     * The listener hears has_data or no_data with this adapter as source screen; with an empty
     * list the previous items stay and no redraw happens.
     */
    public final void setItems(List<OrganizationDesignation> items) {

        Intent intent = new Intent();
        intent.putExtra( "source_screen",PeopleWorkingHereAdapter.class.getSimpleName());

        if (CollectionUtils.isNotEmpty(items)) {
            intent.putExtra( "action", "has_data");
            listener.onViewAction(null, 0, null, intent,null);
            this.items = items;

            notifyDataSetChanged();
        } else {
            intent.putExtra( "action", "no_data");
            listener.onViewAction(null, 0, null, intent,null);

        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Row holder that also takes job-title changes from its nested PeopleFilterAdapter through
     * onViewAction.
     */
    public class DesignationViewHolder extends RecyclerView.ViewHolder implements ViewActionListener {
        // the enclosing adapter, reached by the click and expansion listeners
        public final PeopleWorkingHereAdapter adapter = PeopleWorkingHereAdapter.this;
        public ExpansionListBinding binding;
        public PeopleFilterAdapter filterAdapter;

        public DesignationViewHolder(View itemView, ExpansionListBinding binding) {

            super(itemView);
            this.binding = binding;

            // nested list of job titles
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            // The nested adapter is given this holder, which is a ViewActionListener.
            filterAdapter = new PeopleFilterAdapter(activity, this);
            binding.recyclerView.setAdapter(filterAdapter);

            ExpansionStateListener stateListener = new ExpansionStateListener(this);
            if (stateListener != null) {
                binding.expansionLayout.addListener(stateListener);
            }


            binding.checkBox.setOnClickListener(new CheckAllClickListener(this));

        }

        /**
         * Acts only when extrasObject is a ContentItem and reads selectedGroups as the row's
         * job-title list. If every title is selected the designation is marked and the header
         * ticked; otherwise only the header box is cleared and the selected flag is left for the
         * next bind to correct. The list then replaces designation.jobTitle.
         */
        @Override
        public void onViewAction(View view, int position, Object extrasObject, Intent resultData, List selectedGroups) {
            if (extrasObject instanceof ContentItem) {
               ArrayList<Boolean> subCountList=new ArrayList<>();
                CheckBox checkBox=null;
                // The header box is found through the outer list's layout manager at this row's
                // position; a row with no attached view leaves checkBox null and no box is
                // changed.
                LinearLayoutManager layoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());
                if( layoutManager != null) {
                    View view1 =layoutManager.findViewByPosition(getAdapterPosition());
                    if (view1 != null) {
                        checkBox = (CheckBox) view1.findViewById(R.id.cb_header);
                    }
                }

                OrganizationDesignation designation=items.get(getAdapterPosition());

                for (ContentItem contentItem : (List<ContentItem>) selectedGroups) {
                    if (contentItem.selected) {
                        subCountList.add(true);
                    }
                }

                // Compares the selected count with the title count, e.g. 3 of 3 marks the
                // designation, while 2 of 3 only unchecks the box.
                if(subCountList.size()==designation.jobTitle.size()){
                    designation.selected=true;
                    if(checkBox!=null){
                         checkBox.setChecked(true);
                    }
                }else{
                    if(checkBox!=null) {
                        checkBox.setChecked(false);
                    }
                }

                designation.jobTitle=selectedGroups;


            }
        }



    }
}
