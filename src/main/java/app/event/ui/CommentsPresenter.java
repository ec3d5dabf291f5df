/*
 * Fetches event comments one page at a time, keeping the next page number and whether more pages
 * exist. CommentsResponse moves page forward, clears hasMore and passes the parsed comments to the
 * MultiSelectListener when each reply arrives.
 */
package app.event.ui;

import android.app.Activity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.google.gson.JsonObject;

import app.callbacks.MultiSelectListener;
import app.rest.RestClient;
import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

public class CommentsPresenter
{
    public Activity activity;
    public MultiSelectListener view;
    public ApiResponse responseHandler;
    public int page = 1;
    public boolean hasMore = true;
    public String apiTag = "";
    //---------------------------------------------------------------------------------------------
    public CommentsPresenter(Activity activity, MultiSelectListener view) {
        this.activity = activity;
        this.view = view;
        responseHandler = new CommentsResponse(this);
    }
    /**
     * The tag is stored before the hasMore check, so the response handler always compares against
     * the latest tag. Once hasMore is false the call does nothing. The current page goes into
     * params as a string under page_number before the session fields are added.
     */
    public void loadComments(JsonObject params, String apiTag)
    {
        this.apiTag = apiTag;
        if (!hasMore)
            return;
        if (AppUtils.isInternetConnected(activity))
        {
            params.addProperty("page_number", String.valueOf(page));
            CollectionUtils.addSessionParams(activity, params);

            RestClient restClient = new RestClient();
            restClient.callApi(activity, responseHandler, RestClient.getApiInterface().callEventCommentList(params), false);
        } else {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
        }
    }
}
