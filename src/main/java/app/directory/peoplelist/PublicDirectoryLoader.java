/*
 * Holds the paging state for public directory requests: the next page number starting at 1,
 * whether more pages remain, the endpoint in use, and the callback fed by the response handler it
 * creates.
 */
package app.directory.peoplelist;

import android.app.Activity;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.MultiSelectListener;

public class PublicDirectoryLoader {
    public Activity activity;
    public MultiSelectListener callback;
    public int page = 1;
    public ApiResponse responseHandler;
    public boolean hasMore = true;
    public String api = "";

    public PublicDirectoryLoader(Activity activity, MultiSelectListener multiSelectListener) {
        this.activity = activity;
        this.callback = multiSelectListener;
        this.responseHandler = new PublicDirectoryResponseHandler(this);
    }
}
