/*
 * Adapts API success and failure to a ResultIndexListener, always at index 0, with a fresh Intent
 * whose "api" extra is the helper's apiValue read at callback time, so later changes to apiValue
 * are picked up.
 */
package app.login.results;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

public class ResultCallback implements ApiResponse {
    public final ActivityResultHelper holder;

    public ResultCallback(ActivityResultHelper holder) {
        this.holder = holder;
    }

    @Override
    public void onFail(Result response) {
        holder.resultListener.onFailureAt(response, 0, new Intent().putExtra("api", holder.apiValue));
    }

    @Override
    public void onSuccess(Result response) {
        holder.resultListener.onSuccessAt(response, 0, new Intent().putExtra("api", holder.apiValue));
    }
}
