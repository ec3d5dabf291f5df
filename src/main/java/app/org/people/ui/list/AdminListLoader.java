/*
 * Fetches an organization's admin list and passes the returned members to its result callback.
 * init installs responseHandler7, which routes success to handleData and failure to an error
 * toast. execute adds the common params and sends the admin-list call through that handler, so
 * init must have run first or a null handler is passed.
 */
package app.org.people.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.api.ApiRequest;
import app.callbacks.ResultCallback;
import app.card.model.Member;
import com.google.gson.JsonObject;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

import java.util.List;

public class AdminListLoader extends ApiRequest {

    public AdminListLoader(Context context, ResultCallback parent, String event, String type) {
        super(context, parent, event, type);
    }

    @Override
    public void init() {
        responseHandler7 = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                handleData(result);
            }

            @Override
            public void onFail(Result result) {
                // The context is cast to Activity, so the loader must be built with one.
                ToastHelper.showErrorToast((Activity) context, result.getMessage());
            }
        };
    }

    @Override
    public void execute(String route, String source, JsonObject params, Intent request, boolean doesFilter) {
        CollectionUtils.addCommonParams(context, params);
        sendRequest(responseHandler7, RestClient.getApiInterface().callOrganizationAdminList
                (params), doesFilter);
    }

    @Override
    public void handleData(Object response) {
        final Result result = (Result) response;
        if (result != null) {
            final List response2 = (List) result.getData();
            // Empty data dispatches nothing; otherwise the list is narrowed to Member items and
            // dispatched with pageNumber and intent.
            if (CollectionUtils.isNotEmpty(response2)) {
                dispatch(CollectionUtils.filterInstances(response2, Member.class), pageNumber, intent);
            }
        }
    }

    public ApiResponse responseHandler7;
}
