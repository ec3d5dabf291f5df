/*
 * Callback for a card API request made from the card list adapter. It keeps the card, holder and
 * position so that a successful result reaches the adapter's permanent-delete handling.
 */
package app.card.actions;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.CardExtras;

public class CardActionResponse implements ApiResponse {
    public final CardListAdapter owner;
    public final CardExtras card;
    public final CardListAdapter.CardListViewHolder holder;
    public final int position;

    /**
     * The constructor takes the holder before the position, which is the reverse of
     * CardActionApiResponse's argument order.
     */
    public CardActionResponse(CardListAdapter owner, CardExtras card, CardListAdapter.CardListViewHolder holder, int position) {
        this.owner = owner;
        this.card = card;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSuccess(Result result) {
        owner.onPermanentDeleted(result, card, holder, position);
    }

    @Override
    public void onFail(Result result) {

    }
}
