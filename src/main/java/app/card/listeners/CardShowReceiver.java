/*
 * Broadcast receiver for the card details screen. When the intent carries a Card payload, it opens
 * the share dialog, stores that dialog in the activity and wires a CardEditSyncListener to it.
 */
package app.card.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

/**
 * broadcast listener to show share dialog if any action request
 */
public class CardShowReceiver extends BroadcastReceiver {
    public final CardViewDetailsActivity activity;

    public CardShowReceiver(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, a missing payload or a payload that is not a Card is ignored.
        if (intent != null && CollectionUtils.getPayload(intent) != null && CollectionUtils.getPayload(intent) instanceof Card) {
            activity.shareDialog = CardUtils.showShareDialog(activity.getSupportFragmentManager(), intent, new CardEditSyncListener(activity));
        }
    }
}
