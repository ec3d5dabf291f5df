/*
 * Binds a list of MediaItem entries into grid cells built from item_grid_media_list, each wrapped
 * in a CheckableItemBinding2 held by an inner MediaViewHolder. onBindViewHolder makes two passes
 * per cell, one for image content and one for selection and overflow state. Each pass goes ahead
 * only when the base adapter's bindBaseView accepts the row. Selection flags, the display limit
 * and the listener come from BaseRecyclerAdapter through the constructors. Clicks reach onClick,
 * which either removes the item or toggles its selection before the listener is told.
 */
package app.directory.organizations;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import app.card.actions2.StringUtils;
import app.card.model.MediaItem;
import app.databinding2.CheckableItemBinding2;
import app.model.SelectableItem;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.List;

public class MediaGridAdapter extends BaseRecyclerAdapter {

    /**
     * This form passes false for all four selection flags instead of taking them from the caller.
     */
    public MediaGridAdapter(Context context, Intent baseIntent, RecyclerView recyclerView, List items, String page, String screen, ItemBindListener listener) { super(context, recyclerView, items, baseIntent, page, screen, false, false, false, false, listener); }

    public MediaGridAdapter(Context context, Intent baseIntent, RecyclerView recyclerView, List items, String page, String screen, boolean selectable, boolean multiple, boolean selectionMode, boolean showCheckbox, ItemActionListener listener) { super(context, recyclerView, items, baseIntent, page, screen, selectable, multiple, selectionMode, showCheckbox, listener); }

    public MediaGridAdapter(Context context, Intent baseIntent, RecyclerView recyclerView, List items, String page, String screen, boolean selectable, boolean multiple, boolean selectionMode, boolean showCheckbox, ItemBindListener listener) { super(context, recyclerView, items, baseIntent, page, screen, selectable, multiple, selectionMode, showCheckbox, listener); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Under the RecyclerView contract the second argument is the view type, not a position,
        // and it goes unused because every cell inflates the same layout.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grid_media_list, viewGroup, false);
        CheckableItemBinding2 binding = CheckableItemBinding2.bind(itemView);
        return new MediaViewHolder(itemView, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty list resets the adapter state instead of binding, and a NO_POSITION index or a
        // holder of another type is skipped.
        if (CollectionUtils.isNotEmpty(this.getItems())) {
            if (position != RecyclerView.NO_POSITION) {
                if (holder instanceof MediaViewHolder) {
                    MediaViewHolder mediaHolder = (MediaViewHolder) holder;
                    // An exception from the MediaItem cast or from either bind pass is printed and
                    // not rethrown, so it does not leave onBindViewHolder.
                    try {
                        MediaItem item = (MediaItem) getItem(position);
                        if (item != null) {
                            // Content is bound before selection state, and each pass checks
                            // bindBaseView on its own.
                            bindMediaContent(mediaHolder, item, position);
                            bindSelectionState(mediaHolder, item, position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else { this.resetState(); }
    }

    public final void bindMediaContent(MediaViewHolder holder, MediaItem item, int position) {
        if (this.bindBaseView(holder, item, position)) {
            CheckableItemBinding2 binding = holder.binding;
            // The end icon shows only when the item has a non-empty path, and the start icon loads
            // that path with the event banner drawable passed in both fallback slots.
            ViewUtils.setVisibilityFlag(StringUtils.hasText(item.path), binding.iconEnd);
            ViewUtils.loadImage(this.context, false, item.path, R.drawable.ic_placeholder_event_banner, R.drawable.ic_placeholder_event_banner, binding.iconStart);
            // The count is the whole list size minus 6, so 9 items give "+ 3".
            binding.titleText.setText(String.format("+ %s", getItems().size() - 6));
        }
    }

    public final void bindSelectionState(MediaViewHolder holder, MediaItem item, int position) {
        if (this.bindBaseView(holder, item, position)) {
            CheckableItemBinding2 binding = holder.binding;
            binding.checkBox.setChecked(item.selected);
            // The thumb overlay needs multi-select outside selection mode, while the checkbox
            // needs selection mode, and both need selectable.
            ViewUtils.setVisibilityFlag(this.selectable && this.multiSelect && !this.selectionMode, binding.imageThumb);
            ViewUtils.setVisibilityFlag(this.selectable && this.selectionMode, binding.checkBox);
            // frameRoot marks the last visible cell when there are more items than displayLimit,
            // and NO_POSITION means no limit. For example, a limit of 6 with 9 items shows it only
            // at position 5, since 5 + 1 == 6.
            int limit = this.displayLimit;
            ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(this.getItems()) && this.displayLimit != RecyclerView.NO_POSITION && this.getItems().size() > limit && position + 1 == limit, binding.frameRoot);
        }
    }

    /**
     * Throws ClassCastException for any holder that is not a MediaViewHolder.
     */
    public static ImageView getImageView(RecyclerView.ViewHolder holder) { return ((MediaViewHolder) holder).binding.iconStart; }

    public class MediaViewHolder extends BaseViewHolder implements View.OnClickListener {

        public CheckableItemBinding2 binding;

        public MediaViewHolder(View view, CheckableItemBinding2 binding) {
            super(view, MediaGridAdapter.this);
            this.binding = binding;
            // binding and itemHolder are set before init() runs, so any holder method it reaches,
            // such as getClickViews, sees a non-null binding.
            this.itemHolder = this;
            this.init();
        }

        @Override
        public View[] getClickViews() { return new View[]{ itemView, binding.imageThumb, binding.iconStart, binding.checkBox }; }

        @Override
        public View[] getDisabledViews() { return new View[0]; }

        @Override
        public EditText[] getEditTexts() { return new EditText[0]; }

        @Override
        public boolean canSelect() { return selectable; }

        @Override
        public boolean canMultiSelect() { return multiSelect; }

        @Override
        public boolean canShowCheckBox() { return showCheckBox; }

        @Override
        public void onEditTextChanged(EditText editText, Editable editable, String name) {}

        @Override
        public void onClick(View view) {
            // On delete the listener is told before removeItem, so it still sees the item at that
            // position.
            int position = getAdapterPosition();
            if (view.getId() == R.id.civ_delete) {
                notifyItemClick(view, position);
                removeItem(position);
            } else {
                // In selection mode the selection is toggled first, so the listener sees the new
                // state; outside selection mode the click is only passed on.
                if (selectionMode) { toggleSelection(multiSelect, showCheckBox, (SelectableItem) getItem(position), position, true); }
                notifyItemClick(view, position);
            }
        }
    }
}
