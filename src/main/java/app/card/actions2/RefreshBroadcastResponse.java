/*
 * Wraps another ApiResponse. Success goes to the delegate and is then announced with a
 * broadcast_on_refresh_event local broadcast. Failure goes to the delegate and is also shown as an
 * error toast.
 */
package app.card.actions2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.common.AnalyticsLogger;

import android.app.Activity;
import android.content.Context;

import app.ui.ToastHelper;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

public class RefreshBroadcastResponse implements ApiResponse {

    public final ApiResponse delegate;
    public final Context context;

    public RefreshBroadcastResponse(ApiResponse response, Context context) {
        this.delegate = response;
        this.context = context;
    }

    @Override
    public void onSuccess(Result result) {
        delegate.onSuccess(result);

        AnalyticsLogger.sendBroadcast("broadcast_on_refresh_event", LocalBroadcastManager.getInstance(context));
    }

    @Override
    public void onFail(Result result) {
        delegate.onFail(result);
        // The context is cast to Activity for the toast, so this wrapper must be built with an
        // Activity or failures throw ClassCastException.
        ToastHelper.showErrorToast((Activity) context, result.getMessage());
    }
}
