/*
 * Opens the entry-pass detail screen when a row in the see-all list is tapped. It builds an intent
 * from the adapter's full list of hosted events and adds the tapped position, so the detail screen
 * receives both the list and the entry to start on.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;
import com.QUASATEC.WeCards.ui.events.evententrypass.EventEntryPassDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.HostedEvent;

import java.util.List;

public final class SeeAllCardClickListener implements ItemActionListener {
    public final SeeAllCardListActivity activity;

    public SeeAllCardClickListener(SeeAllCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int pos, Intent intent, Object[] extras) {
        SeeAllCardListActivity activity = this.activity;

        List<HostedEvent> entryPasses = activity.eventCardListAdapter.getItems();
        int position = pos;
        // A negative position, such as RecyclerView's no-position value of -1, or a null entry at
        // that position skips navigation.
        if (position >= 0 && entryPasses.get(position) != null) {
            Intent detailIntent = activity.createListIntent(entryPasses, EventEntryPassDetailsActivity.class);
            detailIntent.putExtra("position", position);
            activity.startActivity(detailIntent);
        }
    }
}
