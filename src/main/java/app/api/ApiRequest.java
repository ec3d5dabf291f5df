/*
 * Base class for one API call that reports its progress and results to a ResultCallback through a
 * shared Intent. The constructor loads preferences, builds the Intent with the "api" and
 * "source_screen" extras, and runs the subclass's init. If init leaves responseHandler null, the
 * constructor installs an ApiResponseHandler. Subclasses send calls through sendRequest, and the
 * handler feeds results back into handleData and nextPage.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Response;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.ResultCallback;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.ui.ToastHelper;

import com.google.gson.JsonObject;

import retrofit2.Call;

import java.util.List;

public abstract class ApiRequest {

    public Context context;
    public ResultCallback listener;
    public ApiResponse responseHandler;
    public Intent intent;
    public String apiName;
    /**
     * Starts at 1. ApiResponseHandler.onSuccess moves it on by one after each successful response,
     * so the next call asks for the following page.
     */
    public int pageNumber = 1;
    public JsonObject params;

    /**
     * init runs inside this constructor, before any subclass field initializers have run. A
     * subclass can set responseHandler in init to replace the default handler.
     */
    public ApiRequest(Context context, ResultCallback listener, String apiName, String sourceScreen) {
        this.context = context;
        this.listener = listener;
        this.apiName = apiName;
        PrefsHelper.getPrefs(this.context);
        intent = new Intent();
        intent.putExtra("api", apiName);
        intent.putExtra("source_screen", sourceScreen);
        this.apiName = apiName;

        init();
        if(responseHandler == null)
        responseHandler = new ApiResponseHandler(this);
    }

    /**
     * The context is cast to Activity. Any exception raised here, including a ClassCastException
     * when the context is not an Activity, is printed and not rethrown, so the caller gets no
     * signal that the call failed.
     */
    public void sendRequest(ApiResponse responseHandler, Call<Response> call, boolean progress) {
        try {
            new RestClient().callApi((Activity) context, responseHandler, call, progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyStart() {
        if (listener != null) {
            listener.onIntent(intent);
        }
    }

    public void notifyResult(int result, Intent i) {
        if (listener != null) {
            listener.onCodeResult(result, i);
        }
    }

    /**
     * Chooses one listener callback. A non-empty dataList goes to onItemsPicked. Otherwise,
     * non-empty params go to onIntentCode. Otherwise onCodeResult is called. For example, with an
     * empty list and params set, only onIntentCode fires.
     */
    public void dispatch(List dataList, int result, Intent intent) {
        if (listener != null) {
            if (CollectionUtils.isListNotEmpty(dataList))
                listener.onItemsPicked(dataList, result, intent);
            else if (CollectionUtils.isParamsNotEmpty(params))
                listener.onIntentCode(intent, result);
            else listener.onCodeResult(result, intent);
        }
    }

    public abstract void init();
    public abstract void execute(String api_name,String api_type, JsonObject requestParams,
                                 Intent intent, boolean progress);
    public abstract void handleData(Object data);
    public void showMessage(Result result, boolean error) {
        String msg = result.getMessage();
        if (error) {
            ToastHelper.showErrorToast((Activity) context, msg);
        } else {
            ToastHelper.showInfoToast((Activity) context, msg);
        }
    }
    public void nextPage() {
        this.pageNumber++;
    }
    /**
     * Overwrites the earlier extras and records the current pageNumber in the Intent at the time
     * of the call, so a later nextPage does not change it.
     */
    public void addParams(String sourceScreen, String api) {
        this.intent.putExtra("source_screen", sourceScreen);
        this.intent.putExtra("api", api);
        this.intent.putExtra("page_number", pageNumber);
    }
}
