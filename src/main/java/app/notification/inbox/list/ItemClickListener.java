package app.notification.inbox.list;

import android.view.View;

import app.notification.inbox.list.NotificationAdapter.NotificationViewHolder;

/**
 * Handles taps on a row's content, passing the row position, its item and a source intent.
 */
public final class ItemClickListener implements View.OnClickListener
{
    public final NotificationViewHolder holder;

    @Override
    public final void onClick(View view)
    {
        this.holder.adapter.clickListener.onViewAction(view, this.holder.getAdapterPosition(), this.holder.adapter.items.get(holder.getAdapterPosition()), this.holder.createSourceIntent(), null);
    }

    public ItemClickListener(final NotificationViewHolder holder)
    {
        this.holder = holder;
    }
}
