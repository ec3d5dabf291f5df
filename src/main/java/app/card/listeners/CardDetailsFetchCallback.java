/*
 * Refreshes the card details screen from a fetched card, and only when the response map is valid.
 * It deletes the stored row for the shown card's id, converts the response into a Card and saves
 * it through CardUtils with the argument "2". It then broadcasts a contact refresh and repopulates
 * the screen. Invalid data and failures change nothing.
 */
package app.card.listeners;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.internal.LinkedTreeMap;

import android.content.Intent;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import java.util.ArrayList;

public class CardDetailsFetchCallback implements ApiResponse {
    public final CardViewDetailsActivity activity;

    public CardDetailsFetchCallback(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        LinkedTreeMap responseData = (LinkedTreeMap) result.getData();
        if (CollectionUtils.isValidData(responseData)) {
            CardDao cardDao = DatabaseHolder.getDatabase(activity).getCardDao();
            // The id comes from the card currently shown, not from the response, so that card's
            // old row is removed even if the response carries a different id.
            long cardId = activity.card.cardId;
            ((CardDaoImpl) cardDao).deleteById(cardId);
            Card card = (Card) CollectionUtils.convertData(responseData, new Card(), Card.class);
            ArrayList<Card> cards = new ArrayList<>();
            cards.add(card);
            CardUtils.saveCards(activity, cards, "2");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_refresh_my_contact"));
            activity.populateCard(card);
        }
    }

    @Override
    public void onFail(Result result) {
    }
}
