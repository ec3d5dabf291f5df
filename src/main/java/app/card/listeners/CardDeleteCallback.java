/*
 * Handles a card delete API result for the card details screen. On success it broadcasts the
 * deleted card locally, tagged with the activity's simple class name as its source, and then
 * leaves the screen through onBackPressed. Failures are ignored.
 */
package app.card.listeners;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;

import app.card.model.Card;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

/**
 * card delete api result callback
 */
public class CardDeleteCallback implements ApiResponse {
    public final CardViewDetailsActivity activity;

    public CardDeleteCallback(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {

        // The card is read from the activity, so the activity must still hold the deleted card
        // when the result arrives.
        Card card = activity.card;
        Intent intent = new Intent("broadcast_card_delete_refresh");
        CollectionUtils.putCardExtra(card, intent);
        intent.putExtra("source_screen", activity.getClass().getSimpleName());
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        activity.onBackPressed();
    }

    @Override
    public void onFail(Result result) {
    }
}
