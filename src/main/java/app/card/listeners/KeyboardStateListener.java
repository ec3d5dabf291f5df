/*
 * Copies each keyboard show or hide event into the activity's keyboardOpen field, so the field
 * always matches the latest reported state.
 */
package app.card.listeners;

import app.ui.KeyboardVisibilityListener;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

public final class KeyboardStateListener implements KeyboardVisibilityListener.KeyboardListener {
    public final CardCreateEditActivity activity;

    @Override
    public final void onKeyboardVisibilityChanged(boolean z) {
        this.activity.keyboardOpen = z;
    }

    public KeyboardStateListener(CardCreateEditActivity cardCreateEditActivity) {
        this.activity = cardCreateEditActivity;
    }
}
