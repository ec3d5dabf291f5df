/*
 * Positive-button handler for a card delete confirmation. It closes the dialog, then sends a
 * delete request for the captured card and routes the reply through CardActionResultResponse. That
 * response removes the card through the adapter on success or shows the error as a toast. Which
 * endpoint is called depends on whether CardUtils treats the card as owned by the current user.
 */
package app.card.actions;

import android.app.Activity;
import android.content.DialogInterface;

import com.QUASATEC.WeCards.api.APICallHandler.Response;

import app.card.model.CardExtras;
import app.rest.RestClient;
import app.card.actions2.CardUtils;

import retrofit2.Call;

public final class CardDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CardListAdapter owner;
    public final CardExtras card;
    public final CardListAdapter.CardListViewHolder holder;
    public final int position;

    public CardDeleteConfirmListener(CardListAdapter owner, CardExtras card, CardListAdapter.CardListViewHolder holder, int position) {
        this.owner = owner;
        this.card = card;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Copies the captured fields into locals, then uses only those locals for the rest of the
        // method.
        CardListAdapter owner = this.owner;
        CardExtras card = this.card;
        CardListAdapter.CardListViewHolder holder = this.holder;
        int position = this.position;

        // The dialog is cancelled before the request starts, so it is closed whatever the
        // request's outcome.
        dialog.cancel();
        // One response object serves both branches, so success and failure are handled the same
        // way for either endpoint.
        CardActionResultResponse response = new CardActionResultResponse(owner, card, holder, position);
        Call<Response> apiCall;
        // own cards are deleted, received cards are removed from the receiver's list
        if (CardUtils.isOwnedCard(owner.context, card)) {
            apiCall = RestClient.getApiInterface().cardDelete(CardUtils.buildCardRequest(owner.context, card));
            // Both branches build the request body with the same CardUtils call and cast the
            // context to Activity for callApi; they differ only in the endpoint method.
            new RestClient().callApi((Activity) owner.context, response, apiCall, true);
        } else {
            apiCall = RestClient.getApiInterface().cardReceiverDelete(CardUtils.buildCardRequest(owner.context, card));
            new RestClient().callApi((Activity) owner.context, response, apiCall, true);
        }

    }
}
