/*
 * Loads card members from the server for an ApiRequest, along the same path as the entry-pass
 * loader. init builds responseHandler4, which execute needs. A successful reply goes to
 * handleData, which saves the mapped Card list and dispatches it. A failure shows an error toast
 * and reports a result with no items.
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
import app.card.model.Card;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.google.gson.JsonObject;

public class MembersLoader extends ApiRequest {
    public ApiResponse responseHandler4;

    public MembersLoader(Context context, ResultCallback callback, String section, String tag) {
        super(context, callback, section, tag);
    }

    @Override
    public void init() {
        this.responseHandler4 = new ApiResponse() {
            @Override
            public void onSuccess(Result response) {
                MembersLoader.this.handleData(response);
            }

            @Override
            public void onFail(Result response) {
                ToastHelper.showErrorToast((Activity) MembersLoader.this.context, response.getMessage());
                MembersLoader.this.notifyResult(MembersLoader.this.pageNumber, MembersLoader.this.intent);
            }
        };
    }

    @Override
    public void execute(String url, String from, JsonObject params, Intent intent, boolean loadMore) {
        addParams(url, from);
        // The params object goes unchanged to cardMembers; the intent and loadMore arguments are
        // not read here.
        new RestClient().callApi((Activity) this.context, this.responseHandler4, RestClient.getApiInterface().cardMembers(params), false);
    }

    @Override
    public void handleData(Object data) {
        // The reply's data must be a List, or the cast throws ClassCastException.
        List members = (List) ((Result) data).getData();
        if (CollectionUtils.isNotEmpty(members)) {
            // The raw list is mapped to Card objects. Saving and dispatch both happen only when
            // that mapped list is non-empty.
            List dataCopy = CollectionUtils.mapList(members, Card.class);
            if (CollectionUtils.isNotEmpty(dataCopy)) {
                CardUtils.saveMembers(this.context, dataCopy);
                dispatch(dataCopy, this.pageNumber, this.intent);
            }
        } else {
            // A raw list that CollectionUtils.isNotEmpty rejects reports a result with no items,
            // for the current pageNumber and intent.
            notifyResult(this.pageNumber, this.intent);
        }
    }
}
