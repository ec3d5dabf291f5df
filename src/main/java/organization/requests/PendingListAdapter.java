/*
 * Paged RecyclerView adapter that maps view types to holders. Rows of type 1 use the white-list
 * card layout wrapped in a PendingViewHolder, type 2 shows a loading row, and every other type
 * shows a shimmer placeholder. All constructor arguments pass straight to BaseRecyclerAdapter,
 * which receives the list, intent, labels, flags and bind listener.
 */
package organization.requests;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import app.callbacks2.ItemBindListener;
import ui.paging.BaseRecyclerAdapter;
import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;
import app.databinding2.WhiteListItemBinding;
import app.common.AnalyticsLogger;

import java.util.List;

public class PendingListAdapter extends BaseRecyclerAdapter {
    public PendingListAdapter(Context context, RecyclerView recyclerView, List list, Intent intent, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, ItemBindListener itemBindListener) {
        super(context, recyclerView, list, intent, str, str2, z, z2, z3, z4, itemBindListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // For type 1, the binding object is created from the same inflated view, so the holder and
        // its binding share one view tree.
        if (1 == i) {
            View inflate = AnalyticsLogger.inflate(viewGroup, R.layout.item_card_white_list, viewGroup, false);
            return new PendingViewHolder(inflate, WhiteListItemBinding.bind(inflate));
        } else if (2 == i) {
            View inflate2 = AnalyticsLogger.inflate(viewGroup, R.layout.item_loading_layout, viewGroup, false);
            return new LoadingViewHolder(inflate2);
        } else {
            View inflate3 = AnalyticsLogger.inflate(viewGroup, R.layout.item_shimmer_card_list, viewGroup, false);
            return new ShimmerViewHolder(inflate3);
        }
    }

    /**
     * Holder for one pending row. It is neither selectable nor collapsible, offers the whole item
     * view as its only click view and reports isClickable as false.
     */
    public class PendingViewHolder extends BaseViewHolder {
        public WhiteListItemBinding binding;

        @Override // com.common.viewholder.BaseViewHolder
        public View[] getClickViews() {
            return new View[]{this.itemView};
        }

        @Override // com.common.viewholder.BaseViewHolder
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override // com.common.viewholder.BaseViewHolder
        public View[] getExtraViews() {
            return new View[0];
        }

        @Override // com.common.viewholder.BaseViewHolder
        public boolean isClickable() {
            return false;
        }

        @Override // com.common.viewholder.BaseViewHolder
        public boolean isCollapsible() {
            return false;
        }

        @Override // com.common.viewholder.BaseViewHolder
        public boolean isSelectable() {
            return false;
        }

        /**
         * The row has no text fields (getEditTexts is empty), so text changes are ignored.
         */
        @Override // com.common.viewholder.BaseViewHolder
        public void onTextChanged(EditText editText, Editable editable, String str) {
        }

        public PendingViewHolder(View view, WhiteListItemBinding whiteListItemBinding) {
            super(view, PendingListAdapter.this);
            this.binding = whiteListItemBinding;
            // initViews is called only after binding is assigned, so the binding is already
            // available to it.
            initViews();
        }
    }
}
