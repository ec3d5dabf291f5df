/*
 * Loads one page of the organization's employee requests through ApiRequest. The response handler
 * is created in init, and execute sends it with the request, so execute relies on init having
 * already run. Success turns the result data into Card objects and dispatches them. A failure, a
 * missing result or an empty list ends in notifyResult instead.
 */
package app.org.employee.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import java.util.List;

import app.api.ApiRequest;
import app.callbacks.ResultCallback;
import app.card.model.Card;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.google.gson.JsonObject;

public class EmployeeRequestListTask extends ApiRequest {

    public ApiResponse callback;

    public EmployeeRequestListTask(final Context context, final ResultCallback resultCallback,
                                   final String screenName, final String apiAction) {
        super(context, resultCallback, screenName, apiAction);
    }

    @Override
    public void init() {
        callback = new ApiResponse() {
            @Override
            public void onFail(Result result) {
                // The context must be an Activity for this cast. The fields pageNumber and intent
                // are the ones held by ApiRequest, not the arguments of execute.
                ToastHelper.showErrorToast((Activity) context, result.getMessage());
                notifyResult(pageNumber, intent);
            }

            @Override
            public void onSuccess(Result result) {
                handleData(result);
            }
        };
    }

    @Override
    public void execute(final String pageNumber, final String screenName,
                        JsonObject params, final Intent intent,
                        final boolean cacheResults) {
        // Context-derived values are added to params in place before the request is built.
        CollectionUtils.addContext(context, params);
        sendRequest(callback, RestClient.getApiInterface().callOrgEmployeeRequestList(params), cacheResults);
    }

    @Override
    public void handleData(final Object data) {
        final Result result = (Result) data;
        // A null result returns without dispatch or notifyResult.
        if (result != null) {
            final List list = (List) result.getData();
            if (CollectionUtils.hasItems(list)) {
                // Only a non-empty list is cast to Cards and dispatched; an empty one is reported
                // like a failure, through notifyResult.
                dispatch(CollectionUtils.castList(list, Card.class), pageNumber, intent);
            } else {
                notifyResult(pageNumber, intent);
            }
        }
    }
}
