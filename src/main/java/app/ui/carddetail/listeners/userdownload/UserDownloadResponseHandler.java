/*
 * Handles API responses for the download user list and feeds them into the shared
 * UserDownloadState. Only successes whose apiName matches the card download user list endpoint are
 * processed, and any failure dismisses through the callback. A non-empty page is parsed into
 * DownloadedUser objects and passed to onListsSelected with the page number and an intent carrying
 * the API name. An empty page dismisses instead. The page counter advances after every matching
 * success, even when data is null or empty.
 */
package app.ui.carddetail.listeners.userdownload;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.DownloadedUser;
import app.ui.CollectionUtils;

import java.util.List;

public class UserDownloadResponseHandler implements ApiResponse {

    public final UserDownloadState state;

    @Override
    public void onFail(Result result) {
        state.callback.onDismiss();
    }

    @Override
    public void onSuccess(Result result) {
        if (state.apiName.equalsIgnoreCase("api/?r=v2_0_10/card-receiver/carddownloaduserlist")) {
            UserDownloadState downloadState = state;
            List data = (List) result.getData();
            if (data != null) {
                if (data.size() > 0) {
                    // A page shorter than 20 entries is the last one
                    if (data.size() != 20) {
                        downloadState.hasMore = false;
                    }
                    List<DownloadedUser> users = CollectionUtils.parseList(data, DownloadedUser.class);
                    downloadState.callback.onListsSelected(users, null, null, downloadState.page, new Intent().putExtra("api", downloadState.apiName));
                } else {
                    downloadState.callback.onDismiss();
                }
            }
            downloadState.page++;
        }
    }

    public UserDownloadResponseHandler(final UserDownloadState state) {
        this.state = state;
    }
}
