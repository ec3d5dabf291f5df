/*
 * On click, asks CardUtils to remove the entry pass of the activity's current card by its eventId;
 * RemoveEntryPassCallback updates local data and the screen when the call succeeds.
 */
package app.ui.entrypass;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.evententrypass.EventEntryPassDetailsActivity;
import app.card.actions2.CardUtils;

public final class EntryPassRemoveListener implements View.OnClickListener {
    public final EventEntryPassDetailsActivity activity;

    public EntryPassRemoveListener(EventEntryPassDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardUtils.removeEntryPass(activity, activity.currentCard.eventId, new RemoveEntryPassCallback(activity));
    }
}
