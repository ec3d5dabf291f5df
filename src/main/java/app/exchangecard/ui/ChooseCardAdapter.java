/*
 * Lists cards to choose from for an exchange. Each row shows name, job title and photo and is
 * coloured by the card's selected flag. A tap toggles that flag on the card object itself, redraws
 * the list, and dispatches the card as a "parcel" extra to the ItemBindListener passed in, so
 * selection lives in the Card objects and not in the adapter.
 */
package app.exchangecard.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.QUASATEC.WeCards.R;

import ui.paging.BaseRecyclerAdapter;
import app.base.holder.BaseViewHolder;
import app.callbacks2.ItemBindListener;
import app.ui.ViewUtils;
import app.databinding2.RoundAvatarBinding;
import app.card.model.Card;

import java.util.List;

public class ChooseCardAdapter extends BaseRecyclerAdapter {

    public ChooseCardAdapter(Context context, RecyclerView recyclerView, List items, String textFilterLabel,
                             String contentKey, ItemBindListener listener) {
        // The base adapter gets a fresh Intent, and the four false flags are fixed for every
        // instance.
        super(context, recyclerView, items, new Intent(), textFilterLabel, contentKey,
                false, false, false, false, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_card_list, parent, false);
        // The bound view is cast to RoundAvatarBinding, so the layout must produce that binding
        // type.
        RoundAvatarBinding binding = (RoundAvatarBinding) DataBindingUtil.bind(view);
        return new ChooseCardViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unknown positions and foreign holder types are skipped.
        if (position != RecyclerView.NO_POSITION && holder instanceof ChooseCardViewHolder) {
            ChooseCardViewHolder cardViewHolder = (ChooseCardViewHolder) holder;

            try {
                Object object = getItem(position);
                if (object != null) {
                    Card card = (Card) object;

                    if (canBind(cardViewHolder, card, position)) {
                        // subtitleText gets the full name and nameText the job title.
                        cardViewHolder.binding.subtitleText.setText(card.getFullName());
                        cardViewHolder.binding.nameText.setText(card.jobTitle);
                        // The same placeholder drawable is passed for both image fallbacks.
                        ViewUtils.loadImageWithResources(context, false, card.photo,
                                R.drawable.ic_placeholder_user_card,
                                R.drawable.ic_placeholder_user_card,
                                cardViewHolder.binding.avatar);
                    }

                    // Styling runs on every bind, so recycled rows never keep the colours of an
                    // earlier card.
                    styleSelection(cardViewHolder, card, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Colours the row by selection. Selected rows get a blue background with white and white80
     * text, and the rest get a white background with black and grey text. Nothing changes when
     * canBind refuses.
     */
    public final void styleSelection(ChooseCardViewHolder cardViewHolder, Card card, int position) {
        if (canBind(cardViewHolder, card, position)) {
            if (card.selected) {
                cardViewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlue3a83));
                cardViewHolder.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                cardViewHolder.binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite80));
            } else {
                cardViewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                cardViewHolder.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                cardViewHolder.binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorGrey8e));
            }
        }
    }

    public class ChooseCardViewHolder extends BaseViewHolder {

        public RoundAvatarBinding binding;

        public ChooseCardViewHolder(View itemView, RoundAvatarBinding binding) {
            super(itemView, ChooseCardAdapter.this);
            this.binding = binding;
            // binding and holder are set before bindListeners, because getClickableViews reads
            // binding and would see null otherwise.
            holder = this;
            bindListeners();
        }

        @Override
        public void onClick(View view) {
            // A holder being removed has no position, and its tap is dropped.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                Object object = getItem(pos);
                if (object != null) {
                    Card card = (Card) object;
                    if (card.selected) {
                        card.selected = false;
                    } else {
                        card.selected = true;
                    }
                    // The flag is flipped before the redraw and the dispatch, so both the colours
                    // and the listener see the new state.
                    notifyDataSetChanged();

                    // The card travels as the "parcel" extra so the listener can read its selected
                    // flag.
                    intent.putExtra("parcel", card);
                    dispatchItemEvent(view, pos, intent);
                }
            }
        }

        @Override
        public View[] getClickableViews() {
            // The row, the card view and the container all lead to onClick, so a tap anywhere on
            // the row toggles it.
            return new View[]{itemView,
                    binding.cardView,
                    binding.container};
        }

        @Override
        public EditText[] getEditTexts() {
            // The row has no text fields, so text changes are never reported.
            return new EditText[0];
        }

        @Override
        public View[] getHiddenViews() {
            return new View[0];
        }

        @Override
        public boolean isExpandable() {
            return false;
        }

        @Override
        public boolean isSelectable() {
            return true;
        }

        @Override
        public boolean isDraggable() {
            return false;
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String textFilter) {

        }
    }
}
