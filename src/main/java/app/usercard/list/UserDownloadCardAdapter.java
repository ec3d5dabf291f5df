/*
 * Shows a user's cards in a RecyclerView in two modes, switched by the loading flag. While loading
 * is true, every row is a shimmer placeholder and the row count is fixed. Once it is false, each
 * row binds the Card at its position in cards. Callers set loading and replace cards and then
 * notify the adapter, as UserDownloadCardsResponse does. A tap on a row reports the card, its
 * position, an intent tagged with this adapter's name as source screen, and the whole list to the
 * ViewActionListener.
 */
package app.usercard.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.databinding2.CardsListItemBinding;
import app.util.AppUtils;
import app.ui.ViewUtils;
import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.card.actions2.CardUtils;
import app.common.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the cards a user downloaded; shows shimmer rows while loading.
 */
public class UserDownloadCardAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ViewActionListener listener;
    /**
     * The response handler replaces this list as a whole. Binding and clicks index it by adapter
     * position, so when not loading its size is the row count.
     */
    public List<Card> cards = new ArrayList<Card>();

    /**
     * While true, getItemViewType returns 3 and getItemCount returns 20. RecyclerView only
     * re-reads these after a notify call, so each change to this flag must be followed by one.
     */
    public boolean loading;

    public UserDownloadCardAdapter(Activity activity, ViewActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        CardsListItemBinding binding;
        // View type 1 is a card row and 3 is a shimmer row; any other type leaves the holder null,
        // so getItemViewType must return only these two values.
        if (viewType == 1) {
            view = AnalyticsLogger.inflate(parent, R.layout.item_cards_list, parent, false);
            binding = CardsListItemBinding.bind(view);
            viewHolder = new CardViewHolder(view, binding);
        } else if (viewType == 3) {
            view = AnalyticsLogger.inflate(parent, R.layout.item_shimmer_card_list, parent, false);
            viewHolder = new ShimmerViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shimmer holders need no data, so only card holders are filled.
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            Card card = cards.get(position);
            if (card != null) {
                cardViewHolder.binding.subtitleText.setText(card.getFullName());
                cardViewHolder.binding.swipeLayout.setLockDrag(true);
                // The adapter's simple class name is passed as the screen tag, matching the
                // source_screen extra used on click.
                CardUtils.setupSwipeActions(activity, cardViewHolder.binding, card, UserDownloadCardAdapter.class.getSimpleName());
                if (AppUtils.isValidString(card.photo))
                    ViewUtils.loadImageWithResources(activity, false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, cardViewHolder.binding.avatar);

                CardUtils.bindCardLayout(activity, cardViewHolder.binding.layoutMain, cardViewHolder.binding.iconImage, cardViewHolder.binding.subtitleText, card, position, cardViewHolder.binding.titleText);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (loading) {
            viewType = 3;
        } else {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty even while loading, so no shimmer rows appear in that case.
        if (cards == null) {
            return 0;
        }
        // a fixed number of shimmer rows while loading
        return loading ? 20 : cards.size();
    }



    public class CardViewHolder extends RecyclerView.ViewHolder {
        public CardsListItemBinding binding;

        public CardViewHolder(View itemView, CardsListItemBinding binding) {
            super(itemView);
            this.binding = binding;
            // The listener is attached once per holder, not per bind, so it must look up the card
            // when clicked rather than capture one.
            binding.layoutMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time through getAdapterPosition, so it
                    // reflects changes made since the row was bound.
                    Card card = cards.get(getAdapterPosition());
                    listener.onViewAction(v, getAdapterPosition(), card, new Intent().putExtra("source_screen", UserDownloadCardAdapter.class.getSimpleName()), cards);
                }
            });
        }
    }

    public class ShimmerViewHolder extends RecyclerView.ViewHolder {

        public ShimmerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
