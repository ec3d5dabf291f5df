/*
 * Sends single event actions through RestClient: saving interest, adding, editing and deleting a
 * comment, and leaving an event. All replies go to one EventActionResponse, which reports to the
 * ResultIndexListener. Each method records its apiTag in the shared field, adds session parameters
 * to the caller's JsonObject and starts the call, or shows a no-internet toast and makes no call.
 * Because apiTag is a single field read when a reply arrives, a second action started before the
 * first reply comes back also relabels that first reply.
 */
package app.event.ui;

import android.app.Activity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.google.gson.JsonObject;

import app.callbacks.ResultIndexListener;
import app.rest.RestClient;
import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

public class EventActionPresenter
{
    public Activity activity;
    public ResultIndexListener view;
    public ApiResponse responseHandler;
    /**
     * Read by EventActionResponse when a reply arrives, not kept per request.
     */
    public String apiTag = "";
    //----------------------------------------------------------------------------------------------
    public EventActionPresenter(Activity activity, ResultIndexListener view) {
        this.activity = activity;
        this.view = view;
        responseHandler = new EventActionResponse(this);
    }
    /**
     * The last callApi argument is false here and in unJoin, and true for the three comment
     * actions.
     */
    public void saveInterest(JsonObject params, String apiTag)
    {
        this.apiTag = apiTag;
        if (AppUtils.isInternetConnected(activity))
        {
            CollectionUtils.addSessionParams(activity, params);

            RestClient restClient = new RestClient();
            restClient.callApi(activity, responseHandler, RestClient.getApiInterface().callEventSaveInterest(params), false);
        } else {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
        }
    }
    /**
     * Same flow as saveInterest, but calls the edit-comment endpoint with the last callApi
     * argument set to true.
     */
    public void editComment(JsonObject params, String apiTag)
    {
        this.apiTag = apiTag;
        if (AppUtils.isInternetConnected(activity))
        {
            CollectionUtils.addSessionParams(activity, params);

            RestClient restClient = new RestClient();
            restClient.callApi(activity, responseHandler, RestClient.getApiInterface().callEventEditComment(params), true);
        } else {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
        }
    }
    /**
     * Same flow, calling the delete-comment endpoint with the last argument true.
     */
    public void deleteComment(JsonObject params, String apiTag)
    {
        this.apiTag = apiTag;
        if (AppUtils.isInternetConnected(activity))
        {
            CollectionUtils.addSessionParams(activity, params);

            RestClient restClient = new RestClient();
            restClient.callApi(activity, responseHandler, RestClient.getApiInterface().callEventDeleteComment(params), true);
        } else {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
        }
    }
    /**
     * Same flow, calling the add-comment endpoint with the last argument true.
     */
    public void addComment(JsonObject params, String apiTag)
    {
        this.apiTag = apiTag;
        if (AppUtils.isInternetConnected(activity))
        {
            CollectionUtils.addSessionParams(activity, params);

            RestClient restClient = new RestClient();
            restClient.callApi(activity, responseHandler, RestClient.getApiInterface().callEventAddComment(params), true);
        } else {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
        }
    }
    /**
     * Same flow as saveInterest, with the last argument false.
     */
    public void unJoin(JsonObject params, String apiTag)
    {
        this.apiTag = apiTag;
        if (AppUtils.isInternetConnected(activity))
        {
            CollectionUtils.addSessionParams(activity, params);

            RestClient restClient = new RestClient();
            restClient.callApi(activity, responseHandler, RestClient.getApiInterface().callEventUnJoin(params), false);
        } else {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
        }
    }
}
