/*
 * Broadcast receiver that reloads the currently displayed card, through loadCardById with code
 * 1002, when a broadcast names that card by id.
 */
package app.cardswipe.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

import app.util.AppUtils;
import app.ui.CollectionUtils;

public class CardIdReceiver extends BroadcastReceiver {

    public final CardSwipeActivity activity;

    public CardIdReceiver(CardSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Nothing happens unless the activity has a non-empty card list and a current card.
        if (CollectionUtils.isNotEmptyList(activity.cards) && CollectionUtils.isCardPresent(activity.card)) {
            if (intent != null && intent.hasExtra("card_id")) {
                String cardId = intent.getStringExtra("card_id");
                // The string extra is parsed as a long and compared by value with the current
                // card's id, so broadcasts for other cards are ignored.
                if (AppUtils.isValidString(cardId) && activity.card.cardId == Long.parseLong(cardId)) {
                    activity.loadCardById(cardId, 1002);
                }
            }
        }

    }
}
