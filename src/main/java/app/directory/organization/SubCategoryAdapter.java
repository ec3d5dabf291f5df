/*
 * Lists sub-categories as checkable rows that can be searched. displayedItems holds the rows
 * shown, and allItems holds the full list that SubCategoryFilter searches. The constructor and
 * setItems point both fields at the same list; the filter later narrows displayedItems and puts
 * allItems back. Tapping a row flips its selected flag, reports the row through notifyItemAction
 * with an Intent made for it and redraws the list.
 */
package app.directory.organization;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.databinding2.CheckItemBinding;
import app.model.ContentItem;
import app.callbacks2.ItemActionListener;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends BaseRecyclerAdapter implements Filterable {
    public List<ContentItem> displayedItems = new ArrayList<>();
    public List<ContentItem> allItems = new ArrayList<>();

    public SubCategoryAdapter(Context context, RecyclerView recyclerView, List items,
                              String titleText, String hintText, ItemActionListener listener) {
        super(context, recyclerView, items, new Intent(), titleText, hintText, false, false, false, false, listener);
        // Both fields hold the passed list itself rather than a copy, so flipping selected on a
        // row also changes the caller's items.
        this.displayedItems = items;
        this.allItems = items;
    }

    @Override
    public void setItems(List items) {
        // Any setItems call resets allItems too, dropping the previous full list.
        super.setItems(items);
        this.displayedItems = items;
        this.allItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_sub_cat, parent, false);
        CheckItemBinding binding = CheckItemBinding.bind(view);
        return new SubCategoryViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are read from displayedItems. A position past its end throws inside the try and is
        // only printed, leaving the row as it was; for example, with three displayed items,
        // position 5 binds nothing.
        if (position == RecyclerView.NO_POSITION ||!(holder instanceof SubCategoryViewHolder)) {
            return;
        }

        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;

        try {
            ContentItem subCat = displayedItems.get(position);

            // The checkbox and the label are each set only when dispatchItemBind returns true for
            // this row.
            if (null != subCat && dispatchItemBind(subCategoryViewHolder, subCat, position)) {
                subCategoryViewHolder.binding.cbSelected.setChecked(subCat.selected);
            }

            if (null != subCat && dispatchItemBind(subCategoryViewHolder, subCat, position)) {
                subCategoryViewHolder.binding.tvLabel.setText(subCat.title);
            }
        } catch(Exception e) {e.printStackTrace();}
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter bound to this adapter.
        return new SubCategoryFilter(this);
    }

    public class SubCategoryViewHolder extends BaseViewHolder {
        public CheckItemBinding binding;

        public SubCategoryViewHolder(View itemView, CheckItemBinding binding) {
            super(itemView, SubCategoryAdapter.this);
            this.binding = binding;
            initViews();
        }

        /**
         * Rows react to taps only: they are clickable and read-only, with no text fields or
         * focusable views.
         */
        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getClickTargets() {
            return new View[]{itemView, binding.tvLabel};
        }

        @Override
        public View[] getFocusableViews() {
            return new View[0];
        }

        @Override
        public void onTextChanged(EditText view, Editable editable, String newText) {

        }

        @Override
        public boolean isDraggable() {
            return false;
        }

        @Override
        public boolean isClickable() {
            return true;
        }

        @Override
        public boolean isReadOnly() {
            return true;
        }

        /** A tap checks the row or unchecks it; the screen is told with the row as it is now. */
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The check against displayedItems skips a tap whose position lies outside the current
            // filtered list, such as position 4 when only two rows match.
            if (position != RecyclerView.NO_POSITION && position < displayedItems.size()) {
                ContentItem subCat = displayedItems.get(position);
                subCat.selected = !subCat.selected;
                notifyItemAction(view, position, createIntentFor(subCat));
                // The whole list is redrawn so the checkbox shows the flipped flag.
                notifyDataSetChanged();
            }
        }
    }
}
