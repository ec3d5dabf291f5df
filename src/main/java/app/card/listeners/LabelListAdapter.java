/*
 * Recycler adapter that shows ContentItem options, each with an optional icon and a title. It
 * holds the dialog it appears in so that it can close it. Rows are inflated from the item_options
 * layout. bindLabel sets the icon, colors titles containing the delete or reject label red, and
 * sets the divider flag. The inner holder reports remove, move and edit permissions from the
 * adapter's fields. It also closes the dialog when a row whose title contains the cancel label is
 * clicked.
 */
package app.card.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.base.holder.BaseViewHolder;
import app.model.ContentItem;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.ItemCardBinding;
import androidx.fragment.app.DialogFragment;
import app.common.AnalyticsLogger;

import com.QUASATEC.WeCards.R;

import java.util.List;

public class LabelListAdapter extends BaseRecyclerAdapter {
    /**
     * The dialog that a click on the cancel row dismisses; it is set in the constructor.
     */
    public DialogFragment dialog;
    public boolean allowRemove;
    public boolean allowMove;
    public boolean allowEdit;

    public class LabelViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ItemCardBinding binding;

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
            return LabelListAdapter.this.allowEdit;
        }

        @Override
        public boolean isRemoveAllowed() {
            return LabelListAdapter.this.allowRemove;
        }

        @Override
        public boolean isMoveAllowed() {
            return LabelListAdapter.this.allowMove;
        }

        @Override
        public void onTextEdited(EditText editText, Editable editable, String str) {
        }

        @Override
        public void onClick(View view) {
            // The base class handles the click first, and the dismiss check runs after it. A
            // position of -1 means the holder is no longer bound to an item, so nothing more is
            // done.
            super.onClick(view);
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != -1) {
                ContentItem contentItem = (ContentItem) LabelListAdapter.this.getItem(adapterPosition);
                // Picking the "cancel" option closes the sheet
                if (contentItem != null && AppUtils.containsIgnoreCase(contentItem.title, LabelListAdapter.this.context.getString(R.string.label_cancel))) {
                    LabelListAdapter.this.dialog.dismiss();
                }
            }
        }

        public LabelViewHolder(View view, ItemCardBinding itemCardBinding) {
            super(view, LabelListAdapter.this);
            this.binding = itemCardBinding;
            init();
        }

        @Override
        public View[] getClickableViews() {
            return new View[]{this.itemView, this.binding.container};
        }
    }

    public final void bindLabel(LabelViewHolder labelViewHolder, ContentItem contentItem, int i) {
        if (shouldBind(labelViewHolder, contentItem, i)) {
            int i2 = contentItem.resourceId;
            // Both 0 and -1 mean no icon, and the icon view is set to GONE (8) so it takes no
            // space. Any other id makes it VISIBLE (0) and shows that resource.
            if (i2 == 0 || i2 == -1) {
                labelViewHolder.binding.iconImage.setVisibility(8);
            } else {
                labelViewHolder.binding.iconImage.setVisibility(0);
                labelViewHolder.binding.iconImage.setImageResource(contentItem.resourceId);
            }
            // Destructive options are shown in red
            if (AppUtils.containsIgnoreCase(contentItem.title, this.context.getString(R.string.label_delete)) || AppUtils.containsIgnoreCase(contentItem.title, getString(R.string.label_reject))) {
                labelViewHolder.binding.labelText.setText(AppUtils.createColoredText(contentItem.title, ContextCompat.getColor(this.context, R.color.colorRedD0)));
                // A reject title also gets its icon tinted red. A delete title only has its icon
                // resource set again.
                if (AppUtils.containsIgnoreCase(contentItem.title, getString(R.string.label_reject))) {
                    ViewUtils.tintImage(this.context, labelViewHolder.binding.iconImage, R.color.colorRedD0);
                } else {
                    labelViewHolder.binding.iconImage.setImageResource(contentItem.resourceId);
                }
            } else {
                labelViewHolder.binding.labelText.setText(contentItem.title);
            }
            // The flag is true only for the last row. With four items it is true at i = 3 and
            // false at 0 to 2. It is false for every row when the list is empty.
            ViewUtils.setVisibilityFlag(i != -1 && CollectionUtils.isNotEmpty(getItems()) && i == getItems().size() - 1, labelViewHolder.binding.divider);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AnalyticsLogger.inflate(viewGroup, R.layout.item_options, viewGroup, false);
        return new LabelViewHolder(view, (ItemCardBinding) DataBindingUtil.bind(view, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Positions of -1 and holders of other types are skipped. A failing cast or bind only
        // prints the trace and leaves the row as it was.
        if (!(i == -1 || !(viewHolder instanceof LabelViewHolder))) {
            LabelViewHolder labelViewHolder = (LabelViewHolder) viewHolder;
            try {
                ContentItem contentItem = (ContentItem) getItem(i);
                if (contentItem != null) {
                    bindLabel(labelViewHolder, contentItem, i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LabelListAdapter(Context context, DialogFragment sheetDialog, RecyclerView recyclerView, List list, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, ItemActionListener itemActionListener) {
        // The base adapter gets false for all four of its flags. The remove, move and edit
        // permissions are kept here from z, z2 and z4, and the holder reads them.
        super(context, recyclerView, list, new Intent(), str, str2, false, false, false, false, itemActionListener);
        this.dialog = sheetDialog;
        this.allowRemove = z;
        this.allowMove = z2;
        this.allowEdit = z4;
    }
}
