/*
 * Holds an activity, a ResultIndexListener and an apiValue, and builds a ResultCallback pointing
 * back at itself so API outcomes reach the listener tagged with the current apiValue.
 */
package app.login.results;

import android.app.Activity;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.ResultIndexListener;

public class ActivityResultHelper {
    public Activity activity;
    public ApiResponse responseHandler;
    public ResultIndexListener resultListener;
    public String apiValue = "";

    public ActivityResultHelper(Activity activity, ResultIndexListener resultListener) {
        this.activity = activity;
        this.resultListener = resultListener;
        this.responseHandler = new ResultCallback(this);
    }


}
