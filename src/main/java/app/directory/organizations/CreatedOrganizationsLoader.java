/*
 * API request that fetches the created-organization list over REST, then caches and dispatches the
 * Organization items of a successful response. init must run before execute so that
 * responseHandler is set. Both outcomes first call notifyStart; failures then show an error toast,
 * and successes go through handleData. An empty response is reported through notifyResult instead
 * of dispatch.
 */
package app.directory.organizations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.api.ApiRequest;
import app.callbacks.ResultCallback;
import app.card.actions2.CardUtils;
import app.card.model.Organization;
import app.data.dao.CardDaoImpl;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.google.gson.JsonObject;

import java.util.List;

public class CreatedOrganizationsLoader extends ApiRequest {
    /**
     * Assigned in init and passed to callApi; it stays null until init has run.
     */
    public ApiResponse responseHandler;

    @Override
    public void execute(String tag, String key, JsonObject params, Intent intent, boolean isNextPage) {
        addParams(tag, key);
        // this.context must be an Activity, because it is cast for the REST call and again for the
        // error toast.
        new RestClient().callApi((Activity) this.context, this.responseHandler, RestClient.getApiInterface().createdOrganizationList(params), false);
    }

    @Override
    public void handleData(Object obj) {
        Result result = (Result) obj;
        List data = (List) result.getData();
        if (CollectionUtils.hasItems(data)) {
            // Only Organization elements of the response data are kept for caching and dispatch.
            List items = CollectionUtils.filterByType(data, Organization.class);
            // The first page replaces the cached created rows, while later pages add to them.
            // pageNumber 1 deletes and then caches with true; pageNumber 2 caches with false and
            // keeps earlier pages.
            boolean refresh = this.pageNumber == 1;
            if (refresh) {
                ((CardDaoImpl) AppDatabase.getInstance(this.context).getCardDao()).deleteByHeader("created");
                CardUtils.cacheOrganizations(this.context, items, "created", true);
            } else {
                CardUtils.cacheOrganizations(this.context, items, "created", false);
            }
            dispatch(items, this.pageNumber, this.intent);
            return;
        }
        // No items: the page number and intent are reported without touching the cache.
        notifyResult(this.pageNumber, this.intent);
    }

    public CreatedOrganizationsLoader(Context context, ResultCallback callback, String pageNumber, String limit) {
        super(context, callback, pageNumber, limit);
    }

    @Override
    public void init() {
        this.responseHandler = new ApiResponse() { // from class: app.directory.organizations.CreatedOrganizationsLoader.1
            @Override
            public void onFail(Result result) {
                CreatedOrganizationsLoader.this.notifyStart();
                ToastHelper.showErrorToast((Activity) CreatedOrganizationsLoader.this.context, result.getMessage());
            }

            @Override
            public void onSuccess(Result result) {
                CreatedOrganizationsLoader.this.notifyStart();
                CreatedOrganizationsLoader.this.handleData(result);
            }
        };
    }
}
