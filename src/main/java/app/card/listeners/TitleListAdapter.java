/*
 * Recycler adapter that lists ContentItem entries in item_title rows, showing each title and an
 * icon for selected entries. While binding, it records a selected entry's position in the base
 * adapter's visiblePosition. Its holder allows removal and moving but not editing. It registers
 * the row, the root and the title as clickable views.
 */
package app.card.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ItemActionListener;
import app.base.holder.BaseViewHolder;
import app.model.ContentItem;
import ui.paging.BaseRecyclerAdapter;
import app.ui.ViewUtils;
import app.databinding2.ItemTitleBinding;
import app.common.AnalyticsLogger;

import com.QUASATEC.WeCards.R;

import java.util.List;

public class TitleListAdapter extends BaseRecyclerAdapter {

    public class ListTitleViewHolder extends BaseViewHolder {
        public ItemTitleBinding binding;

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getExtraViews() {
            return new View[0];
        }

        @Override
        public boolean isEditAllowed() {
            return false;
        }

        @Override
        public boolean isRemoveAllowed() {
            return true;
        }

        @Override
        public boolean isMoveAllowed() {
            return true;
        }

        @Override
        public void onTextEdited(EditText editText, Editable editable, String str) {
        }

        public ListTitleViewHolder(View view, ItemTitleBinding itemTitleBinding) {
            super(view, TitleListAdapter.this);
            this.binding = itemTitleBinding;
            init();
        }

        @Override
        public View[] getClickableViews() {
            ItemTitleBinding itemTitleBinding = this.binding;
            // The icon is left out of this list, unlike in TitleAdapter.
            return new View[]{this.itemView, itemTitleBinding.root, itemTitleBinding.title};
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AnalyticsLogger.inflate(viewGroup, R.layout.item_title, viewGroup, false);
        return new ListTitleViewHolder(view, ItemTitleBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Position -1 and holders of other types are skipped. A failing cast or bind prints the
        // trace and leaves the row unchanged.
        if (!(i == -1 || !(viewHolder instanceof ListTitleViewHolder))) {
            ListTitleViewHolder listTitleViewHolder = (ListTitleViewHolder) viewHolder;
            try {
                ContentItem contentItem = (ContentItem) getItem(i);
                if (contentItem != null) {
                    ViewUtils.setVisibleFlag(contentItem.selected, listTitleViewHolder.binding.icon);
                    // visiblePosition is written only when a selected row is bound, so it holds
                    // the latest bound selected position. For example, if rows 2 and 5 are both
                    // selected and bound in that order, it ends at 5. It keeps its old value when
                    // no selected row is bound.
                    if (contentItem.selected) {
                        this.visiblePosition = i;
                    }
                    listTitleViewHolder.binding.title.setText(contentItem.title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public TitleListAdapter(Context context, RecyclerView recyclerView, List list, String str, String str2, ItemActionListener itemActionListener) {
        // Unlike TitleAdapter, the first two base flags are passed as true and the last two as
        // false.
        super(context, recyclerView, list, new Intent(), str, str2, true, true, false, false, itemActionListener);
    }
}
