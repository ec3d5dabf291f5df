package app.notification.inbox.list;

import android.view.View;

import app.notification.inbox.list.NotificationAdapter.NotificationViewHolder;

/**
 * Handles taps on a row's redirect image.
 */
public final class ActionClickListener implements View.OnClickListener
{
    public final NotificationViewHolder holder;

    @Override
    public final void onClick(View view)
    {
        // Stored before dispatch so the listener can read which row's redirect image was tapped.
        this.holder.adapter.clickedPosition = this.holder.getAdapterPosition();
        this.holder.adapter.clickListener.onViewAction(view,
                holder.getAdapterPosition(), this.holder.adapter.items.get(holder.getAdapterPosition()), this.holder.createSourceIntent(), null);

    }

    public ActionClickListener(final NotificationViewHolder holder)
    {
        this.holder = holder;
    }
}
