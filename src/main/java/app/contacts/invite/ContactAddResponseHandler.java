/*
 * Handles the reply to an API call made from InviteActivity. A failure shows the server message as
 * an error toast. A non-empty success payload is converted to a Card, stored through
 * StringUtils.saveCard and announced with the broadcast_refresh_my_contact local broadcast, which
 * ContactRefreshReceiver turns into a reload of the contact list from page 1.
 */
package app.contacts.invite;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.invite.InviteActivity;

import app.card.actions2.StringUtils;
import app.card.model.Card;
import app.common.AnalyticsLogger;
import app.ui.ToastHelper;
import com.google.gson.internal.LinkedTreeMap;

public class ContactAddResponseHandler implements ApiResponse {

    public final InviteActivity activity;

    public ContactAddResponseHandler(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(activity, result.getMessage());
    }

    @Override
    public void onSuccess(Result result) {
        final InviteActivity activity = this.activity;
        // The data is cast to a Gson LinkedTreeMap; a null or empty map ends the method with
        // nothing saved or broadcast.
        final LinkedTreeMap response = (LinkedTreeMap) result.getData();

        if (response != null && response.size() > 0) {
            // Convert result data to Card object.
            Card card = (Card) AnalyticsLogger.convert(response, Card.class);

            // If the conversion yields no card, neither the save nor the refresh broadcast
            // happens.
            if (card != null) {
                StringUtils.saveCard(activity, card, "2");
                AnalyticsLogger.sendBroadcast(
                        "broadcast_refresh_my_contact",
                        LocalBroadcastManager.getInstance(activity));
            }
        }
    }
}
