/*
 * Broadcast receiver that makes a parcelled Card the activity's current card and then, depending
 * on the is_share flag, either shares it or captures it as an image.
 */
package app.cardswipe.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

import app.ui.CollectionUtils;
import app.card.model.Card;

public class CardShareReceiver extends BroadcastReceiver {

    public final CardSwipeActivity activity;

    public CardShareReceiver(CardSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The instanceof check guards the cast to Card below.
        if (intent != null && CollectionUtils.getParcelExtra(intent) != null
                && CollectionUtils.getParcelExtra(intent) instanceof Card) {
            activity.card = (Card) CollectionUtils.getParcelExtra(intent);
            // When is_share is absent, the card is only stored as current.
            if (intent.hasExtra("is_share")) {
                if (intent.getBooleanExtra("is_share", false)) {
                    activity.shareCard(true);
                } else {
                    // A false flag schedules a ScreenshotTask 200 ms later with saveToFile false
                    // and showQrcode true, and that task saves the capture to device storage.
                    new Handler().postDelayed(new ScreenshotTask(activity, false, true), 200L);
                }
            }
        }

    }
}
