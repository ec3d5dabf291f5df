/*
 * Backs a RecyclerView of guest cards with three row kinds: full card rows, shimmer placeholder
 * rows, and a progress row at the end while paging. Callers change the public items list and call
 * the notify helpers. A null entry in items stands for the progress row, and showShimmer overrides
 * everything so that 20 shimmer rows are shown. Card rows bind through CardUtils and ViewUtils. A
 * tap opens card details with either the whole list or, above 300 cards, a window of up to 200
 * cards around the tapped one.
 */
package app.event.attendees;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import app.card.actions2.CardUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.usercard.list.UserDownloadCardAdapter;
import app.databinding2.CardsListItemBinding;
import app.databinding2.ItemShimmerCardBinding;
import app.common.AnalyticsLogger;
import app.ui.progress.ProgressViewHolder;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the guest card list; shows shimmer rows while loading
 * and a progress row while paging.
 */
public class GuestListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Cards in display order; a null entry marks the paging progress row, which ProgressViewHolder
     * renders.
     */
    public List<Card> items = new ArrayList<>();
    public boolean showShimmer;

    public GuestListAdapter(Activity activity, ViewActionListener listener) {
        this.activity = activity;
    }

    //adding a null value so that we can add loading progress for infinite pagination
    public void addLoadingItem() {
        // The null always goes at the end, which is where removeLoadingItem looks for it.
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    //removing null value after loading completes
    public void removeLoadingItem() {
        if (items != null && items.size() > 0) {
            // Removes the last entry without checking that it is null, so call this only while the
            // placeholder from addLoadingItem is still last, before new cards are appended.
            int lastIndex = items.size() - 1;
            items.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    /**
     * use this method to display shimmer
     */
    public void enableShimmer() {
        this.showShimmer = true;
        // A full refresh is needed because the item count jumps to 20 and every view type changes
        // at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else if (showShimmer) {
            // Fixed shimmer count: items is not read while showShimmer is true, so this holds even
            // when items is empty.
            return 20;
        }

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showShimmer) {
            // Every row is a shimmer row while showShimmer is set.
            return 3;
        } else {
            // Null entries come from addLoadingItem and map to the progress type 2; real cards are
            // type 1.
            if (items.get(position) == null) {
                return 2;
            }
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The type from getItemViewType picks the layout: 1 is a card row, 3 a shimmer row, 2 a
        // progress row.
        if (viewType == 1) {
            View view = AnalyticsLogger.inflate(parent, R.layout.item_cards_list, parent, false);
            CardsListItemBinding binding = CardsListItemBinding.bind(view);
            viewHolder = new GuestViewHolder(view, binding);
        } else if (viewType == 3) {
            View view = AnalyticsLogger.inflate(parent, R.layout.item_shimmer_card_list, parent, false);
            ItemShimmerCardBinding binding = ItemShimmerCardBinding.bind(view);
            viewHolder = new ShimmerViewHolder(view, binding);
        } else if (viewType == 2) {
            View view = AnalyticsLogger.inflate(parent, R.layout.item_loading_layout, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only card rows need binding; shimmer and progress rows are complete once created.
        if (holder instanceof GuestViewHolder) {
            GuestViewHolder viewHolder = (GuestViewHolder) holder;
            Card card = items.get(position);
            if (card != null) {
                // Drag is locked, so guest rows cannot be swiped open.
                viewHolder.binding.swipeLayout.setLockDrag(true);
                CardUtils.bindCardLayout(activity, viewHolder.binding.layoutMain,
                        viewHolder.binding.iconImage, viewHolder.binding.subtitleText,
                        card, position, viewHolder.binding.titleText);

                ViewUtils.loadImageWithResources(activity, true,
                        card.photo, R.drawable.ic_placeholder_user_card,
                        R.drawable.ic_placeholder_user_card, viewHolder.binding.avatar);
                // Set after bindCardLayout, which is also handed subtitleText, so the card's full
                // name is what ends up in that view.
                viewHolder.binding.subtitleText.setText(card.getFullName());

                CardUtils.bindCardActions(activity, viewHolder.binding, card,
                        UserDownloadCardAdapter.class.getSimpleName());
            }
        }
    }

    public class GuestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardsListItemBinding binding;

        public GuestViewHolder(View itemView, CardsListItemBinding binding) {
            super(itemView);
            this.binding = binding;
            // Every listed child sends its clicks to this holder, so a tap anywhere on the card
            // opens details the same way.
            ViewUtils.setClickListeners(this, itemView,
                    binding.frameMedia, binding.layoutMain,
                    binding.layoutBottom, binding.layoutActions,
                    binding.badgeRight, binding.imageThree,
                    binding.layoutTop, binding.badgeLeft, binding.imageOne,
                    binding.subtitleText, binding.titleText, binding.imageTwo,
                    binding.avatar);
        }

        @Override
        public void onClick(View view) {
            Card card = items.get(getAdapterPosition());
            // Long lists are cut down before being passed on; for 500 cards and a tap at 50, start
            // is clamped from -50 to 0 and end is 150, giving 150 cards.
            if (items.size() > 300) {
                int startIndex = getAdapterPosition() - 100;
                int endIndex = getAdapterPosition() + 100;

                if (startIndex <= 0) {
                    startIndex = 0;
                }
                if (endIndex >= items.size()) {
                    // endIndex is exclusive in subList, so clamping it to size keeps the last
                    // card.
                    endIndex = items.size();
                }

                List<Card> subItems = new ArrayList<>(items.subList(startIndex, endIndex));
                // The position inside the window is looked up rather than computed; in the example
                // above it is 50.
                int position = subItems.indexOf(card);
                CardUtils.openCardDetails((BaseViewStubActivity) activity, position, card, subItems);
            } else {
                CardUtils.openCardDetails((BaseViewStubActivity) activity,
                        getAdapterPosition(),
                        items.get(getAdapterPosition()), items);
            }
        }
    }


    public class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ItemShimmerCardBinding binding;

        public ShimmerViewHolder(View view, ItemShimmerCardBinding binding) {
            super(view);
            this.binding = binding;
            // The animation starts once per holder when it is created, not on each bind.
            this.binding.shimmerLayout.startShimmerAnimation();
        }
    }
}
