/*
 * Loads entry passes from the server for an ApiRequest. init must run before execute, because
 * execute sends the request with responseHandler3. A successful reply goes to handleData. A failed
 * one shows an error toast and reports a result with no items, using the same pageNumber and
 * intent.
 */
package app.card.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import java.util.List;

import app.api.ApiRequest;
import app.callbacks.ResultCallback;
import app.card.actions2.CardUtils;
import app.card.model.HostedEvent;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.google.gson.JsonObject;

public class EntryPassesLoader extends ApiRequest {
    public ApiResponse responseHandler3;

    public EntryPassesLoader(Context context, ResultCallback callback, String section, String tag) {
        super(context, callback, section, tag);
    }

    @Override
    public void init() {
        this.responseHandler3 = new ApiResponse() {
            @Override
            public void onSuccess(Result response) {
                EntryPassesLoader.this.handleData(response);
            }

            @Override
            public void onFail(Result response) {
                ToastHelper.showErrorToast((Activity) EntryPassesLoader.this.context, response.getMessage());
                EntryPassesLoader.this.notifyResult(EntryPassesLoader.this.pageNumber, EntryPassesLoader.this.intent);
            }
        };
    }

    @Override
    public void execute(String url, String from, JsonObject params, Intent intent, boolean loadMore) {
        addParams(url, from);
        // The params object is sent unchanged to cardEventEntryPasses; the intent and loadMore
        // arguments are not read here.
        new RestClient().callApi((Activity) this.context, this.responseHandler3, RestClient.getApiInterface().cardEventEntryPasses(params), false);
    }

    @Override
    public void handleData(Object data) {
        // The reply's data is cast to a raw List; a non-list payload throws ClassCastException
        // here.
        List passes = (List) ((Result) data).getData();
        if (CollectionUtils.isNotEmpty(passes)) {
            // The raw list is mapped to HostedEvent objects, and only a non-empty result is saved
            // locally.
            List dataCopy = CollectionUtils.mapList(passes, HostedEvent.class);
            if (CollectionUtils.isNotEmpty(dataCopy)) {
                CardUtils.saveEntryPasses(this.context, dataCopy);
            }
            // dispatch runs even when the mapping gives an empty list. Only a raw list that
            // CollectionUtils.isNotEmpty rejects leads to notifyResult.
            dispatch(dataCopy, this.pageNumber, this.intent);
        } else {
            notifyResult(this.pageNumber, this.intent);
        }
    }
}
