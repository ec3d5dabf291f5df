/*
 * Shows request cards and lets the user approve or reject each one. Binding decides per row, from
 * the list type and the card, which of the photo, cover and view-form controls appear, then fills
 * in the avatar, name and first phone number. Taps on those controls reach
 * RequestViewHolder.onClick. There, a click either asks for confirmation and then posts the
 * decision through ApproveRejectClickListener and ApproveResponseHandler, opens an OrgJoinDialog,
 * or hands off to the base adapter. The organization read from the intent is shared by every
 * holder through the enclosing adapter.
 */
package organization.requests;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrgJoinDialog;
import app.card.model.Card;
import app.card.model.Organization;
import app.card.actions2.CardUtils;
import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;
import app.databinding2.WhiteListItemBinding;
import app.common.AnalyticsLogger;

import java.util.List;

public class RequestListAdapter extends BaseRecyclerAdapter {
    /**
     * Organization carried as the intent extra. It stays null when the intent has no extra or the
     * extra is another type, and OrgJoinDialog then gets no organization.
     */
    public Organization organization;

    /**
     * Both constructors read the organization the same way; they differ only in whether the base
     * gets an action listener or a bind listener.
     */
    public RequestListAdapter(Context context, RecyclerView recyclerView, List list, Intent intent, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, ItemActionListener itemActionListener) {
        super(context, recyclerView, list, intent, str, str2, z, z2, z3, z4, itemActionListener);
        if (CollectionUtils.hasExtras(intent) && (CollectionUtils.getExtra(intent) instanceof Organization)) {
            this.organization = (Organization) CollectionUtils.getExtra(intent);
        }
    }

    public RequestListAdapter(Context context, RecyclerView recyclerView, List list, Intent intent, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, ItemBindListener itemBindListener) {
        super(context, recyclerView, list, intent, str, str2, z, z2, z3, z4, itemBindListener);
        if (CollectionUtils.hasExtras(intent) && (CollectionUtils.getExtra(intent) instanceof Organization)) {
            this.organization = (Organization) CollectionUtils.getExtra(intent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Loading and shimmer holders fail the instanceof check and are left as created. A null
        // item at this position also skips all binding.
        if (isValidHolder(viewHolder, i) && (viewHolder instanceof RequestViewHolder)) {
            RequestViewHolder requestViewHolder = (RequestViewHolder) viewHolder;
            Card card = (Card) getItem(i);
            if (card != null) {
                // Layout pass: the detail line is turned on and the title line off for every
                // request row, then the action area is chosen by list type.
                if (shouldBind(requestViewHolder, card, i)) {
                    ViewUtils.setVisibleFlag(true, requestViewHolder.binding.detailText);
                    ViewUtils.setVisibleFlag(false, requestViewHolder.binding.titleText);
                    // For employee or member lists, a card with a form shows a blue, clickable
                    // View form label in place of the photo and cover images; without a form the
                    // images show and the label hides. Any other list type hides all three, so
                    // none of the views this holder listens on is visible.
                    if (CardUtils.isEmployee(this.listType) || CardUtils.isMember(this.listType)) {
                        if (CardUtils.hasViewForm(card)) {
                            ViewUtils.setVisibilityFlag(false, requestViewHolder.binding.photoImage, requestViewHolder.binding.coverImage);
                            ViewUtils.setVisibilityFlag(true, requestViewHolder.binding.actionText);
                            requestViewHolder.binding.actionText.setText(getString(R.string.label_view_form));
                            requestViewHolder.binding.actionText.setClickable(true);
                            int color = ContextCompat.getColor(this.context, R.color.colorBlue007);
                            int pressedColor = ContextCompat.getColor(this.context, R.color.pressedBlue007);
                            requestViewHolder.binding.actionText.setPressedColors(true, color, pressedColor, 0);
                        } else {
                            ViewUtils.setVisibilityFlag(true, requestViewHolder.binding.photoImage, requestViewHolder.binding.coverImage);
                            ViewUtils.setVisibilityFlag(false, requestViewHolder.binding.actionText);
                        }
                    } else {
                        ViewUtils.setVisibilityFlag(false, requestViewHolder.binding.photoImage, requestViewHolder.binding.coverImage, requestViewHolder.binding.actionText);
                    }
                }
                // Content pass: the avatar loads from card.photo, with the same user placeholder
                // drawable passed for both placeholder arguments.
                if (shouldBind(requestViewHolder, card, i)) {
                    ViewUtils.loadImage(this.context, false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, requestViewHolder.binding.avatarImage);
                    requestViewHolder.binding.subtitleText.setText(card.getFullName());
                    // Starts empty so a recycled holder does not keep the previous card's number
                    // when this card has none.
                    String str = "";
                    // Only the first phone entry is used, and only when both its country code and
                    // number are non-empty. The format joins formatName's result and the number
                    // with one space, so code 44 and number 7700 give the formatted 44, a space,
                    // then 7700.
                    if (CollectionUtils.hasElements(card.phoneNumbers) && AppUtils.allNotEmpty(card.phoneNumbers.get(0).countryCode, card.phoneNumbers.get(0).phoneNumber)) {
                        str = String.format("%s %s", CollectionUtils.formatName(card.phoneNumbers.get(0).countryCode, true), card.phoneNumbers.get(0).phoneNumber);
                    }
                    requestViewHolder.binding.detailText.setText(str);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Same view-type mapping as PendingListAdapter: 1 is a request row, 2 a loading row,
        // anything else a shimmer placeholder.
        if (1 == i) {
            View inflate = AnalyticsLogger.inflate(viewGroup, R.layout.item_card_white_list, viewGroup, false);
            return new RequestViewHolder(inflate, WhiteListItemBinding.bind(inflate));
        } else if (2 == i) {
            View inflate2 = AnalyticsLogger.inflate(viewGroup, R.layout.item_loading_layout, viewGroup, false);
            return new LoadingViewHolder(inflate2);
        } else {
            View inflate3 = AnalyticsLogger.inflate(viewGroup, R.layout.item_shimmer_card_list, viewGroup, false);
            return new ShimmerViewHolder(inflate3);
        }
    }

    /**
     * Holder for one request row. It registers itself as the click listener on the photo, cover
     * and action views and routes each click by view id.
     */
    public class RequestViewHolder extends BaseViewHolder implements View.OnClickListener {
        public static final int type = 0;
        /**
         * The outer adapter is kept in a field so the dialog callbacks built from this holder can
         * reach its context, list type and removeItem.
         */
        public final RequestListAdapter adapter;
        public WhiteListItemBinding binding;

        @Override // com.common.viewholder.BaseViewHolder
        public View[] getClickViews() {
            return new View[0];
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
            return true;
        }

        @Override // com.common.viewholder.BaseViewHolder
        public boolean isCollapsible() {
            return false;
        }

        @Override // com.common.viewholder.BaseViewHolder
        public boolean isSelectable() {
            return false;
        }

        @Override // com.common.viewholder.BaseViewHolder
        public void onTextChanged(EditText editText, Editable editable, String str) {
        }

        /**
         * Builds the confirmation text from list type and status: "1" picks the approve wording
         * and any other status the reject wording, in employee or member phrasing. For other list
         * types the message is blank. Yes starts the API call through ApproveRejectClickListener
         * with the given status, position and card; Cancel only closes the dialog.
         */
        public final void showConfirmDialog(String str, int i, Card card) {
            String string;
            // No dialog is shown when the adapter's context is null.
            if ((FragmentActivity) this.adapter.context != null) {
                if (CardUtils.isEmployee(this.adapter.listType)) {
                    if ("1".equalsIgnoreCase(str)) {
                        string = this.adapter.getString(R.string.label_are_you_sure_approve_officer);
                    } else {
                        string = this.adapter.getString(R.string.label_are_you_sure_reject_officer);
                    }
                } else if (CardUtils.isMember(this.adapter.listType)) {
                    if ("1".equalsIgnoreCase(str)) {
                        string = this.adapter.getString(R.string.label_are_you_sure_approve_member);
                    } else {
                        string = this.adapter.getString(R.string.label_are_you_sure_reject_member);
                    }
                } else {
                    string = "";
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
                builder.setMessage(string);
                builder.setPositiveButton(RequestListAdapter.this.getString(R.string.label_yes), new ApproveRejectClickListener(this, str, i, card));
                builder.setNegativeButton(RequestListAdapter.this.getString(R.string.label_cancel), CancelClickListener.INSTANCE);
                builder.create().show();
            }
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Position and card are read at click time, and that position is what the success
            // handler later removes.
            int adapterPosition = getAdapterPosition();
            Card card = (Card) this.adapter.getItem(adapterPosition);
            int id = view.getId();
            // civ_accept sends status "1" and civ_reject status "2"; both only open the
            // confirmation dialog, not the request itself.
            if (id == R.id.civ_accept) {
                showConfirmDialog("1", adapterPosition, card);
            } else if (id == R.id.civ_reject) {
                showConfirmDialog("2", adapterPosition, card);
            } else if (id != R.id.ctv_you) {
                RequestListAdapter.this.handleItemClick(view, adapterPosition);
            } else {
                // For ctv_you, an OrgJoinDialog opens with the card, the approve/reject endpoint,
                // this adapter's class name as the screen name and, when known, the organization
                // under the key "organization".
                OrgJoinDialog orgJoinDialog = new OrgJoinDialog();
                Bundle bundle = new Bundle();
                CollectionUtils.putCard(card, bundle);
                CollectionUtils.putEndpoint(bundle, "api/?r=v2_0_10/organization/approvereject");
                CollectionUtils.putScreenName(bundle, RequestListAdapter.this.getClass().getSimpleName());
                Organization organization = RequestListAdapter.this.organization;
                if (organization != null) {
                    bundle.putParcelable("organization", organization);
                }
                orgJoinDialog.setArguments(bundle);
                // The dialog is shown on the activity's support fragment manager, so the context
                // must be a FragmentActivity.
                orgJoinDialog.show(((FragmentActivity) RequestListAdapter.this.context).getSupportFragmentManager(), orgJoinDialog.getTag());
            }
        }

        public RequestViewHolder(View view, WhiteListItemBinding whiteListItemBinding) {
            super(view, RequestListAdapter.this);
            this.adapter = RequestListAdapter.this;
            this.binding = whiteListItemBinding;
            initViews();
            ViewUtils.setClickListeners(this, whiteListItemBinding.photoImage, whiteListItemBinding.coverImage, whiteListItemBinding.actionText);
        }
    }
}
