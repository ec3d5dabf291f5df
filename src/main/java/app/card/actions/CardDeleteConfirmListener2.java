/*
 * Positive-button handler for a card delete confirmation. After closing the dialog, it sends a
 * delete request through RestClient. CardUtils.isOwnCard decides whether the own-card or the
 * received-card endpoint is used. The result goes to a CardUpdateCallback bound to the same
 * adapter, card, holder and position: on success that callback calls adapter.onDeleteSuccess, and
 * on failure it shows the server message as an error toast.
 */
package app.card.actions;

import android.app.Activity;
import android.content.DialogInterface;

import com.QUASATEC.WeCards.api.APICallHandler.Response;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.rest.RestClient;
import retrofit2.Call;

/**
 * CardDeleteConfirmListener2 - Confirm delete action
 */
public final class CardDeleteConfirmListener2 implements DialogInterface.OnClickListener {

    public final CardsAdapter adapter;
public final Card card;
public final CardsAdapter.CardViewHolder holder;
public final int position;

public CardDeleteConfirmListener2( CardsAdapter adapter,  Card card,  CardsAdapter.CardViewHolder holder, final int position) {
        this.adapter = adapter;
        this.card = card;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick( DialogInterface dialog,  int which) {
        dialog.cancel();
        // The callback is built before the branch so both endpoints report back to the same row.
        CardUpdateCallback callback = new CardUpdateCallback(adapter, card, holder, position);
        RestClient restClient;
        Activity activity;
        Call<Response> responseCall;
        // Own cards and received cards use different delete endpoints
        if (CardUtils.isOwnCard(adapter.context, card)) {
            restClient = new RestClient();
            // adapter.context must be an Activity, otherwise this cast throws ClassCastException.
            activity = (Activity) adapter.context;
            responseCall = RestClient.getApiInterface().cardDelete(CardUtils.buildDeleteParams(adapter.context, card));
        } else {
            restClient = new RestClient();
            activity = (Activity) adapter.context;
            // The params come from the same CardUtils.buildDeleteParams call in both branches;
            // only the endpoint differs.
            responseCall = RestClient.getApiInterface().cardReceiverDelete(CardUtils.buildDeleteParams(adapter.context, card));
        }
        restClient.callApi(activity, callback, responseCall, true);
    }
}
