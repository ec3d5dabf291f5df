/*
 * Broadcast receiver that reads a parcelled Card from the incoming intent and hands it to
 * CardSwipeActivity.removeCard together with the held activity.
 */
package app.cardswipe.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

import app.ui.CollectionUtils;
import app.card.model.Card;

public class CardDataReceiver extends BroadcastReceiver {

    public final CardSwipeActivity activity;

    public CardDataReceiver(CardSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A null intent, or an intent whose parcel extra is missing or null, is ignored, so
            // removeCard only receives a non-null card.
            Card card = (Card) CollectionUtils.getParcelExtra(intent);
            if (card != null) {
                CardSwipeActivity.removeCard(activity, card);
            }
        }
    }
}
