/*
 * Shows a paged list of cards on the employee screen, extending the base paging adapter with an
 * invite row and swipe tracking. When showInvite is set, the adapter reports a single row of type
 * 106 and inflates an invite layout in place of the data; otherwise counts and types come from the
 * base class, with type 1 giving a card row, 2 a loading row and any other value a shimmer row.
 * Card rows are bound in onBindViewHolder through bindCardContent and bindStatusBadge. Their
 * clicks go to a delete confirmation, the share actions or the base item click, chosen by the
 * clicked view's id.
 */
package app.org.employee.list;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.Organization;
import app.databinding2.CardsListItemBinding;
import app.databinding2.InviteItemBinding;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;
import app.view.swipe.SwipeRevealManager;
import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.List;

public class EmployeeListAdapter extends BaseRecyclerAdapter {

    /**
     * Switched to mutually exclusive mode on every card bind, and each card's swipe layout is
     * registered with it under the row position as a string key.
     */
    public final SwipeRevealManager tracker;
    /**
     * When true, the whole list collapses to one invite row whatever data is loaded; nothing in
     * this adapter sets it, so its owner changes it and must notify the adapter for the change to
     * show.
     */
    public boolean showInvite;
    /**
     * Organization read from the intent's parcel extra at construction; it stays null when the
     * extra is absent or holds another type.
     */
    public Organization extraEmployee;

    public EmployeeListAdapter(Context context, RecyclerView listView, List dataList, Intent intent, String titles, String emptyMsg, boolean isTypePick, boolean isSingle, boolean hasLoadMore, boolean forResult, ItemActionListener itemListener) {
        super(context, listView, dataList, intent, titles, emptyMsg, isTypePick, isSingle, hasLoadMore, forResult, itemListener);
        this.tracker = new SwipeRevealManager();
        // Both checks guard the cast below, so an extra of another type is ignored rather than
        // throwing ClassCastException.
        if (CollectionUtils.hasParcelExtra(intent)
                && CollectionUtils.getParcelExtra(intent) instanceof Organization) {
            this.extraEmployee = (Organization) CollectionUtils.getParcelExtra(intent);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with showInvite true and 20 cards loaded, the count is 1 and only the invite
        // row is shown.
        if (showInvite)
            return 1;
        else
            return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // 106 is the invite row shown instead of the list
        if (showInvite)
            return 106;
        else
            return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 106 has to match the value returned by getItemViewType; any type that is not 106, 1 or 2
        // falls through to the shimmer placeholder.
        if (viewType == 106) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite, parent, false);
            return new InviteHolder(rootView, InviteItemBinding.bind(rootView));
        } else if (1 == viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cards_list, parent, false);
            return new CardHolder(rootView, CardsListItemBinding.bind(rootView));
        } else if (2 == viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            return new LoadingViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shimmer_card_list, parent, false);
            return new ShimmerViewHolder(rootView);
        }
    }

    /*Begin Holder*/
    public class InviteHolder extends BaseViewHolder implements View.OnClickListener {

        /**
         * Hides the included card container and reuses its left badge as the empty-state label and
         * its avatar as the invite button; only the avatar gets a click listener.
         */
        public InviteHolder(View rootView, InviteItemBinding fragmentBinding) {
            super(rootView, EmployeeListAdapter.this);
            init();
            ViewUtils.setVisibilityFlag(false, fragmentBinding.includedBinding.container);
            fragmentBinding.includedBinding.badgeLeft.setText(EmployeeListAdapter.this.getString(R.string.label_no_employee_found));
            fragmentBinding.includedBinding.avatar.setText(EmployeeListAdapter.this.getString(R.string.label_invite));
            fragmentBinding.includedBinding.avatar.setOnClickListener(new RequestsInviteClickListener(this));
        }

        @Override
        public View[] getViews() {
            // The invite row gives the base holder no views, edit texts or hidden views, and the
            // flags below turn off swipe, long press and drag.
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getHiddenViews() {
            return new View[0];
        }

        @Override
        public boolean isSwipeEnabled() {
            return false;
        }

        @Override
        public boolean isLongPressEnabled() {
            return false;
        }

        @Override
        public boolean isDragEnabled() {
            return false;
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String string) {

        }
    }

    public class CardHolder extends BaseViewHolder implements View.OnClickListener {

        public CardsListItemBinding binding;

        public CardHolder(View rootView, CardsListItemBinding fragmentBinding) {
            super(rootView, EmployeeListAdapter.this);
            binding = fragmentBinding;
            // The binding and the base holder field are both set before init() runs, so they are
            // already in place when it does.
            holder = this;
            init();
        }

        @Override
        public View[] getViews() {
            // The card row hands the base holder its item view and each part of the card layout,
            // unlike the invite row, which supplies none.
            return new View[]{itemView, binding.frameMedia, binding.layoutMain, binding.layoutBottom,
                    binding.layoutActions, binding.badgeRight, binding.imageThree,
                    binding.layoutTop, binding.badgeLeft, binding.imageOne,
                    binding.subtitleText, binding.titleText, binding.imageTwo,
                    binding.avatar};
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getHiddenViews() {
            return new View[0];
        }

        @Override
        public boolean isSwipeEnabled() {
            return false;
        }

        @Override
        public boolean isLongPressEnabled() {
            return false;
        }

        @Override
        public boolean isDragEnabled() {
            return false;
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String string) {

        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Several delete ids and several share ids lead to the same two actions; any other id
            // is treated as a click on the row itself.
            if (id == R.id.delete_option || id == R.id.ccv_delete || id == R.id.iv_delete
                    || id == R.id.layout_delete || id == R.id.civ_delete) {
                removeClicked(this);
            } else if (id == R.id.ccv_share || id == R.id.iv_share
                    || id == R.id.layout_share) {
                shareClicked(this);
            } else
                onItemClick(view, this.getAdapterPosition(), getItemData(getItem(this.getAdapterPosition())));
        }
    }
    /*End Holder*/

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // -1 is RecyclerView's NO_POSITION. Only card rows are bound here, so invite, loading and
        // shimmer rows keep the state they were inflated with.
        if (position != -1 && holder instanceof CardHolder) {
            CardHolder cardHolder = (CardHolder) holder;
            tracker.mutuallyExclusive = true;
            // The key is the position as text; for example, row 4 is registered under "4".
            tracker.bindLayout(cardHolder.binding.swipeLayout, String.valueOf(position));
            // Any exception while casting or binding is printed and swallowed, so the list keeps
            // running with that row possibly only partly bound.
            try {
                Card card = (Card) getItem(position);
                if (card != null) {
                    bindCardContent(cardHolder, card, position);
                    bindStatusBadge(cardHolder, card, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* region Action */
    private void removeClicked(CardHolder cardHolder) {
        /*Confirm Delete*/
        int position = cardHolder.getAdapterPosition();
        // The position is read again when the click arrives and checked against the list, because
        // the row may have moved or gone since it was bound.
        if (CollectionUtils.isValidIndex(getList(), position)) {
            Card card = (Card) getItem(position);
            if (card != null) {
                AlertDialog.Builder withFilter = new AlertDialog.Builder(context);
                withFilter.setMessage(getString(R.string.label_are_you_sure_remove_officer));
                // The listener captures the card, the position and the holder as they are now, so
                // a confirmed removal acts on the row that was tapped when the dialog opened.
                withFilter.setPositiveButton(getString(R.string.label_yes), new RemoveEmployeeClickListener(this, card, position, cardHolder));
                // Cancelling uses a shared singleton listener.
                withFilter.setNegativeButton(getString(R.string.label_no), CancelDialogListener.INSTANCE);
                AlertDialog cancelable = withFilter.create();

                cancelable.show();
            }
        }
    }

    private void shareClicked(CardHolder cardHolder) {
        /*Share*/
        int position = cardHolder.getAdapterPosition();
        if (CollectionUtils.isValidIndex(getList(), position)) {
            Card card = (Card) getItem(position);
            if (card != null) {
                // This cast needs the adapter to be built with a FragmentActivity context; any
                // other context throws here.
                FragmentManager manager = ((FragmentActivity) this.context).getSupportFragmentManager();
                // The card is written into the adapter's own intent under "parcel", replacing any
                // earlier value there, before the action sheet opens with that intent.
                this.intent.putExtra("parcel", card);
                CardUtils.showCardActions(manager, this.intent, new NoOpItemListener(this));
            }
        }
    }
    /* endregion Action */

    /* region Bind */
    public final void bindStatusBadge(CardHolder holder, Card card, int position) {
        // The actions layout is visible only when the category status is not blank and the
        // permission status is "3" or "2"; for example, status "2" with a blank category keeps it
        // hidden.
        boolean isCategoryAvail = !CardUtils.isBlank(card.categoryStatus);
        boolean isPending = ("3".equalsIgnoreCase(card.permissionStatus) || "2".equalsIgnoreCase(card.permissionStatus));
        ViewUtils.setVisibilityFlag(isCategoryAvail && isPending, holder.binding.layoutActions);

        // The visibility above is set for every card, but the status binding only runs when
        // isBindable agrees.
        if (isBindable(holder, card, position)) {
            CardUtils.bindCardStatus(context, holder.binding.layoutMain, holder.binding.iconImage, holder.binding.subtitleText,
                    card, position, holder.binding.titleText);
        }
    }

    public final void bindCardContent(CardHolder holder, Card card, int position) {
        if (isBindable(holder, card, position)) {
            holder.binding.subtitleText.setText(card.getFullName());
            // The shared card binder receives the simple class name "EmployeeListAdapter" as its
            // last argument.
            CardUtils.bindCard(context, holder.binding, card, EmployeeListAdapter.class.getSimpleName());
            // With no valid photo string, no image load starts here, and the avatar is left as
            // bindCard set it.
            if (AppUtils.isValidString(card.photo))
                ViewUtils.loadImageWithResources(context, false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, holder.binding.avatar);
        }
    }
    /* endregion Bind */

}
