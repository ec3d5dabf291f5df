/*
 * Handles the reply to a card exchange request on the home screen. A failure shows the server's
 * message as an error toast. A success turns the returned data into a Card, saves it, tells the
 * contacts list to refresh and opens the exchange screen for it.
 */
package app.home;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.exchangecard.ExchangeCardActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.common.AnalyticsLogger;
import com.google.gson.internal.LinkedTreeMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Objects;

public class ExchangeCardResponse implements ApiResponse {
    public final HomeActivity activity;

    @Override
    public void onFail(Result result) {
        HomeActivity activity = this.activity;
        String message = result.getMessage();
        ToastHelper.showErrorToast(activity, message);
    }

    @Override
    public void onSuccess(Result result) {
        HomeActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Null or empty data, or data that does not convert to a Card, ends here with nothing
        // saved or shown.
        LinkedTreeMap data = (LinkedTreeMap) result.getData();
        if (data != null && data.size() > 0) {
            Card card = (Card) AnalyticsLogger.convert(data, Card.class);
            if (card != null) {
                CardUtils.saveCardWithType(activity, card, "2");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_refresh_my_contact"));
                // The exchange screen's result comes back to the activity under request code 1001.
                activity.startActivityForResult(activity.createParcelIntent(card, ExchangeCardActivity.class), 1001);
            }
        }
    }

    public ExchangeCardResponse(HomeActivity activity) {
        this.activity = activity;
    }
}
