/*
 * Fetches one page of an organization's invited people from the REST API and hands them to the
 * result callback as Member objects. init builds the response handler, and execute sends the query
 * through callOrgInvitedList with that handler. On success, handleData converts the list and
 * dispatches it with the current pageNumber. An empty list or a failure calls notifyResult
 * instead; a failure first shows an error toast.
 */
package app.org.employee.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.api.ApiRequest;
import app.callbacks.ResultCallback;
import app.card.model.Member;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.google.gson.JsonObject;

import java.util.List;

public class InvitedPeopleLoader extends ApiRequest {

    public ApiResponse responseHandler9;

    @Override
    public void init() {
        responseHandler9 = new ApiResponse() {
            @Override
            public void onFail(Result response) {
                // This cast requires the loader to be created with an Activity as its context.
                ToastHelper.showErrorToast((Activity) context, response.getMessage());
                notifyResult(pageNumber, intent);
            }

            @Override
            public void onSuccess(Result response) {
                handleData(response);
            }
        };
    }

    public InvitedPeopleLoader(Context context, ResultCallback result, String screenSlug, String screenName) {
        super(context, result, screenSlug, screenName);
    }

    @Override
    public void handleData(Object data) {
        Result response = (Result) data;
        // A null response is ignored, so neither dispatch nor notifyResult is called.
        if (response != null) {
            List resultList = (List) response.getData();
            if (CollectionUtils.isNotEmpty(resultList)) {
                dispatch(CollectionUtils.convertList(resultList, Member.class), pageNumber, intent);
            } else {
                notifyResult(pageNumber, intent);
            }
        }
    }

    @Override
    public void execute(String screenName, String apiSlug, JsonObject query, Intent intent, boolean isAutoProcess) {
        CollectionUtils.addDefaultParams(context, query);
        sendRequest(responseHandler9, RestClient.getApiInterface().callOrgInvitedList(query), isAutoProcess);
    }
}
