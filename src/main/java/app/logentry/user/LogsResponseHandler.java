/*
 * Handles the replies to the two log requests, choosing the branch by matching the loader's
 * apiUrl. A non-empty list is converted to CheckInOutInfo entries and passed to the presenter with
 * the current page and an intent carrying the endpoint. An empty list calls onDismiss, and
 * failures are ignored.
 */
package app.logentry.user;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.CheckInOutInfo;
import app.ui.CollectionUtils;

import java.util.List;

public class LogsResponseHandler implements ApiResponse {
    public final LogEntryLoader loader;

    public LogsResponseHandler(LogEntryLoader logEntryLoader) {
        this.loader = logEntryLoader;
    }

    @Override
    public void onFail(Result result) {
    }

    @Override
    public void onSuccess(Result result) {
        if (this.loader.apiUrl.equalsIgnoreCase("api/?r=v2_0_10/qr-code/my-logs")) {
            LogEntryLoader logEntryLoader = this.loader;
            List list = (List) result.getData();
            if (list != null) {
                if (list.size() > 0) {
                    // a short page means there is nothing more to load
                    if (list.size() != 20) {
                        // Pages hold 20 entries. A reply of 7 sets hasMore to false, while exactly
                        // 20 leaves it true, so a final page of exactly 20 costs one more request
                        // that returns empty.
                        logEntryLoader.hasMore = false;
                    }
                    logEntryLoader.presenter.onListsSelected(CollectionUtils.convertList(list, CheckInOutInfo.class), null, null, logEntryLoader.page, new Intent().putExtra("api", logEntryLoader.apiUrl));
                } else {
                    logEntryLoader.presenter.onDismiss();
                }
            }
            // The page counter advances after every successful my-logs reply, even an empty or
            // null one.
            logEntryLoader.page++;
        } else if (this.loader.apiUrl.equalsIgnoreCase("api/?r=v2_0_10/qr-code/organization-logs")) {
            LogEntryLoader logEntryLoader = this.loader;
            List list = (List) result.getData();
            if (list != null) {
                if (list.size() > 0) {
                    logEntryLoader.presenter.onListsSelected(CollectionUtils.convertList(list, CheckInOutInfo.class), null, null, logEntryLoader.page, new Intent().putExtra("api", logEntryLoader.apiUrl));
                    return;
                }
                logEntryLoader.presenter.onDismiss();
            }
        }
    }
}
