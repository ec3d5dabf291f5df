/*
 * RecyclerView adapter that shows cards as swipeable rows and drives their delete, archive,
 * recover and leave-membership actions. Binding fills each row's name, details and avatar, then
 * decides whether the action strip is shown and whether swiping is locked. The screen name passed
 * to the constructor changes both the name that is shown and the options that are offered. Row
 * clicks go through the view holder, which opens a confirm dialog or an option sheet, or passes
 * the click on to the item listener. A successful status change or delete updates the local
 * database, drops the row and sends a local refresh broadcast.
 */
package app.card.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.cardstab.ArchivedListActivity;
import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;

import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.CardsListItemBinding;
import app.model.ContentItem;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import app.view.swipe.SwipeRevealManager;
import ui.paging.BaseRecyclerAdapter;
import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CardsAdapter extends BaseRecyclerAdapter {
   /**
    * Option sheet most recently opened from a row's delete control; it is replaced each time a new
    * sheet is shown.
    */
   public BottomSheetDialog dialog;
   /**
    * Keeps swipe state per row, keyed in onBindViewHolder by the row's position as a string.
    */
   public final SwipeRevealManager viewStateManager = new SwipeRevealManager();

   public CardsAdapter(Context context, RecyclerView recyclerView, List items, Intent intent, String screenName, String endpoint, boolean z, boolean z1, boolean z2, boolean z3, ItemBindListener bindListener) {
      super(context, recyclerView, items, intent, screenName, endpoint, z, z1, z2, z3, bindListener);
   }

   /**
    * Passes a fresh Intent and false for all four boolean flags, with an item-action listener in
    * place of a bind listener.
    */
   public CardsAdapter(Context context, RecyclerView recyclerView, List items, String screenName, String endpoint, ItemActionListener actionListener) {
      super(context, recyclerView, items, new Intent(), screenName, endpoint, false, false, false, false, actionListener);
   }

   /**
    * Same defaults as the constructor above, but takes a bind listener.
    */
   public CardsAdapter(Context context, RecyclerView recyclerView, List items, String screenName, String endpoint, ItemBindListener bindListener) {
      super(context, recyclerView, items, new Intent(), screenName, endpoint, false, false, false, false, bindListener);
   }

   /**
    * Sets the name, details and avatar only when prepareCard accepts the row. On the cards tab and
    * see-all screens a valid nickname wins over the full name: nickname "Sam" shows "Sam", while
    * an invalid one falls back to the full name. Every other screen shows the full name.
    */
   public final void bindCardInfo(CardsAdapter.CardViewHolder holder, Card card, int position) {
      if (this.prepareCard(holder, card, position)) {
         TextView nameView;
         String name;
         if (!this.screenName.equalsIgnoreCase(CardsFragment.class.getSimpleName()) && !this.screenName.equalsIgnoreCase(SeeAllCardListActivity.class.getSimpleName())) {
            nameView = holder.binding.subtitleText;
            name = card.getFullName();
         } else {
            nameView = holder.binding.subtitleText;
            if (AppUtils.isValidString(card.nickName)) {
               name = card.nickName;
            } else {
               name = card.getFullName();
            }
         }

         nameView.setText(name);
         CardUtils.bindCardDetails(this.context, holder.binding, card, CardsAdapter.class.getSimpleName());
         if (AppUtils.isValidString(card.photo)) {
            // The same placeholder drawable is given for both loading and error.
            ViewUtils.loadImage(this.context, false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, holder.binding.avatar);
         }
      }
   }

   /**
    * Posts a status change for one card, with auth params added, and passes true as the call's
    * boolean argument. On success the row's swipe layout closes, the card object and its database
    * row get the new status, the row at the given position is removed, and a refresh broadcast
    * goes out. On failure only an error toast with the server message is shown.
    */
   public final void changeCardStatus(final String status, final Card card, final CardsAdapter.CardViewHolder holder, final int position) {
      ApiResponse response = new ApiResponse() {
         @Override
         public void onFail(Result result) {
            Activity activity = (Activity) CardsAdapter.this.context;
            String message = result.getMessage();
            ToastHelper.showErrorToast(activity, message);
         }

         @Override
         public void onSuccess(Result result) {
            Activity activity = (Activity) CardsAdapter.this.context;
            String message = result.getMessage();
            ToastHelper.showInfoToast(activity, message);
            holder.binding.swipeLayout.close(true);
            card.status = status;
            AppDatabase.getInstance(CardsAdapter.this.context).getCardDao().updateStatus(card.cardId, status);
            // Removes by the position captured when the action began, so it relies on the list not
            // having shifted while the request was pending.
            CardsAdapter.this.removeItemAt(position);
            LocalBroadcastManager.getInstance(CardsAdapter.this.context).sendBroadcast(new Intent("broadcast_refresh_my_card"));
         }
      };
      RestClient client = new RestClient();
      Activity activity = (Activity) this.context;
      ApiInterface api = RestClient.getApiInterface();
      JsonObject params = new JsonObject();
      params.addProperty("card_id", card.cardId);
      params.addProperty("status", status);
      CollectionUtils.addAuthParams(this.context, params);
      client.callApi(activity, response, api.cardChangeStatus(params), true);
   }

   /**
    * Asks for confirmation before recovering a card. Only Yes runs RestoreStatusConfirmListener
    * with the same card, holder and position; Cancel uses a shared listener.
    */
   public final void confirmRecoverCard(Card card, CardsAdapter.CardViewHolder holder, int position) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
      String message = this.getString(R.string.label_are_you_sure_you_want_to_recover_this_card);
      builder.setMessage(message);
      builder.setPositiveButton(this.getString(R.string.label_yes), new RestoreStatusConfirmListener(this, card, holder, position));
      builder.setNegativeButton(this.getString(R.string.label_cancel), CancelSheetListener.INSTANCE);
      builder.create().show();
   }

   /**
    * Matches the option title by case-insensitive substring against three localized labels,
    * checked in a fixed order: delete permanently, archive, recover. A title that matches none of
    * them does nothing, and a title containing several labels takes the first matching branch.
    */
   public final void showCardOptions(ContentItem option, CardsAdapter.CardViewHolder holder, Card card, int position) {
      if (AppUtils.containsIgnoreCase(option.title, this.context.getString(R.string.label_delete_permanently_que))) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
         String title = this.getString(R.string.label_permanently_delete);
         builder.setTitle(title);
         String message = this.getString(R.string.label_are_you_sure_you_want_to_delete_this_card);
         builder.setMessage(message);
         builder.setPositiveButton(this.getString(R.string.label_yes), new CardDeleteConfirmListener2(this, card, holder, position));
         builder.setNegativeButton(this.getString(R.string.label_no), CancelDialogSharedListener.instance);
         builder.create().show();
      } else if (AppUtils.containsIgnoreCase(option.title, this.context.getString(R.string.label_archive_card_que))) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
         String message = this.getString(R.string.label_this_will_be_auto_delete);
         builder.setMessage(message);
         builder.setPositiveButton(this.getString(R.string.label_proceed), new ArchiveStatusConfirmListener(this, card, holder, position));
         builder.setNegativeButton(this.getString(R.string.label_cancel), CancelPromptListener.INSTANCE);
         builder.create().show();
      } else if (AppUtils.containsIgnoreCase(option.title, this.context.getString(R.string.label_recover_card_que))) {
         this.confirmRecoverCard(card, holder, position);
      }
   }

   /**
    * Handles a successful delete the same way the status-change success path does, except that it
    * deletes the card's database row instead of updating its status.
    */
   public final void onDeleteSuccess(Result result, Card card, CardsAdapter.CardViewHolder holder, int position) {
      Activity activity = (Activity) this.context;
      String message = result.getMessage();
      ToastHelper.showInfoToast(activity, message);
      holder.binding.swipeLayout.close(true);
      AppDatabase.getInstance(this.context).getCardDao().deleteById(card.cardId);
      this.removeItemAt(position);
      LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent("broadcast_refresh_my_card"));
   }

   /**
    * The action strip is shown only when the card's category status does not hide actions and the
    * screen is not the archived list. Its visibility is set before prepareCard runs, so it applies
    * even to rows that prepareCard rejects.
    */
   public void bindCardState(CardsAdapter.CardViewHolder holder, Card card, int position) {
      boolean showActions;
      if (!CardUtils.hidesActions(card.categoryStatus)) {
         if (!ArchivedListActivity.class.getSimpleName().equalsIgnoreCase(this.screenName)) {
            showActions = true;
         } else {
            showActions = false;
         }
      } else {
         showActions = false;
      }

      ViewUtils.setVisibilityFlag(showActions, holder.binding.layoutActions);
      if (this.prepareCard(holder, card, position)) {
         CardsListItemBinding binding = holder.binding;
         CardUtils.bindCardLayout(this.context, binding.layoutMain, binding.iconImage, binding.subtitleText, card, position, binding.titleText);
      }

      // Cards of the working people list can't be swiped open
      holder.binding.swipeLayout.setLockDrag("api/?r=v2_0_10/organization/workingpeople".equalsIgnoreCase(this.endpoint));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // View type 1 is a card row and 2 is a loading footer; every other value falls through to
      // the shimmer placeholder.
      if (1 == viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cards_list, parent, false);
         CardsListItemBinding binding = CardsListItemBinding.bind(view);
         return new CardsAdapter.CardViewHolder(view, binding);
      } else if (2 == viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
         return new LoadingViewHolder(view);
      } else {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shimmer_card_list, parent, false);
         return new ShimmerViewHolder(view);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Loading and shimmer holders are left unbound, and position -1 is skipped.
      if (position != -1 && viewHolder instanceof CardsAdapter.CardViewHolder) {
         CardsAdapter.CardViewHolder holder = (CardsAdapter.CardViewHolder) viewHolder;
         // Re-applied on every bind and keyed by position, so swipe state follows the adapter
         // position rather than the card.
         this.viewStateManager.mutuallyExclusive = true;
         this.viewStateManager.bindLayout(holder.binding.swipeLayout, String.valueOf(position));

         // An exception while binding one row, such as a failed cast to Card, is printed and
         // swallowed so that binding the rest of the list is not interrupted.
         try {
            Card card = (Card) this.getItem(position);
            if (card != null) {
               this.bindCardInfo(holder, card, position);
               this.bindCardState(holder, card, position);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Holder for card rows. The binding is assigned before init is called, and the getters below
    * read it. Drag, snap and swipe in the base holder are all turned off, and no edit texts or
    * touch views are supplied.
    */
   public class CardViewHolder extends BaseViewHolder implements View.OnClickListener {
      public CardsListItemBinding binding;

      public CardViewHolder(View view, CardsListItemBinding binding) {
         super(view, CardsAdapter.this);
         this.binding = binding;
         this.currentHolder = this;
         this.init();
      }

      @Override
      public View[] getAnimatedViews() {
         // Hands the base holder fourteen views of the row as its animated views, starting with
         // the item view.
         return new View[]{this.itemView, this.binding.frameMedia, this.binding.layoutMain, this.binding.layoutBottom, this.binding.layoutActions, this.binding.badgeRight, this.binding.imageThree, this.binding.layoutTop, this.binding.badgeLeft, this.binding.imageOne, this.binding.subtitleText, this.binding.titleText, this.binding.imageTwo, this.binding.avatar};
      }

      @Override
      public EditText[] getEditTexts() {
         return new EditText[0];
      }

      @Override
      public View[] getTouchViews() {
         return new View[0];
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
      public boolean isSwipeEnabled() {
         return false;
      }

      @Override
      public void onTextChanged(EditText editText, Editable editable, String text) {
      }

      @Override
      public void onClick(View view) {
         // Looks up the card at the current adapter position, then routes by the clicked view's
         // id: delete ids, share ids, or anything else.
         Card card = (Card) CardsAdapter.this.getItem(this.getAdapterPosition());
         switch (view.getId()) {
            case R.id.ccv_delete:
            case R.id.civ_delete:
            case R.id.delete_option:
            case R.id.iv_delete:
            case R.id.layout_delete: {
               CardsAdapter adapter = CardsAdapter.this;
               int position = this.getAdapterPosition();
               // getAdapterPosition returns -1 for a row that is being removed, so the index is
               // checked before the item is read.
               if (CollectionUtils.isValidIndex(adapter.getItems(), position)) {
                  Card selected = (Card) adapter.getItem(position);
                  if (selected != null) {
                     // Cards outside the personal and business categories are handled as
                     // memberships: a Yes/No dialog confirms leaving through OrgUnJoinListener,
                     // with "#" in its message replaced by the company name.
                     if (!CardUtils.isPersonalCategory(selected.categoryStatus) && !CardUtils.isBusinessCategory(selected.categoryStatus)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                        String title = adapter.getString(R.string.label_remove_membership);
                        builder.setTitle(title);
                        String message = adapter.getString(R.string.label_are_you_sure_you_want_to_leave).replace("#", selected.companyName);
                        builder.setMessage(message);
                        builder.setPositiveButton(adapter.getString(R.string.label_yes), new OrgUnJoinListener(adapter, selected, position, this));
                        builder.setNegativeButton(adapter.getString(R.string.label_no), CancelDialogListener.INSTANCE);
                        builder.create().show();
                        break;
                     }

                     List<ContentItem> options = new ArrayList<>();
                     // Options depend on the screen. The cards tab and see-all screens get
                     // getSeeAllCards, the archived list gets options for the card's current
                     // status, and any other screen gets an empty list.
                     if (!CardsFragment.class.getSimpleName().equalsIgnoreCase(adapter.screenName) && !SeeAllCardListActivity.class.getSimpleName().equalsIgnoreCase(adapter.screenName)) {
                        if (ArchivedListActivity.class.getSimpleName().equalsIgnoreCase(adapter.screenName)) {
                           options = CardUtils.getCardsByStatus(adapter.context, selected.status);
                        }
                     } else {
                        options = CardUtils.getSeeAllCards(adapter.context);
                     }

                     Context context = adapter.context;
                     // The sheet reports its result to CardDialogResultListener with this holder,
                     // card and position, and the delete-permanently label is passed along with
                     // the options.
                     adapter.dialog = CardUtils.showActionDialog(context, adapter.screenName, context.getString(R.string.label_delete_permanently_que), options, false, false, false, false, new CardDialogResultListener(adapter, this, selected, position));
                  }
               }
               break;
            }
            case R.id.ccv_share:
            case R.id.civ_share:
            case R.id.iv_share:
            case R.id.layout_share: {
               CardsAdapter adapter = CardsAdapter.this;
               int position = this.getAdapterPosition();
               // On the archived list the share control acts as recover. If the card looked up at
               // the start of onClick is null, it falls back to the intent's object extra.
               Intent intent = adapter.createIntentFor(adapter.getItem(this.getAdapterPosition()));
               String screenName = adapter.screenName;
               if (ArchivedListActivity.class.getSimpleName().equalsIgnoreCase(screenName)) {
                  adapter.confirmRecoverCard(card == null ? (Card) CollectionUtils.getObjectExtra(intent) : card, this, position);
                  break;
               }

               // On every other screen the click and its intent are passed on to the item
               // listener.
               adapter.notifyItemAction(view, position, intent);
               break;
            }
            default: {
               CardsAdapter adapter = CardsAdapter.this;
               int position = this.getAdapterPosition();
               // Any other id is forwarded to the item listener with an intent built for the item
               // at the current position.
               adapter.notifyItemAction(view, position, adapter.createIntentFor(adapter.getItem(this.getAdapterPosition())));
               break;
            }
         }
      }
   }
}
