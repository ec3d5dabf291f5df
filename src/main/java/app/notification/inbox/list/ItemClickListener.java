/*
 * Forwards a tap on a notification row's content to the adapter's ViewActionListener with the
 * view, position, item and source intent. Unlike ActionClickListener, it leaves clickedPosition
 * unchanged.
 */
package app.notification.inbox.list;

import android.view.View;

import app.notification.inbox.list.NotificationAdapter.NotificationViewHolder;

public final class ItemClickListener implements View.OnClickListener
{
    public final NotificationViewHolder holder;

    @Override
    public final void onClick(View view)
    {
        final int position = this.holder.getAdapterPosition();
        if (position < 0)
        {
            return;
        }
        this.holder.adapter.clickListener.onViewAction(view, position, this.holder.adapter.items.get(position), this.holder.createSourceIntent(), null);
    }

    public ItemClickListener(final NotificationViewHolder holder)
    {
        this.holder = holder;
    }
}
