/*
 * Appends an empty PhoneNumber row to the edit screen's phone adapter and scrolls to it.
 */
package app.card.listeners;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.card.model.PhoneNumber;

public class AddItemRunnable implements Runnable {
    public final CardCreateEditActivity activity;

    public AddItemRunnable(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The add must run first so that size() - 1 points at the new row; for example, after
        // adding to an empty list the index is 0.
        activity.phoneAdapter.add(new PhoneNumber());
        activity.phoneAdapter
                .scrollTo(activity.phoneAdapter.getItems().size() - 1);
    }
}
