/*
 * Default ApiResponse for an ApiRequest, which forwards each outcome to that request's listener
 * and shows the result message as a toast. On success it also passes the result to handleData and
 * then advances the page counter.
 */
package app.api;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

public class ApiResponseHandler implements ApiResponse {

    public final ApiRequest request;

    public ApiResponseHandler(ApiRequest request) {
        this.request = request;
    }

    /**
     * Calls onIntent, then shows the error toast, then calls onApiError. pageNumber is left alone,
     * so a retry asks for the same page.
     */
    @Override
    public void onFail(Result result) {
        Intent intent;

        if (request.listener != null) {
            request.listener.onIntent(request.intent);
        }
        request.showMessage(result,true);
        intent = request.intent;
        if (request.listener != null) {
            request.listener.onApiError(result, intent);
        }
    }
    @Override
    public void onSuccess(Result result) {
        Intent intent;
        int currentPage;

        if (request.listener != null) {
            request.listener.onIntent(request.intent);
            request.listener.onApiResult(result, request.intent);
        }

        // handleData runs before nextPage, so during handling pageNumber still holds the page that
        // was just received.
        request.showMessage(result, false);
        request.handleData(result);
        currentPage = request.pageNumber;
        intent = request.intent;
        request.nextPage();

    }
}
