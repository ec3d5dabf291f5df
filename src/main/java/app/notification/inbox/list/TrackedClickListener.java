/*
 * Handles taps on the swipe action button. It reports the row's view, position, item and source
 * intent to the adapter's ViewActionListener, then closes that row's swipe layout through the
 * tracker. It uses the same position key that onBindViewHolder registered the layout under.
 */
package app.notification.inbox.list;

import android.content.Intent;
import android.view.View;

import app.card.model.Notification2;
import app.notification.inbox.list.NotificationAdapter.NotificationViewHolder;

public final class TrackedClickListener implements View.OnClickListener
{
    public final NotificationViewHolder holder;

    @Override
    public final void onClick(View view)
    {
        // -1 means the row has no adapter position, so the tap is ignored.
        if (holder.getAdapterPosition() < 0)
        {
            return;
        }
        Notification2 detail = holder.adapter.items.get(holder.getAdapterPosition());
        Intent intent = this.holder.createSourceIntent();
        this.holder.adapter.clickListener.onViewAction(view, holder.getAdapterPosition(), detail, intent, null);

        this.holder.adapter.viewTracker.closeLayout(String.valueOf(this.holder.getAdapterPosition()));
    }

    public TrackedClickListener(final NotificationViewHolder holder)
    {
        this.holder = holder;
    }
}
