/*
 * Adapts ApiResponse callbacks to the owner's presenter: success and failure both pass the result
 * on with index 0 and an Intent carrying the owner's api label in an "api" extra.
 */
package app.carddesign.ui;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

public class ApiResultForwarder implements ApiResponse {
    public final ApiCallHolder owner;
    public ApiResultForwarder(ApiCallHolder apiCallHolder) {
        owner = apiCallHolder;
    }
    @Override
    public void onSuccess(Result result) {
        // The label is read from the owner when the callback fires, so the reported value is
        // whatever api holds at that moment.
        owner.presenter.onSuccessAt(result, 0, new Intent().putExtra("api",
                owner.api));
    }
    @Override
    public void onFail(Result result) {
        owner.presenter.onFailureAt(result, 0, new Intent().putExtra("api",
                owner.api));
    }
}
