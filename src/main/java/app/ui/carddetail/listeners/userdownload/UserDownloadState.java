/*
 * Shared paging state for loading the download user list. It holds the API name, the next page to
 * request (starting at 1) and whether more pages remain. Its response handler is built around this
 * same object, so each response updates this state directly.
 */
package app.ui.carddetail.listeners.userdownload;

import android.app.Activity;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.MultiSelectListener;

public class UserDownloadState {

    public Activity activity;
    public MultiSelectListener callback;
    public ApiResponse responseHandler;

    public boolean hasMore = true;
    public int page = 1;
    public String apiName = "";

    public UserDownloadState(Activity activity, MultiSelectListener multiSelectListener) {
        this.activity = activity;
        this.callback = multiSelectListener;
        this.responseHandler = new UserDownloadResponseHandler(this);
    }
}
