/*
 * Adapter for a list of OrganizationMember rows, built on BaseRecyclerAdapter. onCreateViewHolder
 * picks a member row, a loading row or a shimmer placeholder by view type. Binding a member row
 * keeps the adapter's shared selectedItems list in step with the item's selected flag, loads the
 * photo and full name, and shows the check icon for selected members. It also disables the row
 * that belongs to the signed-in user.
 */
package app.directory.organization;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemBindListener;
import app.card.model.OrganizationMember;
import app.databinding2.ItemEventCoHostBinding;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;

import ui.paging.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CoHostAdapter extends BaseRecyclerAdapter {


    /**
     * Holder for one member row. The whole row is its only click target, and it has no text fields
     * or focus views. It allows drag, but not swipe or selection.
     */
    public class CoHostViewHolder extends BaseViewHolder {

        public ItemEventCoHostBinding binding;

        public CoHostViewHolder(View v, ItemEventCoHostBinding binding) {
            super(v, CoHostAdapter.this);
            this.binding = binding;
            bindListeners();
        }

        @Override
        public View[] getClickViews() {
            return new View[]{itemView};
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getFocusViews() {
            return new View[0];
        }

        @Override
        public boolean isSwipeEnabled() {
            return false;
        }

        @Override
        public boolean isDragEnabled() {
            return true;
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String text) {


        }
    }

    public CoHostAdapter(Context context, final RecyclerView recyclerView, List items,
                         String tag, String node, ItemBindListener resultListener) {
        // A fresh, empty Intent is passed to the base adapter, and the four base flags are fixed
        // for this list.
        super(context, recyclerView, items, new Intent(), tag, node,
                true, false, true,
                false, resultListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is a member row and 2 is a loading row. Any other type falls through to the
        // shimmer placeholder layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_co_host_list, parent, false);
            ItemEventCoHostBinding binding = ItemEventCoHostBinding.bind(view);
            return new CoHostViewHolder(view, binding);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            return new LoadingViewHolder(view);
        }


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_co_host_list_shimmer, parent, false);
        return new ShimmerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {


        // Only member-row holders at positions the base adapter reports as bindable receive data.
        // Loading and shimmer holders are left as inflated.
        if (isBindable(holder, pos)) {

            if (holder instanceof CoHostViewHolder) {
                CoHostViewHolder cohost = (CoHostViewHolder) holder;
                OrganizationMember item = (OrganizationMember) getItem(pos);
                if (item != null) {

                    // One selection list is shared by all rows. It holds this row's item only when
                    // the item is selected.
                    if (shouldBind(cohost, item, pos)) {
                        // Removing before the conditional add means that rebinding the same row
                        // never adds a second copy. A selected item ends up once at the end of the
                        // list, and an unselected one is dropped.
                        boolean add = item.selected;
                        selectedItems.remove(item);
                        if (add) {
                            selectedItems.add(item);
                        }

                        // The same user-card placeholder drawable is passed for both drawable
                        // arguments of the image load.
                        ViewUtils.loadCroppedImage(context, false,
                                item.photoUrl,
                                R.drawable.ic_placeholder_user_card,
                                R.drawable.ic_placeholder_user_card, cohost.binding.profileImage);

                        cohost.binding.nameText.setText(item.fullName);
                    }

                    if (shouldBind(cohost, item, pos)) {
                        // The check icon's visibility follows item.selected on every bind, so a
                        // recycled holder never keeps the previous member's state.
                        ViewUtils.setVisibilityFlag(item.selected, cohost.binding.selectedIcon);
                        // The signed-in user's own row cannot be clicked.
                        final boolean show = CollectionUtils.getUserId(context).equalsIgnoreCase(item.userId);
                        // The id comparison ignores case. Enabled is set in both branches because
                        // holders are recycled, so a row disabled for the signed-in user is
                        // enabled again when it is reused for another member.
                        if (show) {
                            cohost.itemView.setEnabled(false);
                        } else {
                            cohost.itemView.setEnabled(true);
                        }
                    }

                }
            }
        }
    }

}
