/*
 * Holds the paging state for log requests: the endpoint path, the page number and whether more
 * pages remain. Its response handler updates that state and reports results to presenter.
 */
package app.logentry.user;

import android.app.Activity;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.MultiSelectListener;

public class LogEntryLoader {
    public String apiUrl = "";
    public Activity activity;
    public boolean hasMore = true;
    public int page = 1;
    public ApiResponse responseHandler;
    public MultiSelectListener presenter;

    public LogEntryLoader(Activity activity, MultiSelectListener multiSelectListener) {
        this.activity = activity;
        this.presenter = multiSelectListener;
        this.responseHandler = new LogsResponseHandler(this);
    }
}
