/*
 * Requests pages of organization employees and reports them through the base request class. init
 * builds the response handler that execute passes with every call, so init has to run before
 * execute. On success the page is handled and then the page number is advanced with nextPage; on
 * failure an error toast is shown and the current page is reported through notifyResult. Non-empty
 * data is dispatched after filtering by Card type, while empty data is reported through
 * notifyResult.
 */
package app.org.employee.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.api.ApiRequest;
import app.callbacks.ResultCallback;
import app.card.model.Card;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.google.gson.JsonObject;

import java.util.List;

public class EmployeeListLoader extends ApiRequest {

    public ApiResponse responseHandler8;

    public EmployeeListLoader(Context context, ResultCallback itemListener, String tag, String errorMsg) {
        super(context, itemListener, tag, errorMsg);
    }

    @Override
    public void init() {
        this.responseHandler8 = new ApiResponse() {
            @Override
            public void onFail(Result failResult) {
                // The context is cast to Activity, so the loader needs an activity context.
                ToastHelper.showErrorToast((Activity) context, failResult.getMessage());
                notifyResult(pageNumber, intent);
            }

            @Override
            public void onSuccess(Result successResult) {
                // handleData runs before nextPage, so dispatch and notifyResult see the page
                // number of the data just received.
                handleData(successResult);
                nextPage();
            }
        };
    }

    @Override
    public void execute(String query, String type, JsonObject params, Intent intent, boolean requiresLoading) {
        // The shared request fields are attached to params first, and the same params then decide
        // which send path is used.
        CollectionUtils.attachParams(context, params);

        if (CollectionUtils.requiresActivity(params)) {
            // One path sends through RestClient.cancelAndCall with the activity and the other
            // through the base sendRequest; both use the same handler and endpoint.
            new RestClient().cancelAndCall((Activity) context, responseHandler8, RestClient.getApiInterface().callOrgEmployeeList(params), requiresLoading);
        } else {
            sendRequest(responseHandler8, RestClient.getApiInterface().callOrgEmployeeList(params), requiresLoading);
        }
    }

    @Override
    public void handleData(Object data) {
        Result result = (Result) data;
        // A null result produces no callback at all.
        if (result != null) {
            // This cast is unchecked, so the elements are only sorted by type in the dispatch call
            // below.
            List<Card> dataList = (List<Card>) result.getData();
            if (CollectionUtils.isNotEmpty(dataList)) {
                dispatch(CollectionUtils.filterByType(dataList, Card.class), pageNumber, intent);
            } else {
                notifyResult(pageNumber, intent);
            }
        }
    }
}
