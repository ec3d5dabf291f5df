package app.card.actions2;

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

        d.c.b.a.a_2.Z("broadcast_on_refresh_event", b.r.a.a_2.a(context));
    }

    @Override
    public void onFail(Result result) {
        delegate.onFail(result);
        ToastHelper.showErrorToast((Activity) context, result.getMessage());
    }
}
