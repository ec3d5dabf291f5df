/*
 * Positive-button listener for a confirmation dialog. It cancels the dialog, then asks
 * CardListAdapter to change the card's status to "1" for the stored row.
 */
package app.card.actions;

import android.content.DialogInterface;

import java.util.Objects;

import app.card.model.CardExtras;

public final class ConfirmStatusListener implements DialogInterface.OnClickListener {
    public final CardExtras card;
    public final CardListAdapter.CardListViewHolder callback;
    public final int position;
    public final CardListAdapter presenter;

    /**
     * Keeps the adapter, the card, the row holder and the row position, so the click can act on
     * the row that opened the dialog.
     */
    public ConfirmStatusListener(CardListAdapter presenter, CardExtras cardData, CardListAdapter.CardListViewHolder onCancelActions, int i) {
        this.presenter = presenter;
        this.card = cardData;
        this.callback = onCancelActions;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CardListAdapter presenter = this.presenter;
        CardExtras cardData = this.card;
        CardListAdapter.CardListViewHolder onCancelActions = this.callback;
        int i2 = this.position;
        // A null adapter throws NullPointerException before the dialog is cancelled, so no status
        // change is sent.
        Objects.requireNonNull(presenter);
        dialogInterface.cancel();
        // "1" is passed as the new status, along with the holder and position the adapter needs to
        // update that row.
        presenter.changeCardStatus("1", cardData, onCancelActions, i2);
    }
}
