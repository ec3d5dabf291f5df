/*
 * Network callback for a request made on behalf of one CardsAdapter row. On success it passes the
 * result, card, holder and position to adapter.onDeleteSuccess. On failure it shows the server
 * message as an error toast, which requires adapter.context to be an Activity.
 */
package app.card.actions;

import android.app.Activity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.Card;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

public class CardRefreshCallback implements ApiResponse {

    public final CardsAdapter adapter;
    public final Card card;
    public final int position;
    public final CardsAdapter.CardViewHolder holder;

    /**
     * The constructor takes card, position, holder, in a different order from CardUpdateCallback's
     * card, holder, position; check the order when swapping one for the other.
     */
    public CardRefreshCallback( CardsAdapter adapter, Card card, int position,  CardsAdapter.CardViewHolder holder) {
        this.adapter = adapter;
        this.card = card;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onSuccess(final Result result) {
        adapter.onDeleteSuccess(result, card, holder, position);
    }

    @Override
    public void onFail(Result result) {
        Activity activity = (Activity) adapter.context;
        String message = result.getMessage();
        int value = CollectionUtils.value;
        ToastHelper.showErrorToast(activity, message);
    }
}
