/*
 * Network callback that ties a response to one CardsAdapter row. Success is always handed to
 * adapter.onDeleteSuccess with the stored card, holder and position. Failure shows the server
 * message as an error toast, casting adapter.context to an Activity.
 */
package app.card.actions;

import android.app.Activity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.Card;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

public class CardUpdateCallback implements ApiResponse {

    public final CardsAdapter adapter;
    public final Card card;
    public final CardsAdapter.CardViewHolder holder;
    public final int position;

    public CardUpdateCallback( CardsAdapter adapter, Card card, CardsAdapter.CardViewHolder holder, final int position) {
        this.adapter = adapter;
        this.card = card;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSuccess(Result result) {
        // CardDeleteConfirmListener2 uses this callback for both of its delete endpoints, so both
        // end in onDeleteSuccess.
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
