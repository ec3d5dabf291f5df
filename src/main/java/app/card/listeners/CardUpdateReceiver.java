/*
 * Reloads the card details screen from the server when a broadcast names the card being shown. The
 * string card_id extra is compared with the activity's card id. On a match, a card-details request
 * is sent with that id plus default params, and CardDetailsFetchCallback handles its result.
 */
package app.card.listeners;

import com.google.gson.JsonObject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

/**
 * broadcast listener to apply contact details changes
 */
public class CardUpdateReceiver extends BroadcastReceiver {
    public final CardViewDetailsActivity activity;

    public CardUpdateReceiver(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CollectionUtils.isCardPresent(activity.card)) {
            if (intent != null && intent.hasExtra("card_id")) {
                String cardId = intent.getStringExtra("card_id");
                // Example: an extra of "42" while card 42 is shown sends the request; "43" is
                // ignored.
                if (AppUtils.isValidString(cardId) && activity.card.cardId == Long.parseLong(cardId)) {
                    JsonObject params = new JsonObject();
                    params.addProperty("card_id", cardId);
                    CollectionUtils.addDefaultParams(activity, params);
                    CardDetailsFetchCallback callback = new CardDetailsFetchCallback(activity);
                    new RestClient().callApi(activity, callback, RestClient.getApiInterface().callCardDetailsById(params), true);
                }
            }
        }
    }

}
