/*
 * Reports the outcome of an event API call to the owning request's listener. Success and failure
 * both pass the result at index 0, with an Intent whose "api" extra is the owner's apiName. A
 * failure first shows the result message as an error toast.
 */
package app.event.cohost;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.ui.ToastHelper;

public class ActivityApiResponse implements ApiResponse {
    public final EventApiRequest owner;

    public ActivityApiResponse(EventApiRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Result result) {
        Intent intent = new Intent();
        intent.putExtra("api", this.owner.apiName);
        this.owner.listener.onSuccessAt(result, 0, intent);
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(this.owner.activity, result.getMessage());
        Intent intent = new Intent();
        intent.putExtra("api", this.owner.apiName);
        this.owner.listener.onFailureAt(result, 0, intent);
    }

}
