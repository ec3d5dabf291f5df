/*
 * Reply handler that CardDeleteConfirmListener uses for both of its delete endpoints. On success
 * it passes the card, holder and position back to the adapter's permanent-delete handling. On
 * failure it shows the server message as an error toast.
 */
package app.card.actions;

import android.app.Activity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.ui.ToastHelper;
import app.card.model.CardExtras;

public class CardActionResultResponse implements ApiResponse {
    public final CardListAdapter owner;
    public final CardExtras card;
    public final CardListAdapter.CardListViewHolder holder;
    public final int position;

    public CardActionResultResponse(CardListAdapter owner, CardExtras card, CardListAdapter.CardListViewHolder holder, int position) {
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
        // This cast requires the adapter's context to be an Activity.
        ToastHelper.showErrorToast((Activity) owner.context, result.getMessage());
    }
}
