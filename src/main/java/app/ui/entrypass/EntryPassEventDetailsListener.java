/*
 * Opens the event details screen from an entry pass. Only eventId is copied into a fresh Event, so
 * the details screen receives the id alone. The source screen is set to the entry pass activity
 * and is_details_call to true.
 */
package app.ui.entrypass;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.QUASATEC.WeCards.ui.events.evententrypass.EventEntryPassDetailsActivity;
import app.card.model.Event;
import app.ui.CollectionUtils;

public final class EntryPassEventDetailsListener implements View.OnClickListener {
    public final EntryPassDetailsFragment fragment;

    public EntryPassEventDetailsListener(EntryPassDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Event event = new Event();
        event.eventId = fragment.entryPass.eventId;
        Intent intent = new Intent(fragment.getContext(), EventDetailsActivity.class);
        CollectionUtils.putEventExtra(event, intent);
        intent.putExtra("source_screen", EventEntryPassDetailsActivity.class.getSimpleName());
        intent.putExtra("is_details_call", true);
        fragment.startActivity(intent);
    }
}
