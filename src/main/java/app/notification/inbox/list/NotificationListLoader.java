/*
 * Holds the paging state for the notification list. hasMore starts at true and page at 1, and
 * NotificationListResponseHandler updates both after each response. apiEndpoint must match the
 * list endpoint, or responses are ignored. loadCachedNotifications reads stored rows from the
 * local database.
 */
package app.notification.inbox.list;

import android.app.Activity;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.MultiSelectListener;
import app.card.model.Notification2;
import app.data.dao.DatabaseHolder;

import java.util.List;

public class NotificationListLoader
{
    public boolean hasMore = true;
    public int page = 1;
    public String apiEndpoint = "";
    public Activity activity;
    public MultiSelectListener view;
    public ApiResponse responseHandler;

    public NotificationListLoader(final Activity activity, final MultiSelectListener view)
    {
        this.activity = activity;

        this.view = view;
        // The handler keeps a back reference to this loader so it can update page and hasMore.
        this.responseHandler = new NotificationListResponseHandler(this);
    }

    public final List<Notification2> loadCachedNotifications(){
        return DatabaseHolder.getDatabase(this.activity).getCardDao().getNotifications();
    }
}
