/*
 * Shows attendee rows (avatar, name and formatted phone number) in a RecyclerView, with two kinds
 * of placeholder rows. While isShimmerMode is true, the adapter reports 20 shimmer rows whatever
 * items holds. Otherwise each null entry in items becomes a progress row and every other entry
 * becomes an attendee row. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills only attendee rows. The owning fragment turns
 * shimmer on and freezes the layout itself; disableShimmer undoes both, and removeLoadingItem
 * drops the trailing entry once a page arrives.
 */
package app.event.attendees;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Attendee;
import app.card.model.PhoneNumber;
import app.databinding2.ItemShimmerCardBinding;
import app.databinding2.WhiteListItemBinding;
import app.ui.CommonUtils;
import app.ui.ViewUtils;
import app.ui.progress.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AttendeeAdapter extends RecyclerView.Adapter {

    /**
     * Entries may be null, and a null entry is drawn as a loading row; the fragment adds to and
     * clears this list directly.
     */
    public List<Attendee> items = new ArrayList<>();
    public Activity activity;
    /**
     * When true, the row count and view types ignore items entirely.
     */
    public boolean isShimmerMode;


    public AttendeeAdapter(Activity activity, ViewActionListener listener, String callingFragment) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        if (h instanceof CardViewHolder) {
            CardViewHolder holder = (CardViewHolder) h;

            final Attendee item = items.get(position);
            if (item == null)
                return;

            // The action label shows only on the row whose userId matches the signed-in user's id,
            // compared case-insensitively.
            if (item.userId.equalsIgnoreCase(CommonUtils.getUserId(activity))) {
                holder.binding.actionText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.actionText.setVisibility(View.GONE);
            }

            ViewUtils.loadImage(activity, true, item.photoUrl, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, holder.binding.avatarImage);
            holder.binding.subtitleText.setText(item.name);
            // Country code and number are copied into a PhoneNumber so CardUtils can format them
            // together.
            PhoneNumber phonePair = new PhoneNumber();
            phonePair.countryCode = item.countryCode;
            phonePair.phoneNumber = item.phoneNumber ;
            holder.binding.detailText.setText( CardUtils.formatPhoneNumber(activity, phonePair));
        }
    }

    /**
     * Removes the last entry whatever it holds, so callers must have appended the loading marker
     * last; an empty or null list is left alone.
     */
    public void removeLoadingItem() {
        if (items != null) {
            if (items.size() > 0) {
                int position = items.size() - 1;
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Undoes the setLayoutFrozen(true) done when shimmer started; the caller still has to notify
     * the adapter to redraw.
     */
    public void disableShimmer(RecyclerView recyclerView) {
        isShimmerMode = false;
        recyclerView.setLayoutFrozen(false);
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;

        // For example, during a first-page load with items empty, the list still shows 20 shimmer
        // rows.
        if (isShimmerMode)
            return 20;

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 3 = shimmer row, 2 = loading row, 1 = attendee row
        if (isShimmerMode)
            return 3;

        if (items.get(position) == null)
            return 2;

        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_white_list, parent, false);
            WhiteListItemBinding binding = WhiteListItemBinding.bind(v);
            holder = new CardViewHolder(v, binding);

        } else if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shimmer_card_list, parent, false);
            ItemShimmerCardBinding binding = ItemShimmerCardBinding.bind(v);
            holder = new ShimmerViewHolder(v, binding);

        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
    }

    public class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ItemShimmerCardBinding binding;

        public ShimmerViewHolder(View itemView, ItemShimmerCardBinding binding) {
            super(itemView);
            this.binding = binding;
            // The animation starts once, when the holder is created, not on each bind.
            binding.shimmerView.startShimmerAnimation();
        }
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        public WhiteListItemBinding binding;

        public CardViewHolder(View itemView, WhiteListItemBinding binding) {
            super(itemView);
            this.binding = binding;
            // Every attendee row hides rootLayout and shows detailText at creation, and binding
            // never changes either.
            this.binding.rootLayout.setVisibility(View.GONE);
            this.binding.detailText.setVisibility(View.VISIBLE);

        }
    }
}
