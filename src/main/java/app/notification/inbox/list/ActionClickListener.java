/*
 * Handles taps on a notification row's redirect image. It stores the row's position in the
 * adapter's clickedPosition, then passes the view, position, item and a source-screen intent to
 * the adapter's ViewActionListener.
 */
package app.notification.inbox.list;

import android.view.View;

import app.notification.inbox.list.NotificationAdapter.NotificationViewHolder;

public final class ActionClickListener implements View.OnClickListener
{
    public final NotificationViewHolder holder;

    @Override
    public final void onClick(View view)
    {
        final int position = this.holder.getAdapterPosition();
        // getAdapterPosition is -1 while the row has no adapter position, for example during
        // removal, so such taps are ignored.
        if (position < 0)
        {
            return;
        }
        this.holder.adapter.clickedPosition = position;
        this.holder.adapter.clickListener.onViewAction(view,
                position, this.holder.adapter.items.get(position), this.holder.createSourceIntent(), null);

    }

    public ActionClickListener(final NotificationViewHolder holder)
    {
        this.holder = holder;
    }
}
