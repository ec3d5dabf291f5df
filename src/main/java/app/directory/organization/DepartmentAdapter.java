/*
 * Shows departments as rows, each with an editable name field and a nested job-title list driven
 * by its own JobTitleAdapter. The holder's constructor builds that nested adapter once.
 * onBindViewHolder fills the name and hands the department's jobTitle list to the nested adapter,
 * so recycled rows show the right titles. Typing writes back into the department's designation
 * through onTextChanged. A click either posts an AddRowRunnable on the UI thread or removes the
 * department, unless it is the only one left.
 */
package app.directory.organization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.databinding2.SearchBarBinding3;
import app.card.model.OrganizationDesignation;
import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DepartmentAdapter extends BaseRecyclerAdapter {
    /**
     * Each instance gets its own new Intent. Holders read it back as the adapter's intent field
     * and add the department extra to that same object, which all rows share.
     */
    public DepartmentAdapter(Context context, RecyclerView recyclerView,
                             List items, String titleText, String hintText,
                             ItemBindListener itemBindListener) {
        super(context, recyclerView, items, new Intent(), titleText, hintText,
              false, false, false, false, itemBindListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_department_list, parent, false);
        SearchBarBinding3 binding = SearchBarBinding3.bind(view);
        return new DepartmentViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns early when the base adapter says the position cannot be bound or the holder is
        // another type, so the cast below cannot fail.
        if (!canBindHolder(holder, position) || !(holder instanceof DepartmentViewHolder)) {
            return;
        }

        DepartmentViewHolder viewHolder = (DepartmentViewHolder) holder;
        OrganizationDesignation org = (OrganizationDesignation) getItem(position);

        if (dispatchItemBind(viewHolder, org, position)) {
            // A valid name is shown with the cursor at its end. Otherwise the text is emptied, so
            // a recycled field drops the previous department's name, and the hint asks for one.
            if (AppUtils.isValidString(org.designation)) {
                viewHolder.binding.searchInput.setText(org.designation);
                AppUtils.moveCursorToEnd(viewHolder.binding.searchInput);
            } else if (dispatchItemBind(viewHolder, org, position)) {
                viewHolder.binding.searchInput.setText("");
                viewHolder.binding.searchInput.setHint(this.getString(R.string.label_enter_department));
            }

            // The nested adapter is reused across bindings, so each bind points it at this
            // department and its jobTitle list before refreshing.
            JobTitleAdapter innerAdapter = getInnerAdapter(viewHolder);
            if (innerAdapter != null) {
                innerAdapter.org = org;
                innerAdapter.setItems(org.jobTitle);
                innerAdapter.refresh();
            }

            // Turning focus off drops any focus the recycled field held; turning focus in touch
            // mode back on lets a tap focus it again.
            viewHolder.binding.searchInput.setFocusable(false);
            viewHolder.binding.searchInput.setFocusableInTouchMode(true);
        }
    }

    /**
     * Yields the nested list's adapter only when it is a JobTitleAdapter; a null holder or any
     * other adapter gives null, which callers check.
     */
    public final JobTitleAdapter getInnerAdapter(DepartmentViewHolder holder) {
        if (holder != null) {
            RecyclerView recyclerView = holder.binding.resultsRecycler;
            if (recyclerView != null && recyclerView.getAdapter() != null &&
                holder.binding.resultsRecycler.getAdapter() instanceof JobTitleAdapter) {
                return (JobTitleAdapter) holder.binding.resultsRecycler.getAdapter();
            }
        }
        return null;
    }

    public class DepartmentViewHolder extends BaseViewHolder implements View.OnClickListener {
        public SearchBarBinding3 binding;

        /**
         * Builds the nested job-title list once per holder. When a department is found at the
         * holder's adapter position, its jobTitle list seeds the JobTitleAdapter and the
         * department is stored as an extra in the adapter's Intent; otherwise the nested list
         * starts empty.
         */
        public DepartmentViewHolder(View itemView, SearchBarBinding3 binding) {
            super(itemView, DepartmentAdapter.this);
            this.binding = binding;

            initViews();
            OrganizationDesignation org = (OrganizationDesignation) DepartmentAdapter.this.getItem(getAdapterPosition());
            // Nested scrolling is off so the inner list moves with the outer one.
            binding.resultsRecycler.setNestedScrollingEnabled(false);
            Intent newIntent = DepartmentAdapter.this.intent;

            if (null != org) {
                CollectionUtils.putItemExtra(org, newIntent);
            }

            JobTitleAdapter adapter = new JobTitleAdapter(DepartmentAdapter.this.context,
                                                          binding.resultsRecycler,
                                                          null != org ? org.jobTitle : new ArrayList(),
                                                          newIntent, DepartmentAdapter.this.titleText,
                                                          DepartmentAdapter.this.hintText, new HeaderClickListener(DepartmentViewHolder.this));
            ViewUtils.setupRecyclerView(binding.resultsRecycler, CollectionUtils.getLayoutManager(DepartmentAdapter.this.context), adapter);
            ViewUtils.setClickListeners(this, binding.titleText, binding.searchIcon);
        }

        @Override
        public void onTextChanged(EditText view, Editable editable, String newText) {
            // Each edit is copied into the department at this row, so the model holds the current
            // text; when getItem returns null the edit is dropped.
            OrganizationDesignation dep = (OrganizationDesignation) DepartmentAdapter.this.getItem(getAdapterPosition());
            if (null != dep) {
                dep.designation = newText;
            }
        }

        @Override
        public void onClick(View view) {
            OrganizationDesignation org = (OrganizationDesignation) DepartmentAdapter.this.getItem(getAdapterPosition());
            switch (view.getId()) {
                // context is cast to Activity, so the adapter needs an Activity context;
                // AddRowRunnable then adds the job row on the UI thread.
                case R.id.cbtn_add_job: {
                    DepartmentAdapter adapter = DepartmentAdapter.this;
                    RecyclerView recyclerView = binding.resultsRecycler;
                    ((Activity) adapter.context).runOnUiThread(new AddRowRunnable(adapter, recyclerView, org));
                    break;
                }
                case R.id.civ_remove: {
                    DepartmentAdapter adapter = DepartmentAdapter.this;
                    int adapterPosition = getAdapterPosition();
                    // The last remaining department cannot be removed
                    if (CollectionUtils.isNotEmpty(adapter.getItems()) && adapter.getItems().size() > 1) {
                        // With two or more departments, the nested job-title list is cleared
                        // before the row is removed. For example, three departments become two,
                        // while exactly one goes to the message branch instead.
                        if (adapter.getInnerAdapter(this) != null) {
                            adapter.getInnerAdapter(this).clearItems();
                        }
                        adapter.removeItem(adapterPosition, true);
                    } else if (CollectionUtils.isNotEmpty(adapter.getItems()) && adapter.getItems().size() == 1) {
                        CollectionUtils.showMessage((Activity) adapter.context, R.string.error_please_enter_at_least_one_department);
                    }
                    break;
                }
            }
        }

        /**
         * The name field is the row's only editable and focusable view, and the three flags below
         * all return false.
         */
        @Override
        public EditText[] getEditTexts() {
            return new EditText[]{binding.searchInput};
        }

        @Override
        public View[] getClickTargets() {
            return new View[]{itemView, binding.searchIcon, binding.titleText};
        }

        @Override
        public View[] getFocusableViews() {
            return new View[]{binding.searchInput};
        }

        @Override
        public boolean isDraggable() {
            return false;
        }

        @Override
        public boolean isClickable() {
            return false;
        }

        @Override
        public boolean isReadOnly() {
            return false;
        }
    }
}
