/*
 * Fetches a page of contact users and passes them on as Member objects. execute records the source
 * screen, API name and page number on the task's intent, stores the params, and calls one of two
 * REST endpoints through RestClient with responseHandler2 as the callback, so init must run before
 * execute. On success, handleData converts the result data to a Member list and dispatches it with
 * the page number. On failure, a message is shown and the result is forwarded to the listener.
 */
package app.card.listeners;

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

import java.util.List;

public class ContactUserListTask extends ApiRequest {

    public ContactUserListTask(Context context, ResultCallback resultCallback, String spaceId, String apiName) {
        super(context, resultCallback, spaceId, apiName);
    }

    /**
     * Callback shared by every call that execute makes; it remains null until init creates it.
     */
    public ApiResponse responseHandler2;

    @Override
    public void init() {
        responseHandler2 = new ApiResponse() {

            @Override
            public void onFail(Result result) {
                showMessage(result, true);
                if (listener != null) listener.onApiError(result, intent);
            }

            @Override
            public void onSuccess(Result result) {
                handleData(result);
            }
        };
    }

    @Override
    public void execute(String spaceId, String apiName, com.google.gson.JsonObject params, Intent intent, boolean progressBar) {
        // Storing these on the intent means the same intent passed to dispatch and onApiError
        // carries the screen, API name and page number.
        this.intent.putExtra("source_screen", spaceId);
        this.intent.putExtra("api", apiName);
        this.intent.putExtra("page_number", pageNumber);

        this.params = params;

        // the endpoint is chosen by the API name this task was created with
        if ("api/?r=v2_0_10/contactuser/list".equalsIgnoreCase(this.apiName)) {
            // Valid params send the request through cancelAndCall, otherwise through callApi; both
            // branches hit the same endpoint.
            if (CollectionUtils.hasValidParams(params)) {
                new RestClient()
                        .cancelAndCall((Activity) context, responseHandler2,
                                RestClient.getApiInterface().userContactList(params), progressBar);
            } else {
                new RestClient()
                        .callApi((Activity) context, responseHandler2,
                                RestClient.getApiInterface().userContactList(params), progressBar);
            }
        } else {
            // Common params are added only for the public card user list request. this.params and
            // params are the same object at this point, so the call below includes them.
            CollectionUtils.addCommonParams(context, this.params);
            if (CollectionUtils.hasValidParams(params)) {
                new RestClient()
                        .cancelAndCall((Activity) context, responseHandler2,
                                RestClient.getApiInterface().callPublicCardUserList(params), progressBar);
            } else {
                new RestClient()
                        .callApi((Activity) context, responseHandler2,
                                RestClient.getApiInterface().callPublicCardUserList(params), progressBar);
            }
        }
    }

    @Override
    public void handleData(Object object) {
        try {
            // A null result dispatches nothing. A failed cast or list conversion is caught and
            // printed, and no page is delivered.
            Result result = (Result) object;
            if (result != null) {
                try {
                    dispatch(CollectionUtils.castList((List)result.getData(), Member.class), pageNumber, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
