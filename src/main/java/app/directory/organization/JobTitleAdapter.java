/*
 * Adapter for editable job title rows, each backed by a ContentItem. The constructor reads an
 * OrganizationDesignation from the Intent extra. When the starting list is empty, it seeds one
 * blank row that is shared with that designation's jobTitle list. Binding shows the title or a
 * hint. Each text change writes back into the row's item. The remove button drops a row unless it
 * is the last one.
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

import app.callbacks2.ItemActionListener;
import app.card.model.OrganizationDesignation;
import app.databinding2.SearchFieldBinding;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;

import app.base.holder.BaseViewHolder;

import ui.paging.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class JobTitleAdapter extends BaseRecyclerAdapter {

    /**
     * Designation read from the Intent extra. It is null when the extra is missing or of another
     * type, and in that case the seeded blank row goes only into the adapter.
     */
    public OrganizationDesignation org;

    public JobTitleAdapter(Context context, RecyclerView recyclerView, List items,
                           Intent intent,
                           String tag, String node, ItemActionListener resultListener) {
        super(context, recyclerView, items, intent, tag, node,
                false, false, false,
                false, resultListener);


        if (CollectionUtils.hasExtraItem(intent) && CollectionUtils.getExtraItem(intent) instanceof OrganizationDesignation) {
            this.org = (OrganizationDesignation) CollectionUtils.getExtraItem(intent);
        }

        // An empty list still shows one blank job title row.
        if (CollectionUtils.isEmpty(items)) {

            // The same ContentItem object is added to both org.jobTitle and the adapter's items.
            // Text typed into the blank row therefore also appears in the designation's list.
            final ContentItem newItem = new ContentItem();

            if (org != null) {
                List<ContentItem> ids = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(org.jobTitle)) {
                    ids = org.jobTitle;
                }
                ids.add(newItem);
                org.jobTitle = ids;
            }

            if (this.recyclerView != null) {
                this.recyclerView.setVisibility(View.VISIBLE);
            }

            if (this.recyclerView != null) {
                ViewUtils.setAnimationsEnabled(false, this.recyclerView);
            }

            List it = getItems();
            if (CollectionUtils.isNotEmpty(it)) {
                it.size();
            }
            // getItems must return a non-null, modifiable list here, because add is called on it
            // without a check.
            it.add(newItem);

            notifyDataSetChanged();

            // hasData is computed after the blank row is added, so it is true at this point.
            // refreshState then runs with that flag set.
            setHasData(CollectionUtils.isNotEmpty(getItems()));

            refreshState();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {


        if (isBindable(holder, pos)) {

            if (holder instanceof JobTitleViewHolder) {
                JobTitleViewHolder job = (JobTitleViewHolder) holder;
                ContentItem item = (ContentItem) getItem(pos);
                if (shouldBind(job, item, pos)) {

                    // A non-empty title is shown as text. Otherwise the field is cleared and the
                    // hint is set, because a recycled holder may still show another row's title.
                    if (AppUtils.isNotEmpty(item.title)) {
                        job.binding.jobTitleInput.setText(item.title);
                    } else if (shouldBind(job, item, pos)) {
                        job.binding.jobTitleInput.setText("");
                        job.binding.jobTitleInput.setHint(getString(R.string.label_enter_job_title));
                    }

                    {
                        // setFocusableInTouchMode(true) also makes a View focusable again, so the
                        // net effect is that the field takes focus when it is touched.
                        job.binding.jobTitleInput.setFocusable(false);
                        job.binding.jobTitleInput.setFocusableInTouchMode(true);
                    }
                }
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same job title row layout, bound through SearchFieldBinding.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_job_title_list, parent, false);
        SearchFieldBinding binding = SearchFieldBinding.bind(view);
        return new JobTitleViewHolder(view, binding);
    }

    public class JobTitleViewHolder extends BaseViewHolder implements View.OnClickListener {

        public SearchFieldBinding binding;

        public JobTitleViewHolder(View v, SearchFieldBinding binding) {
            super(v, JobTitleAdapter.this);
            this.binding = binding;

            clickListener = this;
            bindListeners();
        }

        @Override
        public View[] getClickViews() {
            return new View[]{itemView, binding.removeButton};
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[]{binding.jobTitleInput};
        }

        @Override
        public View[] getFocusViews() {
            return new View[]{binding.jobTitleInput};
        }

        @Override
        public boolean isSwipeEnabled() {
            return false;
        }

        @Override
        public boolean isDragEnabled() {
            return false;
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String text) {
            // Each edit stores the text as the item's title and the input view's id, as a string,
            // in itemId. The null check skips the write when no item is found at the holder's
            // position.
            ContentItem item = (ContentItem) JobTitleAdapter.this.getItem(getAdapterPosition());
            if (item != null) {
                item.itemId = String.valueOf(editText.getId());
                item.title = text;
            }
        }

        @Override
        public void onClick(View view) {
            final ContentItem item = (ContentItem) JobTitleAdapter.this.getItem(getAdapterPosition());
            // Only a view with id civ_remove acts. Other clicks, such as on the row itself, do
            // nothing here.
            if (view.getId() == R.id.civ_remove) {
                BaseRecyclerAdapter adapter = JobTitleAdapter.this;
                int pos = getAdapterPosition();
                // At least one row must remain. With two or more rows, the tapped row is removed:
                // for example, three rows become two. With exactly one row, a toast asks for a job
                // title instead. The toast needs adapter.context to be an Activity, because of the
                // cast.
                if (CollectionUtils.isNotEmpty(adapter.getItems()) && adapter.getItems().size() > 1) {
                    adapter.removeItem(pos, true);
                } else if (CollectionUtils.isNotEmpty(adapter.getItems()) && adapter.getItems().size() == 1) {
                    CollectionUtils.showToast(
                            (Activity) adapter.context, R.string.error_please_enter_at_least_one_job_tite);
                }
            }
        }
    }
}
