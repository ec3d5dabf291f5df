/*
 * Handles the confirm button of a delete-card dialog. It closes the dialog and asks the server to
 * delete a received card. The reply goes to a DeleteCardCallback built from the same adapter,
 * holder, three indices and card that this listener was constructed with, so the callback can
 * update the matching row.
 */
package app.cards.adapter;

import android.app.Activity;
import android.content.DialogInterface;

import com.QUASATEC.WeCards.api.ApiInterface;

import app.ui.CollectionUtils;
import app.card.model.ExtendedCard;
import app.rest.RestClient;

import com.google.gson.JsonObject;

public final class CardDeleteClickListener implements DialogInterface.OnClickListener {
    public final CardListAdapter owner;
    public final CardListAdapter.CardHolder item;
    public final int index;
    public final int position;
    public final int count;
    public final ExtendedCard card;

    public CardDeleteClickListener(CardListAdapter cardListAdapter, CardListAdapter.CardHolder cardHolder, int n, int n2, int n3, ExtendedCard extendedCard) {
        owner = cardListAdapter;
        item = cardHolder;
        index = n;
        position = n2;
        count = n3;
        card = extendedCard;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The dialog is cancelled before the request starts, so it is already gone while the call
        // is in flight.
        dialogInterface.cancel();
        DeleteCardCallback responseHandler = new DeleteCardCallback(owner, item, index, position, count, card);
        RestClient restClient = new RestClient();
        Activity activity = (Activity) owner.context;
        ApiInterface apiInterface = RestClient.getApiInterface();
        JsonObject params = CollectionUtils.addDefaultParams(owner.context, new JsonObject());
        // The card id is added only when a card was given, but the receiver id is always sent.
        if (card != null) {
            params.addProperty("card_id", card.cardId);
        }
        params.addProperty("receiver_user_id", CollectionUtils.getUserId(owner.context));
        restClient.callApi(activity, responseHandler, apiInterface.callCardReceiverDelete(params), true);
    }
}
