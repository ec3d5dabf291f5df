/*
 * Recycler adapter of OrganizationDesignation rows, each an expandable panel holding a nested
 * JobTitleAdapter of that designation's job titles. Opening a panel triggers
 * ExpansionStateListener, which fills the nested list and stores expandedPosition. Picks in the
 * nested list go through JobTitleSelectCallback, which clears old selections using
 * expandedPosition and lastExpandedPosition. On binding, each row is either opened through a
 * posted CollapseAfterBindTask or closed, based on its selected flag and searchText. Every bound
 * panel joins one ExpansionLayoutCollection set to keep only one open.
 */
package app.card.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.github.florent37.expansionpanel.ExpansionLayout;

import app.card.actions2.CardUtils;
import app.card.model.OrganizationDesignation;
import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.base.holder.BaseViewHolder;
import app.model.ContentItem;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.ExpansionListBinding2;
import app.common.AnalyticsLogger;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;

import java.util.ArrayList;
import java.util.List;

public class JobTitleListAdapter extends BaseRecyclerAdapter {
    /**
     * Every bound panel is added here. Because openOnlyOne is set in the constructor, opening one
     * panel closes the others.
     */
    public final ExpansionLayoutCollection expansionState = new ExpansionLayoutCollection();
    /**
     * Search text used while binding. An empty or invalid string means no row is opened because of
     * a search match.
     */
    public String searchText = "";
    /**
     * Adapter position of the row most recently opened, written by ExpansionStateListener. It is
     * -1 until a row opens.
     */
    public int expandedPosition = -1;
    /**
     * Row whose job titles were last picked. When a pick comes from a different open row,
     * JobTitleSelectCallback clears this row's selections and then copies expandedPosition here.
     */
    public int lastExpandedPosition = -1;
    /**
     * Position of the last clicked row, set in onClick before its item is read.
     */
    public int selectedPosition;

    public class JobTitleViewHolder extends BaseViewHolder implements View.OnClickListener {
        public JobTitleAdapter jobAdapter;
        /**
         * The nested adapter starts with this empty list. ExpansionStateListener loads the titles
         * through updateItems when the panel opens.
         */
        public List<ContentItem> jobTitles = new ArrayList<>();
        public ExpansionListBinding2 binding;

        public JobTitleViewHolder(View itemView, ExpansionListBinding2 binding) {
            super(itemView, JobTitleListAdapter.this);
            this.binding = binding;
            initViews();
            // Clicks on the whole row, its subtitle and its expand icon all go to onClick, which
            // toggles the panel.
            itemView.setOnClickListener(this);
            binding.subtitleText.setOnClickListener(this);
            binding.expandIcon.setOnClickListener(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(JobTitleListAdapter.this.context);
            this.binding.itemsRecycler.setLayoutManager(layoutManager);
            ViewUtils.configureFixedSize(this.binding.itemsRecycler);
            // The nested adapter's callback wraps this holder, so a job title pick reaches both
            // the outer adapter and this holder's clearItemSelection.
            JobTitleAdapter jobTitleAdapter = new JobTitleAdapter(JobTitleListAdapter.this.context, this.binding.itemsRecycler, this.jobTitles, JobTitleViewHolder.class.getSimpleName(), "job_title", new JobTitleSelectCallback(this));
            this.jobAdapter = jobTitleAdapter;
            this.binding.itemsRecycler.setAdapter(jobTitleAdapter);
            ExpansionLayout expansionLayout = this.binding.expansionLayout;
            ExpansionStateListener listener = new ExpansionStateListener(this);
            expansionLayout.addListener(listener);
        }

        // Gives the listeners outside this class access to the enclosing adapter.
        JobTitleListAdapter getListAdapter() {
            return JobTitleListAdapter.this;
        }

        @Override
        public void onClick(View v) {
            // The clicked position is stored on the adapter, and the panel toggles only if that
            // position has an item.
            JobTitleListAdapter.this.selectedPosition = getAdapterPosition();
            try {
                JobTitleListAdapter adapter = JobTitleListAdapter.this;
                if ((OrganizationDesignation) adapter.getItem(adapter.selectedPosition) != null) {
                    ExpansionLayout expansionLayout = this.binding.expansionLayout;
                    if (expansionLayout.isExpanded()) {
                        // User toggles are animated, unlike the opening that follows a bind.
                        expansionLayout.collapse(true);
                    } else {
                        expansionLayout.expand(true);
                        Context context = JobTitleListAdapter.this.context;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public View[] getViews() {
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getTargetViews() {
            return new View[0];
        }

        @Override
        public boolean isCollapsible() {
            // These flags are false and the view arrays above are empty, unlike TitleAdapter2's
            // holder. Clicks are handled by this holder's own onClick.
            return false;
        }

        @Override
        public boolean isHighlightable() {
            return false;
        }

        @Override
        public boolean isClickable() {
            return false;
        }

        @Override
        public void onTextChanged(EditText edit, Editable text, String textString) {
        }

        /**
         * Unselects every job title of the designation at position, then redraws this holder's
         * nested list. Nothing happens for -1 or an index outside the adapter's items. The flags
         * are cleared on the model objects, so the change holds even when that row is off screen.
         */
        public final void clearItemSelection(int position) {
            if (position != -1) {
                List items = JobTitleListAdapter.this.getItems();
                if (CollectionUtils.isNotEmpty(items) && CollectionUtils.isValidIndex(items, position)) {
                    for (ContentItem item : ((OrganizationDesignation) JobTitleListAdapter.this.getItem(position)).jobTitle) {
                        item.selected = false;
                    }
                    RecyclerView.Adapter adapter = this.jobAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public JobTitleListAdapter(Context context, RecyclerView recyclerView, List data, String activityName, String tag, ItemActionListener callback) {
        super(context, recyclerView, data, new Intent(), activityName, tag, false, false, false, false, callback);
        this.expansionState.openOnlyOne(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AnalyticsLogger.inflate(parent, R.layout.item_department, parent, false);
        ExpansionListBinding2 binding = (ExpansionListBinding2) DataBindingUtil.bind(view);
        return new JobTitleViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position != -1 && (holder instanceof JobTitleViewHolder)) {
            JobTitleViewHolder viewHolder = (JobTitleViewHolder) holder;
            try {
                OrganizationDesignation item = (OrganizationDesignation) getItem(position);
                if (item != null) {
                    // The expand state is set before the summary text, and each helper checks its
                    // arguments again itself.
                    bindExpandableItem(viewHolder, item, position);
                    bindItemSummary(viewHolder, item, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gate for both bind helpers. It returns false for a null holder, a null designation or
     * position -1.
     */
    public final boolean isValidBinding(JobTitleViewHolder holder, OrganizationDesignation designation, int position) {
        if (holder == null || designation == null || position == -1) {
            return false;
        }
        return true;
    }

    public final void bindItemSummary(JobTitleViewHolder holder, OrganizationDesignation designation, int position) {
        if (isValidBinding(holder, designation, position)) {
            TextView textView;
            holder.binding.subtitleText.setText(designation.designation);
            // The title shows the number of job titles, so a designation with 3 titles shows "3".
            // A designation with none shows an empty title.
            if (CollectionUtils.isNotEmpty(designation.jobTitle)) {
                textView = holder.binding.titleText;
                textView.setText(String.valueOf(designation.jobTitle.size()));
            } else {
                textView = holder.binding.titleText;
                textView.setText("");
            }
        }
    }

    public final void bindExpandableItem(JobTitleViewHolder holder, OrganizationDesignation designation, int position) {
        if (isValidBinding(holder, designation, position)) {
            if (isValidBinding(holder, designation, position)) {
                ExpansionLayout expansionLayout = holder.binding.expansionLayout;
                ExpansionLayoutCollection selectionHelper = this.expansionState;
                expansionLayout.setEnabled(true);
                // add runs on every bind, including for recycled holders, so each shown panel
                // takes part in the one-open rule.
                selectionHelper.add(holder.binding.expansionLayout);
                CardUtils.matchesSearch(this.searchText, designation);
                // Selected rows and rows matching the search text are expanded, all others collapsed.
                if (designation.selected || (AppUtils.isValidString(this.searchText) && (AppUtils.containsIgnoreCase(designation.designation, this.searchText) || CardUtils.matchesSearch(this.searchText, designation)))) {
                    // The opening is posted to a Handler on the binding thread's looper, so it
                    // runs after this bind returns rather than during it.
                    new Handler().post(new CollapseAfterBindTask(this, holder, designation));
                } else {
                    // All other rows are collapsed, so a recycled holder does not keep the open
                    // state of its previous row.
                    holder.binding.expansionLayout.collapse(true);
                }
            }
        }
    }
}
