/*
 * Copies the key and QR code statuses of an updated card into the card shown on the detail screen,
 * then redraws it.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import app.callbacks.ViewActionListener;
import app.card.model.Card;

import java.util.List;

public class CardEditSyncListener implements ViewActionListener {
    public final CardViewDetailsActivity activity;

    @Override
    public void onViewAction(View view, int action, Object obj, Intent data, List list) {
        if (obj instanceof Card) {
            Card card = (Card) obj;
            Card existingCard = this.activity.card;
            // Only a card with the same id as the displayed one is merged, and other objects are
            // ignored. The displayed object is changed in place, so all its other fields keep
            // their values.
            if (existingCard.cardId == card.cardId) {
                existingCard.cardKeyStatus = card.cardKeyStatus;
                existingCard.qrCodeStatus = card.qrCodeStatus;
                this.activity.populateCard(existingCard);
            }
        }
    }

    public CardEditSyncListener(CardViewDetailsActivity activity) {
        this.activity = activity;
    }
}
