/*
 * Positive-button handler for the archive confirmation dialog. It closes the dialog, then asks the
 * adapter to set status "5" on the card, row holder and position captured at construction.
 */
package app.card.actions;

import android.content.DialogInterface;

import app.card.model.Card;

/**
 * ArchiveStatusConfirmListener - Confirm archive action
 */
public final class ArchiveStatusConfirmListener implements DialogInterface.OnClickListener {

    public final CardsAdapter adapter;
public final Card card;
public final CardsAdapter.CardViewHolder holder;
public final int position;

public ArchiveStatusConfirmListener( CardsAdapter adapter,  Card card,  CardsAdapter.CardViewHolder holder, final int position) {
        this.adapter = adapter;
        this.card = card;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick( DialogInterface dialog,  int which) {
        dialog.cancel();
        // CardListAdapter also treats status "5" specially: it hides the row's action buttons for
        // it.
        adapter.changeCardStatus("5", card, holder, position);
    }
}
