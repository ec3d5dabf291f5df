/*
 * Processes one page of the notification list API, but only when the loader's endpoint is the list
 * endpoint. A non-empty page is stored in the local database and passed to the view together with
 * the page number and the endpoint in an intent. An empty page calls onDismiss instead. After
 * every handled response, even one with empty or null data, page advances by one, while failures
 * change nothing.
 */
package app.notification.inbox.list;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.Notification2;
import app.data.dao.CardDao;
import app.data.dao.DatabaseHolder;
import app.ui.CollectionUtils;

import java.util.List;

public class NotificationListResponseHandler implements ApiResponse {
    public final NotificationListLoader loader;

    @Override
    public void onSuccess(Result result) {
        if(this.loader.apiEndpoint.equalsIgnoreCase("api/?r=v2_0_10/notification/list")) {

            List data = (List) result.getData();
            if (data != null) {
                if (data.size() > 0) {
                    // A short page means there is nothing more to load
                    if (data.size() != 20) {
                        this.loader.hasMore = false;
                    }

                    // Page 1 clears the stored notifications first, so the cache holds only the
                    // current list. For example, pages of 20, 20 and 7 items leave 47 rows, and
                    // hasMore turns false after the third page.
                    if (this.loader.page == 1) {
                        CardDao cardDao = DatabaseHolder.getDatabase(this.loader.activity).getCardDao();
                        cardDao.removeAllNotifications();
                    }

                    List cards = CollectionUtils.castList(data, Notification2.class);
                    CardDao cardDao = DatabaseHolder.getDatabase(this.loader.activity).getCardDao();
                    cardDao.insertNotifications((List) cards);
                    // page is still the number of the page just received here, because the
                    // increment comes afterwards.
                    this.loader.view.onListsSelected((List) cards, null, null, this.loader.page, (new Intent()).putExtra("api", this.loader.apiEndpoint));
                } else {
                    this.loader.view.onDismiss();
                }
            }

            loader.page++;
        }

    }

    @Override
    public void onFail(Result result) {

    }

    public NotificationListResponseHandler(final NotificationListLoader loader) {
        this.loader = loader;
    }
}
