/*
 * Holds an activity, a result listener and an api label, and builds a forwarder that reports each
 * call result to that listener tagged with the label.
 */
package app.carddesign.ui;

import android.app.Activity;

import app.callbacks.ResultIndexListener;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

public class ApiCallHolder {
    public String api = "";
    public ResultIndexListener presenter;
    public Activity activity;
    public ApiResponse listener;

    public ApiCallHolder(Activity activity, ResultIndexListener presenter) {
        this.activity = activity;
        this.presenter = presenter;
        listener = new ApiResultForwarder(this);
    }
}
