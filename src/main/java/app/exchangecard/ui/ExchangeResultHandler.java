/*
 * Handles the reply to the card exchange request. On success it shows the server's message as a
 * toast, and on failure it shows the error on the activity. Both paths set RESULT_OK and close the
 * screen.
 */
package app.exchangecard.ui;

import android.app.Activity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.exchangecard.ExchangeCardActivity;

import app.ui.ToastHelper;

public class ExchangeResultHandler implements ApiResponse {

    public final ExchangeCardActivity activity;

    public ExchangeResultHandler(ExchangeCardActivity exchangeCardActivity) {
        activity = exchangeCardActivity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastHelper.showToast(activity, result.getMessage());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFail(Result result) {
        activity.showError(result);
        // Failure also reports RESULT_OK, so the caller cannot tell the outcome from the result
        // code.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
