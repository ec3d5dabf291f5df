/*
 * Adapter for an organization's member cards. While showInvite is set it shows one invite row
 * instead of the list, and tapping the invite label opens the invite screen for the adapter's
 * organization. Otherwise each Card row is bound with its name, details, photo and actions inside
 * a swipe layout tracked by viewState. A delete tap on a row asks for confirmation and hands off
 * to RemoveMemberClickListener, which calls the server and then removes the row. Other taps are
 * forwarded as item actions with the card as extra.
 */
package app.directory.memberrequests;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;
import ui.paging.BaseRecyclerAdapter;
import app.common.AnalyticsLogger;
import app.util.AppUtils;
import app.view.swipe.SwipeRevealManager;

import java.util.List;
import androidx.appcompat.app.AlertDialog;

public class MemberListAdapter extends BaseRecyclerAdapter {

    /**
     * Set by RefreshResultListener when the member list is empty; while true the adapter reports
     * one item of the invite view type regardless of its items.
     */
    public boolean showInvite;
    /**
     * Tracks the swipe layouts of bound rows by a position key.
     */
    public final SwipeRevealManager viewState = new SwipeRevealManager();
    /**
     * Taken from the construction intent when its extra is an Organization and null otherwise;
     * this is what the invite screen receives.
     */
    public Organization organization;

    /**
     * All arguments go straight to BaseRecyclerAdapter; only the intent is read again here, for
     * the organization.
     */
    public MemberListAdapter(
            Context context,
            RecyclerView recyclerView,
            List items,
            Intent intent,
            String name,
            String notFoundKey,
            boolean isList, boolean setZeroElevation, boolean usePadding, boolean setNull,
            ItemActionListener actionListener)
    {
        super(context, recyclerView, items, intent, name, notFoundKey, isList, setZeroElevation, usePadding, setNull, actionListener);

        if (CollectionUtils.hasExtra(intent) && CollectionUtils.getExtra(intent) instanceof Organization)
            this.organization = (Organization) CollectionUtils.getExtra(intent);
    }

    @Override
    public int getItemCount() {
        // Only the invite row is shown while there are no members
        if (showInvite)
            return 1;

        return super.getItemCount();
    }

    /**
     * View type 106 maps to the invite layout in onCreateViewHolder, so every position reports it
     * while showInvite is true.
     */
    @Override
    public int getItemViewType(int position) {
        if (showInvite)
            return 106;

        return super.getItemViewType(position);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Invite, loading and shimmer holders have nothing to bind here, so only a CardViewHolder
        // gets past this check.
        if (position == -1 || !(holder instanceof CardViewHolder))
            return;

        final CardViewHolder cardHolder = (CardViewHolder) holder;
        // Set on every bind, before the layout is registered with viewState.
        viewState.mutuallyExclusive = true;
        // The key is the position as text, so row 3 registers under "3".
        viewState.bindLayout(cardHolder.binding.swipeLayout, String.valueOf(position));

        // Any exception while binding, including a failed Card cast, is logged, so one bad row
        // doesn't stop the list from drawing.
        try {
            Card card = (Card) getItem(position);
            if (card == null)
                return;

            bindCardDetails(cardHolder, card, position);
            bindCardActions(cardHolder, card, position);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps view types to holders: 106 is the invite row, 1 a member card, 2 the loading footer,
     * and anything else a shimmer placeholder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 106:
                View invite = AnalyticsLogger.inflate(parent, R.layout.item_invite, parent, false);
                return new InviteViewHolder(invite, InviteItemBinding.bind(invite));

            case 1:
                View root = AnalyticsLogger.inflate(parent, R.layout.item_cards_list, parent, false);
                return new CardViewHolder(root, CardsListItemBinding.bind(root));

            case 2:
                return new LoadingViewHolder(AnalyticsLogger.inflate(parent, R.layout.item_loading_layout, parent, false));

            default:
                return new ShimmerViewHolder(AnalyticsLogger.inflate(parent, R.layout.item_shimmer_card_list, parent, false));
        }
    }

    /**
     * Returns early for cards that isBindable rejects; otherwise it sets the name, lets CardUtils
     * fill the remaining card details and loads the photo.
     */
    public final void bindCardDetails(CardViewHolder holder, Card card, int position) {
        if (!isBindable(holder, card, position))
            return;

        holder.binding.subtitleText.setText(card.getFullName());

        CardUtils.loadCardDetails(context, holder.binding, card, MemberListAdapter.class.getSimpleName());

        // The image loader runs only for a valid photo string, with the same user placeholder for
        // both loading and error.
        if (AppUtils.isValidString(card.photo))
            ViewUtils.loadImageWithResources(context,
                    false,
                    card.photo,
                    R.drawable.ic_placeholder_user_card,
                    R.drawable.ic_placeholder_user_card,
                    holder.binding.avatar);
    }

    public final void bindCardActions(final CardViewHolder holder, final Card card, int position) {
        // Hidden before the bindable check, so a rejected card ends up with its actions hidden.
        ViewUtils.setVisibilityFlag(false, holder.binding.layoutActions);

        if (!isBindable(holder, card, position))
            return;

        CardUtils.loadCardActions(context, holder.binding.layoutMain, holder.binding.iconImage, holder.binding.subtitleText, card, position, holder.binding.titleText);
    }

    /**
     * Row holder for one member card; its click views are routed to onClick below.
     */
    public class CardViewHolder extends BaseViewHolder implements View.OnClickListener {

        public CardsListItemBinding binding;

        public CardViewHolder(View view, CardsListItemBinding binding) {
            super(view, MemberListAdapter.this);
            this.binding = binding;
            this.holder = this;
            // init() runs after binding is assigned, because getClickViews reads binding fields.
            init();
        }

        @Override
        public View[] getClickViews() {
            // Click targets given to the base holder. The delete ids handled in onClick come in as
            // badgeLeft, imageOne and layoutTop.
            return new View[]{
                    itemView,
                    binding.frameMedia,
                    binding.layoutMain,
                    binding.layoutBottom,
                    binding.layoutActions,
                    binding.badgeRight,
                    binding.imageThree,
                    binding.layoutTop,
                    binding.badgeLeft,
                    binding.imageOne,
                    binding.subtitleText,
                    binding.titleText,
                    binding.imageTwo,
                    binding.avatar,
            };
        }

        /**
         * Card rows have no text fields, long-click views, check state or editing.
         */
        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getLongClickViews() {
            return new View[0];
        }

        @Override
        public boolean isLongClickable() {
            return false;
        }

        @Override
        public boolean isCheckable() {
            return false;
        }

        @Override
        public boolean isEditable() {
            return false;
        }

        @Override
        public void onTextChanged(EditText view, Editable item, String text) {

        }

        /**
         * Delete ids open a confirmation dialog; every other id becomes an item action.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ccv_delete:
                case R.id.civ_delete:
                case R.id.delete_option:
                case R.id.iv_delete:
                case R.id.layout_delete:
                    // The position is read at click time and checked against the items, so a click
                    // on a row that is no longer in the list does nothing.
                    int adapterPosition = getAdapterPosition();
                    if (!CollectionUtils.isValidIndex(getItems(), adapterPosition))
                        break;

                    Card card = (Card) getItem(adapterPosition);
                    if (card == null)
                        break;

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(getString(R.string.label_are_you_sure_remove_member));
                    // The confirmed card, its position and this holder go to
                    // RemoveMemberClickListener, which removes the row after the server call
                    // succeeds.
                    builder.setPositiveButton(getString(R.string.label_yes), new RemoveMemberClickListener(MemberListAdapter.this, card, adapterPosition, this));
                    builder.setNegativeButton(getString(R.string.label_no), CancelClickListener.instance);
                    builder.create().show();
                    break;

                default:
                    // The card at the click position is wrapped into extras for the action
                    // listener.
                    notifyItemAction(v, getAdapterPosition(), buildExtras(getItem(getAdapterPosition())));
                    break;
            }
        }

    }

    /**
     * Holder for the single invite row shown while showInvite is set; it has no click views of its
     * own, only the listener on the invite label.
     */
    public class InviteViewHolder extends BaseViewHolder implements View.OnClickListener {


        public InviteViewHolder(View view, InviteItemBinding binding) {
            super(view, MemberListAdapter.this);
            init();
            // labelOne and labelTwo start hidden, while labelThree carries the no-members text.
            ViewUtils.setVisibilityFlag(false, binding.includedBinding.labelOne, binding.includedBinding.labelTwo);
            binding.titleText.setText(getString(R.string.label_members));
            binding.includedBinding.labelThree.setText(getString(R.string.label_no_member_found));
            binding.includedBinding.labelOne.setText(getString(R.string.label_invite));
            binding.includedBinding.labelOne.setOnClickListener(new InviteClickListener(this));
        }

        /**
         * Lets InviteClickListener reach the outer adapter's context, organization and
         * buildIntent.
         */
        MemberListAdapter getListAdapter() {
            return MemberListAdapter.this;
        }

        @Override
        public View[] getClickViews() {
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getLongClickViews() {
            return new View[0];
        }

        @Override
        public boolean isLongClickable() {
            return false;
        }

        @Override
        public boolean isCheckable() {
            return false;
        }

        @Override
        public boolean isEditable() {
            return false;
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String s) {

        }
    }

}
