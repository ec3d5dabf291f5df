/*
 * Receives the result of a chooser opened for one card in CardsAdapter. If the returned intent
 * carries a ContentItem, the adapter's card options are shown for that item, using the card,
 * holder and position captured when this listener was created. The adapter's dialog is then
 * dismissed if one is set.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.card.model.Card;

public final class CardDialogResultListener implements ItemActionListener {
    public final CardsAdapter owner;
    public final CardsAdapter.CardViewHolder holder;
    public final Card card;
    public final int position;

    public CardDialogResultListener(CardsAdapter owner, CardsAdapter.CardViewHolder holder, Card card, int position) {
        this.owner = owner;
        this.holder = holder;
        this.card = card;
        this.position = position;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] extras) {
        CardsAdapter owner = this.owner;
        CardsAdapter.CardViewHolder holder = this.holder;
        Card card = this.card;
        // The captured position is used here, not the position argument passed to onItemAction.
        int p = this.position;

        if (CollectionUtils.isValidIntent(intent)) {
            // A failed cast or read is printed and swallowed, so the dismissal below still runs.
            try {
                ContentItem item = (ContentItem) CollectionUtils.getParcelable(intent);
                if (item != null)
                    owner.showCardOptions(item, holder, card, p);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (owner.dialog != null)
            owner.dialog.dismiss();
    }
}
