/*
 * Callback for a card API request made from the card list adapter. It keeps the card, its adapter
 * position and its view holder so that a success can be handed back to the adapter's
 * permanent-delete handling. A failure shows the server message as an error toast.
 */
package app.card.actions;

import android.app.Activity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.ui.ToastHelper;
import app.card.model.CardExtras;

public class CardActionApiResponse implements ApiResponse {
    public final CardListAdapter owner;
    public final CardExtras card;
    public final int position;
    public final CardListAdapter.CardListViewHolder holder;

    public CardActionApiResponse(CardListAdapter owner, CardExtras card, int position, CardListAdapter.CardListViewHolder holder) {
        this.owner = owner;
        this.card = card;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Result result) {
        owner.onPermanentDeleted(result, card, holder, position);
    }

    @Override
    public void onFail(Result result) {
        // The adapter's context is cast to Activity, so the adapter must have been created with an
        // activity context.
        ToastHelper.showErrorToast((Activity) owner.context, result.getMessage());
    }
}
