/*
 * Positive-button listener for the dialog that leaves an organization. It cancels the dialog, then
 * sends an organizationUnJoin request for the stored card. CardActionApiResponse handles the reply
 * with the same adapter, card, position and row holder.
 */
package app.card.actions;

import android.app.Activity;
import android.content.DialogInterface;

import com.QUASATEC.WeCards.api.ApiInterface;

import java.util.Objects;

import app.card.model.CardExtras;
import app.common.AnalyticsLogger;
import app.rest.RestClient;
import com.google.gson.JsonObject;

public final class OrganizationUnJoinListener implements DialogInterface.OnClickListener {
    public final CardExtras card;
    public final CardListAdapter.CardListViewHolder callback;
    public final int position;
    public final CardListAdapter presenter;

    public OrganizationUnJoinListener(CardListAdapter presenter, CardExtras cardData, int i, CardListAdapter.CardListViewHolder onCancelActions) {
        this.presenter = presenter;
        this.card = cardData;
        this.position = i;
        this.callback = onCancelActions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CardListAdapter presenter = this.presenter;
        CardExtras cardData = this.card;
        int i2 = this.position;
        CardListAdapter.CardListViewHolder onCancelActions = this.callback;
        // A null adapter throws NullPointerException before the dialog closes or any request is
        // sent.
        Objects.requireNonNull(presenter);
        dialogInterface.cancel();
        CardActionApiResponse cardActionApiResponse = new CardActionApiResponse(presenter, cardData, i2, onCancelActions);
        RestClient restClient = new RestClient();
        Activity activity = (Activity) presenter.context;
        ApiInterface apiInterface = RestClient.getApiInterface();
        // The request starts from the common params that AnalyticsLogger.createRequestParams
        // builds from the adapter context. The card id is then added as a string, for example a
        // cardId of 42 becomes "42".
        JsonObject requestParams = AnalyticsLogger.createRequestParams(presenter.context);
        requestParams.addProperty("card_id", String.valueOf(cardData.cardId));
        // The adapter context is cast to Activity for the call, so it must be an Activity.
        restClient.callApi(activity, cardActionApiResponse, apiInterface.organizationUnJoin(requestParams), true);
    }
}
