/*
 * Sends a click on any view it is attached to into the details activity's onBackPressed, so the
 * tap acts like the system back action.
 */
package app.card.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

public final class BackClickListener implements View.OnClickListener {
    private final CardViewDetailsActivity activity;

    public BackClickListener(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
