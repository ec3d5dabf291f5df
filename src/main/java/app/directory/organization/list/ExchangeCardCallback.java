/*
 * Handles the response of a card exchange request. A non-empty data map is converted to a Card,
 * saved locally, announced through a local broadcast and then opened in ExchangeCardActivity.
 */
package app.directory.organization.list;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.exchangecard.ExchangeCardActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.google.gson.internal.LinkedTreeMap;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.util.ModelConverter;

public class ExchangeCardCallback implements ApiResponse
{
    public final OrganizationDetailsActivity activity;

    public ExchangeCardCallback(OrganizationDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result)
    {
        LinkedTreeMap data = (LinkedTreeMap) result.getData();

        // Missing or empty data ends the callback with nothing saved, broadcast or opened.
        if (data != null && data.size() > 0)
        {
            Card card = (Card) ModelConverter.convert(data, Card.class);

            if (card != null)
            {
                // The card is saved before the broadcast and the screen launch, so both happen
                // only after the save call returns.
                CardUtils.saveCard(activity, card, "2");

                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_refresh_my_contact"));
                activity.startActivity(activity.createParcelIntent(card,
                                                    ExchangeCardActivity.class));
            }
        }
    }

    @Override
    public void onFail(Result result)
    {

    }
}
