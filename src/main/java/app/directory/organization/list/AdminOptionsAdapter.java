/*
 * RecyclerView adapter that shows admin menu options as rows, each with a label and an icon from
 * the item_admin_option layout. The items, labels and the ItemActionListener are handed to
 * BaseRecyclerAdapter. Each row's click is passed back to the base class through handleClick with
 * the row's adapter position.
 */
package app.directory.organization.list;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import java.util.List;

import app.callbacks2.ItemActionListener;
import app.databinding2.LabelImageBinding;
import app.base.holder.BaseViewHolder;
import app.model.ContentItem;
import ui.paging.BaseRecyclerAdapter;

public class AdminOptionsAdapter extends BaseRecyclerAdapter {
    public AdminOptionsAdapter(Context context, RecyclerView recyclerView, List items, String label1, String label2, ItemActionListener actionListener) {
        // A new empty Intent is passed as the adapter's base intent, together with four false
        // flags.
        super(context, recyclerView, items, new Intent(), label1, label2, false, false, false, false, actionListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin_option, parent, false);
        // The inflated row is bound through DataBindingUtil, and the holder keeps that binding to
        // reach labelText and iconImage.
        LabelImageBinding binding =  DataBindingUtil.bind(itemView);
        return new AdminOptionViewHolder(itemView, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Stops binding for positions that are not in the adapter.
        if (position == RecyclerView.NO_POSITION) return;
        if (holder1 instanceof AdminOptionViewHolder) {
            AdminOptionViewHolder holder = (AdminOptionViewHolder) holder1;
            try {
                ContentItem item = (ContentItem) getItem(position);
                // A row is filled only when the base class's canBind accepts this holder, item and
                // position.
                if (item != null && canBind(holder, item, position)) {
                    holder.binding.labelText.setText(item.title);
                    int icon = item.resourceId;
                    // A resourceId of 0 or -1 means the option has no icon, so the image view is
                    // hidden instead of being given a resource.
                    if (icon == 0 || icon == -1) {
                        holder.binding.iconImage.setVisibility(View.GONE);
                    } else {
                        holder.binding.iconImage.setImageResource(icon);
                    }
                }
            } catch (Exception e) {
                // Any exception thrown while binding, such as a non-ContentItem entry failing the
                // cast, is printed and leaves the row as it was.
                e.printStackTrace();
            }
        }
    }

    /**
     * The whole row is the only clickable view, and it has no hidden views and no edit texts. The
     * three capability checks report the adapter's selectable, draggable and expandable fields.
     */
    public class AdminOptionViewHolder extends BaseViewHolder implements View.OnClickListener {
        public LabelImageBinding binding;

        @Override
        public boolean isSelectable() {
            return selectable;
        }

        @Override
        public boolean isDraggable() {
            return draggable;
        }

        @Override
        public boolean isExpandable() {
            return expandable;
        }

        public AdminOptionViewHolder(View view, LabelImageBinding binding) {
            super(view, AdminOptionsAdapter.this);
            this.binding = binding;
            // initialize runs after the binding is stored, so anything it calls on this holder
            // already sees the binding.
            initialize();
        }

        @Override
        public View[] getClickableViews() {
            return new View[]{itemView};
        }

        @Override
        public View[] getHiddenViews() {
            return new View[]{};
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[]{};
        }

        @Override
        public void onTextEdited(EditText editText, Editable editable, String charSequence) {

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION while the layout is changing,
            // and that value is passed on unchanged.
            handleClick(view, getAdapterPosition());
        }
    }
}
