/*
 * Calls the card details activity's updateNote each time the keyboard is reported hidden; a change
 * to visible is ignored.
 */
package app.card.listeners;

import app.ui.KeyboardVisibilityListener;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

public final class CardDetailsRefreshListener implements KeyboardVisibilityListener.KeyboardListener {
    public final CardViewDetailsActivity activity;

    public CardDetailsRefreshListener(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        if (!keyboardVisible) {
            activity.updateNote();
        }
    }
}
