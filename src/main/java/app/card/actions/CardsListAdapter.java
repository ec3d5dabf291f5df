/*
 * Adapter for a list of HostedEvent entry passes, each row drawn from item_cards_list. Every row's
 * swipe layout is registered with one SwipeRevealManager that the adapter owns. Taps on a delete
 * control start a server delete, and CardDeleteResponse then removes the row. Every other tap is
 * sent to onItemClick with the row's click data.
 */
package app.card.actions;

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
import app.card.model.HostedEvent;
import app.databinding2.CardsListItemBinding;
import app.common.AnalyticsLogger;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.view.swipe.SwipeRevealManager;
import app.util.AppUtils;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.List;

public class CardsListAdapter extends BaseRecyclerAdapter {
    /**
     * One manager for the whole adapter; each bind registers that row's srlLayout under its
     * position as a string key.
     */
    public final SwipeRevealManager sharedHelper;

    /**
     * The row holder also acts as its own click listener for every view returned by getClickViews.
     */
    public class CardViewHolder extends BaseViewHolder implements View.OnClickListener {
        public CardsListItemBinding binding;

        public CardViewHolder(View view, CardsListItemBinding cardsListItemBinding) {
            super(view, CardsListAdapter.this);
            this.binding = cardsListItemBinding;
            // The holder registers itself as onCancelActions before setupListeners runs.
            this.onCancelActions = this;
            setupListeners();
        }

        @Override
        public boolean useLongClick() {
            return false;
        }

        @Override
        public boolean useTextWatcher() {
            return false;
        }

        @Override
        public boolean useFocusChange() {
            return false;
        }

        @Override
        public void onClick(View view) {
            // Five ids (ccv_delete, civ_delete, delete_option, iv_delete, layout_delete) lead to a
            // delete. Every other id in getClickViews, such as tvCardName, falls through to the
            // default branch.
            switch (view.getId()) {
                case R.id.ccv_delete:
                case R.id.civ_delete:
                case R.id.delete_option:
                case R.id.iv_delete:
                case R.id.layout_delete:
                    CardsListAdapter cardsListAdapter = CardsListAdapter.this;
                    int adapterPosition = getAdapterPosition();
                    // If the position is out of range, for example -1 while the row is being
                    // removed, the tap does nothing. A null item is also skipped.
                    if (CollectionUtils.isValidIndex(cardsListAdapter.getItems(), adapterPosition)) {
                        HostedEvent itemAt = (HostedEvent) cardsListAdapter.getItem(adapterPosition);
                        if (itemAt != null) {
                            // The holder and the position go into CardDeleteResponse, so it can
                            // close this row and remove the same index once the server confirms.
                            CardUtils.deleteCard(cardsListAdapter.context, itemAt.eventId, new CardDeleteResponse(cardsListAdapter, itemAt, this, adapterPosition));
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    CardsListAdapter cardsListAdapter2 = CardsListAdapter.this;
                    int adapterPosition2 = getAdapterPosition();
                    // Forwards the tapped view, its position and the click data built from the
                    // item at that position.
                    cardsListAdapter2.onItemClick(view, adapterPosition2, cardsListAdapter2.getClickData(cardsListAdapter2.getItem(getAdapterPosition())));
                    return;
            }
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
        public View[] getClickViews() {
            // These are the views this holder reports for click handling. A delete control must be
            // in this list and also carry one of the delete ids in onClick.
            return new View[]{this.itemView, this.binding.layoutContent, this.binding.layoutCard, this.binding.layoutActions, this.binding.layoutExtra, this.binding.ivAction, this.binding.layoutDelete, this.binding.ivDelete, this.binding.civDelete, this.binding.ccvDelete, this.binding.tvCardName, this.binding.tvEntryPass, this.binding.deleteOption, this.binding.ivCardPhoto};
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String str) {
        }
    }

    public CardsListAdapter(Context context, RecyclerView recyclerView, List list, String section, String key, ItemActionListener callbacks) {
        // The adapter is built with an empty Intent and all four boolean options false.
        super(context, recyclerView, list, new Intent(), section, key, false, false, false, false, callbacks);
        this.sharedHelper = new SwipeRevealManager();
    }

    /**
     * Fills the name, the pass label and the photo, but only if canBind accepts the holder, item
     * and position.
     */
    public final void bindItem(CardViewHolder cardViewHolder, HostedEvent itemObj, int i) {
        if (canBind(cardViewHolder, itemObj, i)) {
            CardsListItemBinding cardsListItemBinding = cardViewHolder.binding;
            cardsListItemBinding.tvCardName.setText(itemObj.cardName);
            // The label is the event name, a space, then the label_entry_pass string; an eventName
            // of "Expo" gives "Expo " followed by that string.
            cardsListItemBinding.tvEntryPass.setText(String.format("%s %s", itemObj.eventName, getString(R.string.label_entry_pass)));
            // The image load is skipped when cardPhoto is blank, and the placeholder is shown instead.
            if (AppUtils.isNotBlank(itemObj.cardPhoto)) {
                ViewUtils.loadImage(this.context, false, itemObj.cardPhoto, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, cardsListItemBinding.ivCardPhoto);
            } else {
                cardsListItemBinding.ivCardPhoto.setImageResource(R.drawable.ic_placeholder_user_card);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = AnalyticsLogger.inflate(viewGroup, R.layout.item_cards_list, viewGroup, false);
        CardsListItemBinding binding = CardsListItemBinding.bind(v);
        return new CardViewHolder(v, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // -1 is RecyclerView.NO_POSITION, so rows without a valid position and foreign holder
        // types are skipped.
        if (i != -1 && (viewHolder instanceof CardViewHolder)) {
            CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
            this.sharedHelper.mutuallyExclusive = true;
            // The swipe layout is registered before the item is read, so it is keyed even when the
            // item at i is null.
            this.sharedHelper.bindLayout(cardViewHolder.binding.srlLayout, String.valueOf(i));
            try {
                HostedEvent itemObj = (HostedEvent) getItem(i);
                if (itemObj != null) {
                    bindItem(cardViewHolder, itemObj, i);
                    if (canBind(cardViewHolder, itemObj, i)) {
                        // After the shared bindItem, this list hides layoutExtra and gives the
                        // card the entry-pass gradient background.
                        ViewUtils.setVisible(false, cardViewHolder.binding.layoutExtra);
                        ViewGroup layoutCard = cardViewHolder.binding.layoutCard;
                        layoutCard.setBackground(this.context.getDrawable(R.drawable.event_details_entry_pass_gradient_back));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
