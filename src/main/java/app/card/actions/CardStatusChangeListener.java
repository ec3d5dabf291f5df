/*
 * Dialog button handler that cancels the dialog. It then asks the card list adapter to set status
 * code "5" on the card, holder and position captured when the listener was created.
 */
package app.card.actions;

import android.content.DialogInterface;

import app.card.model.CardExtras;

public final class CardStatusChangeListener implements DialogInterface.OnClickListener {
    public final CardListAdapter owner;
    public final CardExtras card;
    public final CardListAdapter.CardListViewHolder holder;
    public final int position;

    public CardStatusChangeListener(CardListAdapter owner, CardExtras card, CardListAdapter.CardListViewHolder holder, int position) {
        this.owner = owner;
        this.card = card;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CardListAdapter owner = this.owner;
        CardExtras card = this.card;
        CardListAdapter.CardListViewHolder holder = this.holder;
        int position = this.position;

        // Cancelling first closes the dialog before the adapter's status change begins.
        dialog.cancel();
        owner.changeCardStatus("5", card, holder, position);
    }
}
