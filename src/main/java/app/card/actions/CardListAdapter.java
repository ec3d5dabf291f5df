/*
 * Binds card rows for a RecyclerView and turns taps on them into card actions. Each bind registers
 * the row's swipe layout with one shared SwipeRevealManager. The row is then filled either as an
 * event entry pass (when detailB is valid) or as a regular card styled by CardUtils. Taps on the
 * delete views open an action sheet, a leave prompt or a detail dialog, depending on the card.
 * showActionDialog turns a sheet entry title into a confirmation dialog. changeCardStatus and
 * onPermanentDeleted then update the server, the local card table and the row.
 */
package app.card.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.cardstab.ArchivedListActivity;
import com.google.gson.JsonObject;

import app.card.actions2.CardUtils;
import app.card.model.CardExtras;
import app.callbacks2.ItemBindListener;
import app.common.AnalyticsLogger;
import app.databinding2.CardsListItemBinding;
import app.model.ContentItem;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import app.view.swipe.SwipeRevealManager;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * CardListAdapter - Adapter for the cards list.
 */
public class CardListAdapter extends BaseRecyclerAdapter {

    /**
     * A single tracker shared by all rows. Each row is keyed by its adapter position as a string,
     * so its state follows the position rather than the card.
     */
    public final SwipeRevealManager viewStateTracker = new SwipeRevealManager();

    /**
     * Holds the action sheet opened by the latest delete tap on an event card in a locked or
     * transferable category; each such tap overwrites it.
     */
    public BottomSheetDialog pendingDialog;

    public CardListAdapter(Context context, RecyclerView view, List list, String screenName, String sourceName, ItemBindListener listener) {
        // Passes a blank Intent and false for all four boolean options of BaseRecyclerAdapter.
        super(context, view, list, new Intent(), screenName, sourceName, false, false, false, false, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = AnalyticsLogger.inflateLayout(parent, R.layout.item_cards_list, parent, false);
        CardsListItemBinding binding = CardsListItemBinding.bind(view);
        return new CardListViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Skips position -1 (RecyclerView.NO_POSITION) and any holder that is not a
        // CardListViewHolder.
        if (position != -1 && viewHolder instanceof CardListViewHolder) {
            CardListViewHolder holder = (CardListViewHolder) viewHolder;
            viewStateTracker.mutuallyExclusive = true;
            viewStateTracker.bindLayout(holder.binding.swipeLayout, String.valueOf(position));

            // Any exception while binding is printed and swallowed. The row may then be left
            // partly bound, but the list keeps running.
            try {
                CardExtras item = (CardExtras) this.getItem(position);
                if (item != null) {
                    bindCardDetails(holder, item, position);
                    if (canBind(holder, item, position)) {
                        // Action buttons are visible only for event cards (valid detailB) whose
                        // category is not restricted and whose status is not "5". For example, an
                        // event card with status "5" hides them.
                        ViewUtils.setVisibilityFlag(AppUtils.isEventCard(item.detailB) && !CardUtils.isRestrictedCategory(item.categoryStatus) && !"5".equalsIgnoreCase(item.status), holder.binding.layoutActions);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has two layouts. With a valid detailB it renders an entry pass: subtitle detailG, title
     * detailE plus the entry-pass label, the event gradient background, and detailF as the avatar.
     * Otherwise the subtitle is the nickname, falling back to the full name, CardUtils applies
     * style and type layout, and photo is the avatar. Both layouts use the same placeholder while
     * loading and on error.
     */
    public final void bindCardDetails(CardListViewHolder holder, CardExtras item, final int position) {
        if (canBind(holder, item, position)) {
            if (AppUtils.isValidString(item.detailB)) {
                holder.binding.subtitleText.setText(item.detailG);
                // For example, detailE "Expo" gives "Expo " followed by the label_entry_pass text.
                holder.binding.titleText.setText(String.format("%s %s", item.detailE, getString(R.string.label_entry_pass)));

                holder.binding.layoutMain.setBackground(context.getDrawable(R.drawable.event_details_entry_pass_gradient_back));

                ViewUtils.loadImageWithResources(context, false, item.detailF, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, holder.binding.avatar);
            } else {
                holder.binding.subtitleText.setText(AppUtils.isValidString(item.nickName) ? item.nickName : item.getFullName());

                // Apply card styling
                CardUtils.applyCardStyle(context, holder.binding, item, CardListAdapter.class.getSimpleName());
                // Apply type-specific layout
                CardUtils.applyCardLayout(context, holder.binding.layoutMain, holder.binding.iconImage, holder.binding.subtitleText, item, position, holder.binding.titleText);
                // Load thumbnail avatar
                ViewUtils.loadImageWithResources(context, false, item.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, holder.binding.avatar);
            }
        }
    }

    /**
     * Row holder that acts as its own click listener. It reports swipe, drag and snap as disabled
     * and exposes no touch views or edit texts.
     */
    public class CardListViewHolder extends BaseViewHolder implements View.OnClickListener {
        public CardsListItemBinding binding;

        public CardListViewHolder(View itemView, CardsListItemBinding binding) {
            super(itemView, CardListAdapter.this);
            this.binding = binding;
            clickListener = this;
            initHolder();
        }

        @Override
        public View[] getTouchViews() {
            return new View[0];
        }

        @Override
        public View[] getAnimatedViews() {
            return new View[]{itemView, binding.frameMedia, binding.layoutMain, binding.layoutBottom, binding.layoutActions, binding.badgeRight, binding.imageThree, binding.layoutTop, binding.badgeLeft, binding.imageOne, binding.subtitleText, binding.titleText, binding.imageTwo, binding.avatar};
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public boolean isSwipeEnabled() {
            return false;
        }

        @Override
        public boolean isDragEnabled() {
            return false;
        }

        @Override
        public boolean isSnapEnabled() {
            return false;
        }

        @Override
        public void onEditTextChanged( EditText editText, Editable editable, String string) {

        }


        @Override
        public void onClick(View view) {
            // Five view ids share the delete handling. Every other id is forwarded as an item
            // event with the current position and event arguments built from that item.
            switch (view.getId()) {
                case R.id.ccv_delete:
                case R.id.iv_delete:
                case R.id.layout_delete:
                case R.id.delete_option:
                case R.id.civ_delete: {
                    // The position is read at click time and range-checked against the items,
                    // because the row may have moved or been removed since it was bound.
                    int position = getAdapterPosition();
                    if (CollectionUtils.isValidIndex(getItems(), position)) {
                        CardExtras item = (CardExtras) getItem(position);
                        if (item != null) {
                            if (AppUtils.isEventCard(item.detailB)) {
                                // Event cards in a locked or transferable category get an action
                                // sheet. Any other event card gets a yes/no prompt whose yes
                                // button runs OrganizationUnJoinListener.
                                boolean defaultCategory = CardUtils.isCategoryLocked(item.categoryStatus) || CardUtils.isCategoryTransferable(item.categoryStatus);
                                if (defaultCategory) {
                                    // The sheet entries depend on the host screen: the default
                                    // list for CardsFragment, a status-based list for
                                    // ArchivedListActivity, and an empty list for any other
                                    // screenName.
                                    List<ContentItem> cardList = new ArrayList<>();
                                    if (CardsFragment.class.getSimpleName().equalsIgnoreCase(screenName)) {
                                        cardList = CardUtils.getDefaultCardList(context);
                                    } else if (ArchivedListActivity.class.getSimpleName().equalsIgnoreCase(screenName)) {
                                        cardList = CardUtils.getArchivedCards(context, item.status);
                                    }
                                    // The chosen entry is delivered to ShareIntentResultListener
                                    // together with this row's holder, item and position.
                                    pendingDialog = CardUtils.showCardActionSheet(context, screenName, sourceName, cardList, false, false, false, false, new ShareIntentResultListener(CardListAdapter.this, this, item, position));
                                } else {
                                    AlertDialog.Builder alert = new AlertDialog.Builder(context);
                                    // Every '#' in the localized message is replaced with the
                                    // card's lastName.
                                    String message = getString(R.string.label_are_you_sure_you_want_to_leave).replace("#", item.lastName);
                                    alert.setMessage(message);
                                    alert.setPositiveButton(getString(R.string.label_yes), new OrganizationUnJoinListener(CardListAdapter.this, item, position, this));
                                    alert.setNegativeButton(getString(R.string.label_no), CancelPromptListener2.INSTANCE);
                                    AlertDialog alertDialog = alert.create();
                                    alertDialog.show();
                                }
                            } else {
                                // Cards that are not event cards open a detail dialog keyed by
                                // detailA; its response comes back through CardActionResponse.
                                CardUtils.showDetailDialog(context, item.detailA, new CardActionResponse(CardListAdapter.this, item, this, position));
                            }
                        }
                        break;
                    }
                }
                // Reached when the position is out of range. Both delete paths leave the switch
                // without dispatching an item event.
                break;

                default:
                    dispatchItemEvent(view, getAdapterPosition(), buildEventArgs(getItem(getAdapterPosition())));
                    break;
            }
        }
    }

    /**
     * Compares the sheet entry title, case-insensitively by substring, with three localized
     * labels. "Delete permanently" leads to CardDeleteConfirmListener, "archive" to
     * CardStatusChangeListener with an auto-delete warning, and "recover" to
     * ConfirmStatusListener. The first match wins, and a title matching none of them shows
     * nothing.
     */
    public final void showActionDialog(ContentItem item, CardListViewHolder holder, CardExtras cardItem, final int position) {
        if (AppUtils.containsIgnoreCase(item.title, context.getString(R.string.label_delete_permanently_que))) {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            String message = getString(R.string.label_are_you_sure_you_want_to_delete_this_card);
            alert.setMessage(message);
            alert.setPositiveButton(getString(R.string.label_yes), new CardDeleteConfirmListener(this, cardItem, holder, position));
            alert.setNegativeButton(getString(R.string.label_no), CancelDialogClickListener.instance);
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        } else if (AppUtils.containsIgnoreCase(item.title, context.getString(R.string.label_archive_card_que))) {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            String message = getString(R.string.label_this_will_be_auto_delete);
            alert.setMessage(message);
            alert.setPositiveButton(getString(R.string.label_proceed), new CardStatusChangeListener(this, cardItem, holder, position));
            alert.setNegativeButton(getString(R.string.label_cancel), CancelDialogSingletonListener.instance);
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        } else if (AppUtils.containsIgnoreCase(item.title, context.getString(R.string.label_recover_card_que))) {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            String message = getString(R.string.label_are_you_sure_you_want_to_recover_this_card);
            alert.setMessage(message);
            alert.setPositiveButton(getString(R.string.label_yes), new ConfirmStatusListener(this, cardItem, holder, position));
            alert.setNegativeButton(getString(R.string.label_cancel), CancelDialogListener2.INSTANCE);
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        }
    }

    /**
     * Posts card_id, the new status and the device params to the change-status endpoint. On
     * success it closes the row's swipe layout, stores the status on the item, deletes the local
     * record by card id with the new status as its type, redraws the row, and sends the my-card
     * refresh event. On failure it only shows the server message as an error toast.
     */
    public final void changeCardStatus(final String status, final CardExtras item, final CardListViewHolder holder, final int position) {
        ApiResponse cardResponse = new ApiResponse() {
            @Override
            public void onFail(Result result) {
                Activity activity = (Activity) context;
                String message = result.getMessage();
                int value = CollectionUtils.value;
                ToastHelper.showErrorToast(activity, message);
            }

            @Override
            public void onSuccess(Result result) {
                Activity activity = (Activity) context;
                String message = result.getMessage();
                int value = CollectionUtils.value;
                ToastHelper.showInfoToast(activity, message);
                holder.binding.swipeLayout.close(true);
                // The item is updated before refreshItem, so the row is redrawn from the new
                // status. For example, status "5" hides the action buttons.
                item.status = status;
                AppDatabase.getInstance(context).getCardDao().deleteByCardIdAndType(item.cardId, status);
                refreshItem(position);
                AnalyticsLogger.sendEvent("broadcast_refresh_my_card", LocalBroadcastManager.getInstance(context));
            }
        };
        RestClient restClient = new RestClient();
        // context must be an Activity for both the request and the toasts, otherwise the cast
        // throws.
        Activity activity = (Activity) context;
        ApiInterface apiInterface = RestClient.getApiInterface();
        JsonObject params = new JsonObject();
        params.addProperty("card_id", item.cardId);
        params.addProperty("status", status);
        CollectionUtils.addDeviceParams(context, params);
        restClient.callApi(activity, cardResponse, apiInterface.cardChangeStatus(params), true);
    }

    /**
     * Success path for a permanent delete. It shows the server message, closes the swipe layout,
     * redraws the row, removes the card from the local table by id alone, and sends the my-card
     * refresh event. Unlike changeCardStatus, it leaves the item's fields unchanged.
     */
    public final void onPermanentDeleted(Result result, CardExtras item, CardListViewHolder holder, final int position) {
        Activity activity = (Activity) context;
        String message = result.getMessage();
        int value = CollectionUtils.value;
        ToastHelper.showInfoToast(activity, message);
        holder.binding.swipeLayout.close(true);
        refreshItem(position);
        AppDatabase.getInstance(context).getCardDao().deleteById(item.cardId);
        AnalyticsLogger.sendEvent("broadcast_refresh_my_card", LocalBroadcastManager.getInstance(context));
    }
}
