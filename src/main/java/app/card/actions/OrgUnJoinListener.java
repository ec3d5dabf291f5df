/*
 * Positive-button handler for leaving an organization. It closes the dialog and builds params from
 * AnalyticsLogger.getRequestParams plus the card id. It then calls the organization-unjoin
 * endpoint with a CardRefreshCallback, so success reaches adapter.onDeleteSuccess for this row and
 * failure shows an error toast.
 */
package app.card.actions;

import android.app.Activity;
import android.content.DialogInterface;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.google.gson.JsonObject;

import app.card.model.Card;
import app.common.AnalyticsLogger;
import app.rest.RestClient;

/**
 * OrgUnJoinListener - Confirm leave organization
 */
public final class OrgUnJoinListener implements DialogInterface.OnClickListener {

    public final CardsAdapter adapter;
public final Card card;
public final int position;
public final CardsAdapter.CardViewHolder holder;

public OrgUnJoinListener( CardsAdapter adapter,  Card card, int position,  CardsAdapter.CardViewHolder holder) {
        this.adapter = adapter;
        this.card = card;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick( DialogInterface dialog,  int which) {
        dialog.cancel();

        CardRefreshCallback callback = new CardRefreshCallback(adapter, card, position, holder);
        RestClient restClient = new RestClient();
        // adapter.context must be an Activity, otherwise the cast throws.
        Activity activity = (Activity) adapter.context;
        ApiInterface apiInterface = RestClient.getApiInterface();
        JsonObject params = AnalyticsLogger.getRequestParams(adapter.context);
        // The card id is sent as a string; for example, id 42 becomes "42".
        params.addProperty("card_id", String.valueOf(card.cardId));
        restClient.callApi(activity, callback, apiInterface.organizationUnJoin(params), true);
    }
}
