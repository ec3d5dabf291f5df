/*
 * Recycler adapter on the paging base adapter that shows organization member rows, as in the admin
 * list. onCreateViewHolder picks a row kind from the view type. onBindViewHolder fills only
 * PeopleViewHolder rows, with the avatar, full name, phone detail and a label on the signed-in
 * user's row. Its binding matches SeeAllPeopleAdapter but uses this adapter's own white-list item
 * layout and holder.
 */
package app.org.people.ui.list;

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
import app.card.actions2.CardUtils;
import app.card.model.Member;
import app.databinding2.WhiteListItemBinding;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;
import ui.paging.BaseRecyclerAdapter;
import app.util.AppUtils;

import java.util.List;

public class PeopleListAdapter extends BaseRecyclerAdapter {

    public PeopleListAdapter(Context context, RecyclerView requestList, List dataList, Intent params, String screen,
                             String url, boolean hideImage, boolean limitSource, boolean showTags, boolean
                                     deactivate,
                             ItemBindListener listener) {
        super(context, requestList, dataList, params, screen, url, hideImage,
                limitSource, showTags, deactivate, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading and shimmer holders fail the instanceof test and keep their inflated layout.
        if (canBind(holder, position)) {
            if (holder instanceof PeopleViewHolder) {
                final PeopleViewHolder viewHolder = (PeopleViewHolder) holder;
                // The cast needs Member items in the data list; a null item leaves the row as the
                // holder last showed it.
                final Member dataItem = (Member) getItem(position);
                if (dataItem != null) {
                    if (shouldBindItem(viewHolder, dataItem, position)) {
                        ViewUtils.setVisibleFlag(true, viewHolder.binding.detailText);
                        ViewUtils.setVisibleFlag(false, viewHolder.binding.titleText);
                        // The action text appears only on the current user's row.
                        ViewUtils.setVisibleFlag(CardUtils.isCurrentUser(context, dataItem.userId),
                                viewHolder.binding.actionText);
                    }

                    if (shouldBindItem(viewHolder, dataItem, position)) {
                        ViewUtils.loadImage(context, false, dataItem.photoUrl, R.drawable.ic_placeholder_user_card,
                                R.drawable.ic_placeholder_user_card, viewHolder.binding.avatarImage);
                        viewHolder.binding.subtitleText.setText(dataItem.fullName);
                        // The detail is the formatted country code, a space and the phone number
                        // when both are non-empty, and empty otherwise, so a recycled row does not
                        // keep an earlier member's number.
                        viewHolder.binding.detailText.setText(AppUtils.allNotEmpty(dataItem
                                .countryCode, dataItem.phoneNumber) ? String.format
                                ("%s %s", CollectionUtils.formatCountryCode(dataItem.countryCode, true)
                                , dataItem.phoneNumber) : "");
                        // Only the current user's row sets the label; other rows may keep old
                        // text, but it was hidden above.
                        if (CardUtils.isCurrentUser(context, dataItem.userId)) {
                            viewHolder.binding.actionText.setText(getString(R.string.label_you));
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // 1: item row, 2: loading row, anything else: shimmer placeholder
        if (1 == viewType) {
            // attachToRoot is false because the RecyclerView attaches rows itself; passing the
            // parent still lets the layout's own size params apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_white_list, parent, false);
            WhiteListItemBinding itemBinding = WhiteListItemBinding.bind(view);
            viewHolder = new PeopleViewHolder(view, itemBinding);
        } else if (2 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            viewHolder = new LoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shimmer_card_list, parent, false);
            viewHolder = new ShimmerViewHolder(view);
        }
        return viewHolder;
    }

    public class PeopleViewHolder extends BaseViewHolder {

        public WhiteListItemBinding binding;

        public PeopleViewHolder(View view, WhiteListItemBinding binding) {
            // The outer adapter goes to the base holder, and binding is set before setupViews, so
            // setup code that reaches the binding finds it.
            super(view, PeopleListAdapter.this);
            this.binding = binding;
            setupViews();
        }

        /**
         * The empty arrays and false flags give the base holder no toggles, edit boxes or disabled
         * views. They also make rows neither frozen, searchable nor editable, so rows are
         * display-only.
         */
        @Override
        public View[] getToggleViews() {
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public void onTextEdited(EditText editText, Editable editable, String text) {

        }

        @Override
        public View[] getDisabledViews() {
            return new View[0];
        }

        @Override
        public boolean isFrozen() {
            return false;
        }

        @Override
        public boolean isSearchEnabled() {
            return false;
        }

        @Override
        public boolean isEditable() {
            return false;
        }
    }
}
