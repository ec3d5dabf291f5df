/*
 * Holds the paging state for loading media, with page starting at 1 and hasMore true, and creates
 * the MediaListApiHandler that updates this state and feeds the adapter.
 */
package app.event.ui;

import android.app.Activity;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.MultiSelectListener;

public class MediaListRequest {
    public Activity activity;
    public MultiSelectListener adapter;
    public ApiResponse responseHandler;
    public int page = 1;
    public boolean hasMore = true;
    public String apiPath = "";

    public MediaListRequest(Activity activity, MultiSelectListener adapter) {
        this.activity = activity;
        this.adapter = adapter;
        responseHandler = new MediaListApiHandler(this);
    }
}
