/*
 * Loads one page of organization members and feeds the cards to the ResultCallback held by
 * ApiRequest. init creates the response handler, and execute adds the session to the parameters
 * and sends the member-list call. The handler routes a success to handleData, and a failure to an
 * error toast plus notifyResult. A non-empty data list is cast to Card and dispatched with the
 * current page number and intent.
 */
package app.directory.memberrequests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import com.google.gson.JsonObject;

import java.util.List;

import app.api.ApiRequest;
import app.callbacks.ResultCallback;
import app.card.model.Card;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

public class MemberListLoader extends ApiRequest {

    /**
     * Null until init runs; execute passes it to sendRequest as it is.
     */
    public ApiResponse responseHandler10;
    public MemberListLoader(Context context, ResultCallback callback, String action, String actionCode) {
        super(context, callback, action, actionCode);
    }

    @Override
    public void init() {
        responseHandler10 = new ApiResponse() {
            @Override
            public void onFail(Result result) {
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
    public void execute(String apiName, String operation, JsonObject params, Intent intent, boolean showLoading) {
        CollectionUtils.attachSession(context, params);
        sendRequest(responseHandler10, RestClient.getApiInterface().callOrgMemberList(params), showLoading);
    }

    @Override
    public void handleData(Object result) {
        Result apiResult = (Result) result;
        // A null result ends here without notifying the callback, whereas empty or null data still
        // reaches notifyResult.
        if (apiResult == null)
            return;

        List data = (List) apiResult.getData();

        if (CollectionUtils.isNotEmpty(data))
            dispatch(CollectionUtils.castList(data, Card.class), pageNumber, intent);

        else
            notifyResult(pageNumber, intent);
    }
}
