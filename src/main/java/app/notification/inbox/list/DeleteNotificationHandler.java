/*
 * Finishes a notification deletion once the API call succeeds. It deletes the row from the local
 * database by notificationLogId, then removes it from the list fragment's adapter with a removal
 * animation. A failed call leaves both the database and the list unchanged.
 */
package app.notification.inbox.list;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.Notification2;
import app.data.dao.DatabaseHolder;

public class DeleteNotificationHandler implements ApiResponse
{
    public final NotificationListFragment fragment;
    public final Notification2 notification;

    @Override
    public void onSuccess(Result result)
    {
        // Remove from SQLite
        DatabaseHolder.getDatabase(this.fragment.getContext()).getCardDao().deleteNotificationById(this.notification.notificationLogId);

        // Update adapter to remove
        final NotificationAdapter adapter = this.fragment.adapter;
        // The index is read before removal because notifyItemRemoved needs the old position.
        // indexOf and remove both match by equals.
        int position = adapter.items.indexOf(this.notification);
        adapter.items.remove(this.notification);
        adapter.notifyItemRemoved(position);

    }

    @Override
    public void onFail(Result result)
    {
        // Do nothing
    }

    public DeleteNotificationHandler(final NotificationListFragment fragment, final Notification2 notification)
    {
        this.fragment = fragment;
        this.notification = notification;
    }
}
