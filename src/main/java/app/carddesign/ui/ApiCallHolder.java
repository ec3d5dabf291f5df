package app.carddesign.ui;

import android.app.Activity;

import app.callbacks.ResultIndexListener;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

public class ApiCallHolder {
    public String apiName = "";
    public ResultIndexListener presenter;
    public Activity activity;
    public ApiResponse responseHandler;

    public ApiCallHolder(Activity activity, ResultIndexListener presenter) {
        this.activity = activity;
        this.presenter = presenter;
        // The forwarder keeps this holder, not a copy of its fields, so a later change to apiName
        // reaches every callback.
        responseHandler = new ApiResultForwarder(this);
    }
}
