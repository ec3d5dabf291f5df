/*
 * Paged API request that loads an organization's media list. init builds the response handler.
 * execute fills the parameters and calls callMediaList through RestClient. On success, handleData
 * advances the page and dispatches the MediaItem entries. On failure, a toast is shown and the
 * callback is notified with the current page and intent.
 */
package app.directory.organization.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import java.util.List;

import app.api.ApiRequest;
import app.callbacks.ResultCallback;
import app.card.model.MediaItem;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.google.gson.JsonObject;

public class MediaListLoader extends ApiRequest {
    /**
     * Set only by init. execute passes it to callApi, so init must run before execute.
     */
    public ApiResponse responseHandler12;

    public MediaListLoader(Context context, ResultCallback callback, String defaultLabel, String emptyLabel) {
        super(context, callback, defaultLabel, emptyLabel);
    }

    @Override
    public void init() {
        responseHandler12 = new ApiResponse() {
            @Override
            public void onSuccess(Result response) {
                handleData(response);
            }

            @Override
            public void onFail(Result error) {
                // The context is cast to Activity here and in execute, so this loader needs an
                // Activity context.
                ToastHelper.showErrorToast((Activity) context, error.getMessage());
                // Reports the current page and intent to the callback without passing any items.
                notifyResult(pageNumber, intent);
            }
        };
    }

    @Override
    public void execute(String companyId, String value, JsonObject additionalParams, Intent intent, boolean refresh) {
        // The company id and value are added first. attachParams then adds its own entries to the
        // same JsonObject that becomes the request body.
        addParams(companyId, value);
        CollectionUtils.attachParams(context, additionalParams);
        RestClient restClient = new RestClient();
        restClient.callApi((Activity) context, responseHandler12, RestClient.getApiInterface().callMediaList(additionalParams), refresh);
    }

    @Override
    public void handleData(Object response) {
        // The page advances before the data is checked, so an empty response still moves
        // pageNumber forward, and both branches report the advanced page.
        nextPage();
        Result result = (Result) response;
        List data = (List) result.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            // Only MediaItem entries are kept and dispatched.
            List<MediaItem> mediaItems = CollectionUtils.filterByType(data, MediaItem.class);
            dispatch(mediaItems, pageNumber, intent);
        } else {
            notifyResult(pageNumber, intent);
        }
    }
}
