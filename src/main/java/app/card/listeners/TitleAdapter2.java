/*
 * Recycler adapter that lists LinkItem titles, and each row shows an icon according to the item's
 * selected flag. While binding, it records the position of a selected item in the inherited
 * selectedIndex. Its holder hands its row views to BaseViewHolder and reports itself as
 * collapsible, highlightable and clickable.
 */
package app.card.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemActionListener;
import app.base.holder.BaseViewHolder;
import app.model.LinkItem;
import ui.paging.BaseRecyclerAdapter;
import app.ui.ViewUtils;
import app.databinding2.ItemTitleBinding;
import app.common.AnalyticsLogger;

import java.util.List;

public class TitleAdapter2 extends BaseRecyclerAdapter {

    public class TitleViewHolder extends BaseViewHolder {
        public ItemTitleBinding binding;

        @Override
        public View[] getViews() {
            // The item view, the binding root and the title text are the views handed to
            // BaseViewHolder. The edit text and target arrays below are empty.
            return new View[]{this.itemView, this.binding.root, this.binding.title};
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
            return true;
        }

        @Override
        public boolean isHighlightable() {
            return true;
        }

        @Override
        public boolean isClickable() {
            return true;
        }

        @Override
        public void onTextChanged(EditText edit, Editable text, String textString) {

        }

        public TitleViewHolder(View itemView, ItemTitleBinding binding) {
            super(itemView, TitleAdapter2.this);
            this.binding = binding;
            // binding must be set before anything calls getViews, which dereferences it, so it is
            // assigned ahead of initViews.
            initViews();
        }
    }

    public TitleAdapter2(Context context, RecyclerView recyclerView, List data, String activityName, String tag, ItemActionListener callback) {
        super(context, recyclerView, data, new Intent(), activityName, tag, false, false, false, false, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AnalyticsLogger.inflate(parent, R.layout.item_title, parent, false);
        ItemTitleBinding binding = ItemTitleBinding.bind(view);
        return new TitleViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position -1 and holders of other types are skipped. An entry that is not a LinkItem
        // fails the cast and is logged.
        if (position != -1 && (holder instanceof TitleViewHolder)) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            try {
                LinkItem item = (LinkItem) getItem(position);

                if (item != null) {
                    viewHolder.binding.title.setText(item.title);
                    // setVisibleFlag runs on every bind with the current item's flag, so a
                    // recycled row's icon follows its new item.
                    ViewUtils.setVisibleFlag(item.selected, viewHolder.binding.icon);
                    if (item.selected) {
                        // selectedIndex is only written for a selected item and never reset here,
                        // so it keeps the last selected position bound. For example, binding rows
                        // 0 to 4 with row 3 selected leaves it at 3.
                        this.selectedIndex = position;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
