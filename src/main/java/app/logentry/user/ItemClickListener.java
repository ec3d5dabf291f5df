/*
 * Handles a tap on one log row by looking up its entry and passing the view, position, entry, an
 * intent naming the adapter as source screen, and the whole list to the adapter's listener.
 */
package app.logentry.user;

import android.content.Intent;
import android.view.View;

import app.card.model.CheckInOutInfo;

public final class ItemClickListener implements View.OnClickListener {
    public final LogEntryAdapter.LogEntryViewHolder holder;
    public final LogEntryAdapter logEntryAdapter;

    @Override
    public final void onClick(View view) {
        LogEntryAdapter.LogEntryViewHolder viewHolder = holder;
        // The position is read when the tap happens, not when the row was bound, so it reflects
        // inserts and removals made since then.
        CheckInOutInfo checkInOutInfo = logEntryAdapter.logs.get(viewHolder.getAdapterPosition());
        Intent intent = new Intent();
        intent.putExtra("source_screen", LogEntryAdapter.class.getSimpleName());
        logEntryAdapter.clickListener.onViewAction(view, viewHolder.getAdapterPosition(), checkInOutInfo, intent, logEntryAdapter.logs);
    }

    public ItemClickListener(LogEntryAdapter.LogEntryViewHolder logEntryViewHolder, LogEntryAdapter adapter) {
        this.holder = logEntryViewHolder;
        this.logEntryAdapter = adapter;
    }
}
