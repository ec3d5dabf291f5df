/*
 * Handles the response of a single-card request: a valid map payload becomes a Card tagged with
 * the requested id and is shown alone in the activity. If the local database has no row for that
 * card, the footer swipe button is then clicked in code. A failed request does nothing.
 */
package app.cardswipe.ui;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.google.gson.Gson;

import app.ui.CollectionUtils;
import app.data.dao.DatabaseHolder;
import app.card.model.Card;

import com.google.gson.internal.LinkedTreeMap;

public class CardFetchResponse implements ApiResponse {
    public final CardSwipeActivity activity;
    public final String cardId;

    public CardFetchResponse(CardSwipeActivity activity, String cardId) {
        this.activity = activity;
        this.cardId = cardId;
    }

    @Override
    public final void onSuccess(Result result) {

        LinkedTreeMap data = (LinkedTreeMap) result.getData();

        if (CollectionUtils.isValidResponse(data)) {
            // Gson has already parsed the payload into a generic LinkedTreeMap, so it is written
            // back to JSON and read again to map it onto Card's fields.
            Card card = new Gson().fromJson(new Gson().toJson(data), Card.class);
            card.extraInfo = cardId;

            activity.showSingleCard(card);

            Card c = DatabaseHolder.getDatabase(activity).getCardDao().getCard(card.cardId);

            // Only a card with no local database row triggers the click; a stored card stays
            // displayed without it.
            if(c == null) {
                activity.binding.footer.swipeButton.performClick();
            }
        }
    }

    @Override
    public final void onFail(Result result) {

    }
}
