/*
 * Shows the user's cards in a RecyclerView and lets one be picked. Rows come from the public cards
 * field, and the current pick is kept in selectedCard. Binding paints the row whose cardId equals
 * the pick in blue with white text, and every other row in white with dark text. A tap on an
 * unselected row stores that card as selectedCard and reports it to the listener with an Intent
 * naming this adapter as source_screen. It then rebinds all rows so the highlight moves.
 */
package app.event.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.card.model.Card;
import app.callbacks.ViewActionListener;
import app.databinding2.RoundAvatarBinding;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.List;

/**
 * Adapter for choosing one of the user's cards.
 */
public class ChooseCardAdapter extends RecyclerView.Adapter {

    /**
     * Set from outside the adapter; while it is null the adapter shows no rows.
     */
    public List<Card> cards;
    public Activity activity;
    public ViewActionListener listener;
    /**
     * Card currently highlighted; null means no row is highlighted. Row taps set it, and
     * onBindViewHolder compares it by cardId.
     */
    public Card selectedCard;

    /**
     * Instantiates a new ChooseCardAdapter adapter.
     *
     * @param activity the activity
     * @param listener the listener
     */
    public ChooseCardAdapter(Activity activity, ViewActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the card list item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_card_list, parent, false);
        // Every row uses the same layout and binding, so viewType is not consulted.
        RoundAvatarBinding binding = DataBindingUtil.bind(view);
        return new CardViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardViewHolder) {
            CardViewHolder vh = (CardViewHolder) holder;
            Card card = cards.get(position);
            if (card != null) {
                // The position stored as the tag is what the click handler reads back to find the
                // tapped card.
                vh.itemView.setTag(position);
                ViewUtils.loadImage(activity, true, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card,
                        vh.binding.avatar);
                // The nickname is shown when AppUtils accepts it as a valid string; otherwise the
                // full name from Card.getFullName() is shown.
                vh.binding.subtitleText.setText(AppUtils.isValidString(card.nickName) ? card.nickName : card.getFullName());
                vh.binding.nameText.setText(card.jobTitle);
                //highlight the selected card
                if (CollectionUtils.isNotNull(selectedCard) && card.cardId == selectedCard.cardId) {
                    vh.binding.container.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlue3a83));
                    vh.binding.subtitleText.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                    vh.binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite80));
                    // The selected flag also gates the click handler, so tapping the highlighted
                    // row does nothing.
                    vh.itemView.setSelected(true);
                } else {
                    // Both branches set every colour because holders are recycled; without this
                    // reset a row that was once highlighted would stay blue after the pick moved.
                    vh.binding.container.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    vh.binding.subtitleText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    vh.binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey8e));
                    vh.itemView.setSelected(false);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return (cards == null) ? 0 : cards.size();
    }

    /**
     * The type Card view holder from event card list.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public RoundAvatarBinding binding;

        /**
         * Instantiates a new Card view holder.
         *
         * @param v the v
         */
        public CardViewHolder(View v, RoundAvatarBinding binding) {
            super(v);
            this.binding = binding;
            // The holder is a non-static inner class, so the click handler can write selectedCard
            // and read the enclosing adapter's cards and listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows bound as selected ignore taps, so the listener fires only when the pick
                    // actually changes.
                    if (!view.isSelected()) {
                        int pos = (int) view.getTag();
                        selectedCard = cards.get(pos);
                        Intent intent = new Intent();
                        intent.putExtra("source_screen", ChooseCardAdapter.class.getSimpleName());
                        // The listener receives the chosen card and the Intent; the other
                        // arguments are null and zero.
                        listener.onViewAction(null, 0, selectedCard, intent, null);
                        // Rebinds every row so the old pick loses the highlight and the new pick
                        // gains it.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

}
