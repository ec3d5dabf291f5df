/*
 * Lists NavItem entries in a bottom sheet, one row per item with its title and an optional icon.
 * Colors come from two levels: the adapter-wide iconTint and textColor first, then per-item values
 * that override them. A tap on a row reads the position stored in its root view's tag during
 * binding and passes that position and the matching item to sheetListener.
 */
package app.contact.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.common.AnalyticsLogger;
import app.callbacks.ViewActionListener;
import app.card.model.NavItem;
import app.databinding2.SimpleItemBinding;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter {

    /**
     * Receives every row tap; the click handler calls it without a null check.
     */
    public ViewActionListener sheetListener;
    /**
     * Starts empty and is read at bind and click time; getItemCount treats a null list as zero
     * rows.
     */
    public List<NavItem> items = new ArrayList<>();

    /**
     * Zero means no adapter-wide tint or text color is applied; any other value is used as a color
     * int.
     */
    public int iconTint;
    public int textColor;

    @Override
    public int getItemCount() {

        if (items == null) { return 0; }
        else { return items.size(); }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int i) {

        // Create a new view.
        View view = AnalyticsLogger.inflate(p,
                                            R.layout.item_bootom_sheet_list, p, false);

        SimpleItemBinding binding = SimpleItemBinding.bind(view);

        // Create a new view holder.
        return new BottomSheetViewHolder(view,
                                         binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BottomSheetViewHolder) {

            BottomSheetViewHolder viewHolder = (BottomSheetViewHolder) holder;

            NavItem item = items.get(position);

            if (item != null) {

                // The tag carries the bound position to the click listener, which has no other way
                // to know which item this recycled row now shows.
                viewHolder.binding
                        .layoutItemRoot
                        .setTag(position);

                viewHolder.binding
                        .tvItemTitle.setText(item.title);

                if (CollectionUtils.isNotNull(item.icon)) {
                    viewHolder.binding.ivItemIcon.setImageDrawable(item.icon);
                    viewHolder.binding.ivItemIcon.setVisibility(View.VISIBLE);
                } else {
                    // GONE removes the image view from layout, so the title takes its space.
                    viewHolder.binding.ivItemIcon.setVisibility(View.GONE);
                }

                if (iconTint != 0) {
                    viewHolder.binding
                            .ivItemIcon
                            .setColorFilter(iconTint,
                                            PorterDuff.Mode.SRC_IN);
                }

                if (textColor != 0) {
                    viewHolder.binding
                            .tvItemTitle
                            .setTextColor(textColor);
                }

                // Per-item colors apply only when both fields are nonzero: iconResId becomes the
                // title color and position the icon tint. They run after the adapter-wide colors
                // so they take precedence.
                if (item.position != 0 && item.iconResId != 0) {
                    viewHolder.binding
                            .tvItemTitle
                            .setTextColor(item.iconResId);

                    viewHolder.binding
                            .ivItemIcon
                            .setColorFilter(item.position,
                                            PorterDuff.Mode.SRC_IN);
                }

            }

        }

    }

    /**
     * Items and colors are not parameters; they are read from the public fields at bind time.
     */
    public BottomSheetAdapter(Activity context,
                              ViewActionListener sheetListener) {

        this.sheetListener = sheetListener;

    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        public SimpleItemBinding binding;

        public BottomSheetViewHolder(View itemView,
                                     SimpleItemBinding binding) {
            super(itemView);

            this.binding = binding;

            // The listener is set once per holder and looks up the item at click time from the
            // tag, so it follows whatever position was last bound to this row.
            binding
                    .layoutItemRoot
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sheetListener.onAction(null,
                                                   (Integer) view.getTag(),
                                                   items
                                                           .get((Integer) view.getTag()),
                                                   new Intent(), null);
                        }
                    });

        }
    }
}
