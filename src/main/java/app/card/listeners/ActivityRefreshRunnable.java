/*
 * Runnable that adds one new CardEmail row to the activity's email list adapter each time it runs.
 * It does nothing when that adapter has not been set on the activity.
 */
package app.card.listeners;

import ui.paging.BaseRecyclerAdapter;
import app.card.model.CardEmail;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

public final class ActivityRefreshRunnable implements Runnable {
    public final CardCreateEditActivity activity;

    @Override
    public final void run() {
        BaseRecyclerAdapter baseRecyclerAdapter = this.activity.emailAdapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.addItem(new CardEmail());
        }
    }

    public ActivityRefreshRunnable(CardCreateEditActivity cardCreateEditActivity) {
        this.activity = cardCreateEditActivity;
    }
}
