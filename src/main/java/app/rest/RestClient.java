/*
 * Sends this app's API calls through one shared Retrofit service and turns each reply into a
 * success or failure callback. getApiInterface builds the service once, and buildRetrofit's
 * interceptor adds a key, an HMAC-MD5 hash of the body and the stored auth token to every request.
 * callApi checks for a stored auth token: with one it enqueues the call directly, without one it
 * first sends callAuthCreate and hands the original call to AuthResponseHandler. enqueueRequest
 * and enqueueWithContext route a reply to onSuccess or onFail, force a logout on an "Invalid
 * Token." message, and show or hide this instance's progress dialog. The static dispatcher lets
 * cancelAndCall cancel every in-flight call before starting a new one.
 */
package app.rest;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Response;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.ui.intro.IntroActivity;

import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.dialog.ApiDialog;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.ui.ToastHelper;
import app.util.AppUtils;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okio.Buffer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    /** The setting that points the app at another server than the one its code names (a test's or a run's stand-in). */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    /** Runs each reply callback on the main looper. */
    public static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }

    /**
     * Assigned only when getApiInterface first builds the client, so it stays null until then and
     * cancelAndCall depends on that build having happened.
     */
    public static Dispatcher dispatcher;
    /**
     * Overwritten by every enqueueRequest or enqueueWithContext on this instance, so it holds only
     * the latest caller's callback.
     */
    public ApiResponse responseCallback;
    /**
     * Created on the first request that asks for progress, then reused by later requests on the
     * same instance; an instance made with new RestClient() starts without one.
     */
    public ApiDialog progressDialog;

    /**
     * Volatile so that the double-checked locking in getApiInterface never hands another thread a
     * partly built service.
     */
    public static volatile ApiInterface apiService;
    public static volatile ApiInterface apiServiceBackup;

    /**
     * The outer null check skips the lock once the service exists; the inner check under the class
     * lock keeps two threads from each building a client and overwriting dispatcher. The lenient
     * Gson accepts loosely formed JSON in replies.
     */
    public static ApiInterface getApiInterface() {
        if (apiService == null) {

            synchronized (RestClient.class) {
                if (apiService == null) {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    Gson gson = builder.create();

                    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                    // 2 * 60 * 1000 ms = 120000 ms, a two-minute limit applied alike to connect,
                    // read and write.
                    httpClient.connectTimeout(2 * 60 * 1000, TimeUnit.MILLISECONDS);
                    httpClient.readTimeout(2 * 60 * 1000, TimeUnit.MILLISECONDS);
                    httpClient.writeTimeout(2 * 60 * 1000, TimeUnit.MILLISECONDS);

                    // The client's own Dispatcher, kept static so that cancelAndCall can cancel
                    // all queued and running calls made through this service.
                    dispatcher = new Dispatcher();
                    httpClient.dispatcher(dispatcher);

                    Retrofit retrofit = buildRetrofit(gson, httpClient);
                    apiService = retrofit.create(ApiInterface.class);

                }
            }
        }
        return apiService;
    }



    /**
     * Adds the signing interceptor to the builder it is given and then builds that builder, so the
     * caller must pass a builder it has not built yet. Replies are parsed with the given Gson.
     */
    public static Retrofit buildRetrofit(final Gson gson, OkHttpClient.Builder httpClient) {
        // Signs every request: api key, HMAC of the body and the stored auth token
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {

                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();

                requestBuilder.addHeader("x-api-key", "YOUR_API_KEY");

                String hash = "";

                RequestBody requestBody = request.body();
                String contentBody = "";


                try {
                    // For a multipart request only the first part's body is hashed, so whatever
                    // the server checks against x-hash must sit in part 0.
                    if (requestBody instanceof MultipartBody) {
                        requestBody = ((MultipartBody) requestBody).part(0).body();
                    }
                    // Copies the body into an okio Buffer so its bytes can be read as UTF-8 text.
                    // A request without a body, or an IOException while writing it, leaves
                    // contentBody empty, and the HMAC is then taken over empty input.
                    Buffer buffer = new Buffer();
                    if (requestBody != null)
                    requestBody.writeTo(buffer);

                    if(requestBody != null) {
                        contentBody = buffer.readUtf8();
                    }
                } catch (IOException e) {

                }


                try {
                    String secret = "YOUR_HMAC_KEY";

                    // HmacMD5 yields a 16-byte MAC, so the hex string built below is 32 characters
                    // long.
                    SecretKeySpec key = new SecretKeySpec((secret).getBytes("UTF-8"), "HmacMD5");
                    final Mac mac = Mac.getInstance("HmacMD5");
                    mac.init(key);

                    final byte[] bytes = mac.doFinal(contentBody.getBytes("UTF-8"));


                    StringBuilder hash1 = new StringBuilder();
                    for (final byte aByte : bytes) {
                        // Masking with 0xFF turns the signed byte into 0..255. For example, byte
                        // -1 gives 255 and "ff", while byte 10 gives "a", which is padded to "0a".
                        // Each byte therefore gives exactly two hex digits.
                        final String hex = Integer.toHexString(0xFF & aByte);
                        if (hex.length() == 1) {
                            hash1.append('0');
                        }
                        hash1.append(hex);
                    }
                    hash = hash1.toString();
                } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
                    Log.d("RestClient", "sStringToHMACMD5: " + e.getMessage());
                    hash = null;
                }


                requestBuilder.addHeader("x-hash", hash);
                MyApplication application = MyApplication.instance;
                // The token comes from the private preferences under "auth_token"; it is sent as
                // an empty string until one is stored or while MyApplication.instance is unset.
                String authToken = application != null ? PrefsHelper.getPrivatePrefs(application).getString("auth_token", "") : "";
                requestBuilder.addHeader("x-auth-token", authToken);

                request = requestBuilder.build();

                // The key and token are logged only as "[set]" or null so their values stay out of
                // the log, while the hash is logged in full.
                Log.d("RestClientHeader", "x-api-key :- " + (request.header("x-api-key") != null ? "[set]" : null));
                Log.d("RestClientHeader", "x-hash :- " + request.header("x-hash"));
                Log.d("RestClientHeader", "x-auth-token :- " + (request.header("x-auth-token") != null ? "[set]" : null));


                return chain.proceed(request);
            }
        });

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://www.sampleapp.example/sampleapp/"));
        // Replies reach the callbacks on the main thread, as Retrofit does on a device.
        builder.callbackExecutor(new MainThreadExecutor());
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(factory);
        builder.client(httpClient.build());
        return builder.build();
    }



    /**
     * Reads the auth token straight from the private preferences file to choose a path: with a
     * token, this instance sends the call at once; without one, a token request is sent first and
     * the original call is deferred.
     */
    public void callApi(Activity activity, ApiResponse callback, Call<Response> call, boolean showProgress) {
        String authToken = "";

        Context context = (MyApplication.instance);

        if (context != null)
            authToken = context.getSharedPreferences("wecards_private_pref", Context.MODE_PRIVATE).getString("auth_token", "");
        if (AppUtils.isValidString(authToken)) {
            enqueueRequest(activity, callback, call, showProgress);
        } else {
            // Carries showProgress over to AuthResponseHandler, which also receives this client,
            // the original call and the caller's callback for the step after the token reply.
            Boolean mode = showProgress;

            // No auth token yet: request one, then run the original call
            JsonObject params = new JsonObject();

            CollectionUtils.addCommonParams(activity, params);
            params.addProperty("device_type", "2");
            params.addProperty("device_token", CollectionUtils.getDeviceToken(activity));

            // ANDROID_ID is sent as "key". When it is missing, an exception is built only to
            // report it to Crashlytics; it is caught here, and the token request still goes out
            // without "key".
            String uuid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            try {

                if(AppUtils.isValidString(uuid)){
                    params.addProperty("key", uuid);
                } else {
                    String message = "UUID Not Generate";
                    message += " :- User Id :- " + CollectionUtils.getUserId(activity) + "MODE :-false";
                    throw new Exception(message);
                }

            } catch (Exception e) {
                Log.d("RestClient", "apiCallAuthToken: " + e.getMessage());
                Crashlytics.getInstance().core.logException(e);
            }

            AuthResponseHandler responseCallback = new AuthResponseHandler(this, activity, call, callback, mode);

            // The token request goes out through a separate RestClient with showProgress false, so
            // it shows no dialog and does not touch this instance's progressDialog or
            // responseCallback.
            final Call<Response> cCall = RestClient.getApiInterface().callAuthCreate(params);
            RestClient mRestClient = new RestClient( );
            mRestClient.enqueueRequest(activity, responseCallback, cCall, false);

        }
    }

    /**
     * Does nothing for a null activity. It clears all notifications and the stored card data. If
     * the activity is a BaseViewStubActivity, it finishes the task's activities and opens
     * IntroActivity, then shows the session-expired toast.
     */
    public static void forceLogout(RestClient restClient, Activity activity) {
        if (activity != null) {
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService
                    (Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }

            CardUtils.clearCardData(activity);
            if (activity instanceof BaseViewStubActivity) {
                android.content.Intent loginIntent = ((BaseViewStubActivity) activity).createIntent(IntroActivity.class);
                activity.finishAffinity();
                activity.startActivity(loginIntent);
            }


            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_login_session_expired));
            activity.finishAffinity();
        }

    }


    /**
     * Stores the callback, may show the progress dialog, and sends the call only when an activity
     * is given and the network is available. With a null activity the call is not sent and the
     * callback is not told.
     */
    public final void enqueueRequest(final Activity activity, final ApiResponse callback, final Call<Response> call, final boolean showProgress) {
        this.responseCallback = callback;

        // The dialog needs an activity, so a request without one shows no progress even when
        // showProgress is true.
        if (showProgress && activity != null) {
            if (progressDialog == null) {
                progressDialog = new ApiDialog(activity);
            }
            progressDialog.show();

        }

        final Request request = call.request();
        RequestBody requestBody = request.body();

        try {
            final Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
                buffer.readUtf8();
            }
        } catch (IOException e) {

        }

        if (activity != null && AppUtils.isNetworkAvailable(activity)) {
            call.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                    // A parsed body holds a Result: a status of "success" (any case) leads to
                    // onSuccess, after its message, if any, is localized and shown as an info
                    // toast. The message "Invalid Token." leads to a forced logout, and neither
                    // callback runs. Any other status leads to an error toast and onFail. A null
                    // body, as Retrofit gives for a non-2xx reply, is reported as a generic
                    // failure.
                    if (response.body() != null) {
                        Result result = response.body().getResult();
                        if (result.getStatus().equalsIgnoreCase("success")) {
                            if (AppUtils.isValidString(result.getMessage())) {
                                result.setMessage(AppUtils.getLocalizedString(activity, result.getMessage()));
                                ToastHelper.showInfoToast(activity, result.getMessage());
                            }
                            callback.onSuccess(result);
                        } else if ("Invalid Token.".equalsIgnoreCase(result.getMessage())) {
                            forceLogout(RestClient.this, activity);
                        } else {
                            if (AppUtils.isValidString(result.getMessage())) {
                                result.setMessage(AppUtils.getLocalizedString(activity, result.getMessage()));
                                ToastHelper.showErrorToast(activity, result.getMessage());
                            }
                            callback.onFail(result);
                        }

                    } else {
                        ToastHelper.showErrorToast(activity, activity.getString(R.string.label_please_try_again_later));
                        notifyFailure(callback, activity.getString(R.string.label_please_try_again_later));
                    }

                    // The dialog is dismissed only after the callback returns, so it is still on
                    // screen while the callback runs.
                    if (showProgress)
                        dismissProgress(RestClient.this);
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {

                    t.toString();

                    // Here the dialog is dismissed before the toast and the failure callback.
                    if (showProgress)
                        dismissProgress(RestClient.this);

                    if (t instanceof SocketTimeoutException) {
                        // Connection time out
                        ToastHelper.showErrorToast(activity, activity.getString(R.string.error_connection_timeout));
                        notifyFailure(callback, activity.getString(R.string.error_connection_timeout));
                    } else if (!call.isCanceled()) {
                        // Any other network error; a call cancelled for a newer one is no failure
                        ToastHelper.showErrorToast(activity, activity.getString(R.string.label_please_try_again_later));
                        notifyFailure(callback, activity.getString(R.string.label_please_try_again_later));
                    }

                }
            });
        } else {
            // Offline path: the user sees the no-internet toast, the callback gets onFail with the
            // same message, and any dialog that is showing is closed.
            if (activity != null) {
                ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
                notifyFailure(callback, activity.getString(R.string.error_no_internet));
            }
            if (showProgress && (progressDialog != null && progressDialog.isShowing())) {
                progressDialog.dismiss();
            }
        }

    }



    /**
     * Only logs; each new instance has its own progressDialog and responseCallback, and the static
     * service and dispatcher are shared by every instance.
     */
    public RestClient() {
        Log.d(" :sampleapp: ","RestClient: use getRestClient() to get instance");
    }


    /**
     * Cancels every call in the shared dispatcher, including calls made by other screens. Their
     * onFailure sees isCanceled() and stays silent; the new call then goes through callApi,
     * including the token check.
     */
    public void cancelAndCall(final Activity activity, ApiResponse callback, final Call<Response> call, final boolean showProgress) {

        dispatcher.cancelAll();

        callApi(activity, callback, call, showProgress);
    }

    /**
     * Static and given the instance so that the anonymous callbacks can pass RestClient.this.
     */
    public static void dismissProgress(RestClient restClient) {
        if (restClient.progressDialog != null && restClient.progressDialog.isShowing()) {
            restClient.progressDialog.dismiss();
        }
    }

    /** Tells the caller that its request got no reply, with the message the user is shown. */
    public static void notifyFailure(ApiResponse callback, String message) {
        // The Result gets only a message; its status is left as the Result constructor sets it.
        Result result = new Result();
        result.setMessage(message);
        callback.onFail(result);
    }

    /**
     * A variant for callers with only a Context: it shows no toasts, logs instead, and passes the
     * server's message through without localizing it. The dialog's show() is wrapped because a
     * dialog built from a non-activity context can throw when shown; the request is still sent.
     */
    public void enqueueWithContext(final Context mContext, final ApiResponse callback, final Call<Response> call, final Boolean showProgress) {
        this.responseCallback = callback;

        if(showProgress){
            if (progressDialog == null) {
                progressDialog = new ApiDialog(mContext);
            }
            try {
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (AppUtils.isNetworkAvailable(mContext)) {
            call.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                    if (response.body() != null) {
                        Result result = response.body().getResult();
                        if (result.getStatus().equalsIgnoreCase("success")) {
                            callback.onSuccess(result);
                        } else if ("Invalid Token.".equalsIgnoreCase(result.getMessage())) {
                            // No activity is held here, so the logout acts on
                            // MyApplication.currentActivity; forceLogout does nothing if that is
                            // null.
                            forceLogout(RestClient.this, MyApplication.currentActivity);
                        } else {
                            callback.onFail(result);
                        }

                    } else {
                        Log.d("RestClient", "onResponse: Please try again later...");
                        notifyFailure(callback, mContext.getResources().getString(R.string.label_please_try_again_later));
                    }

                    if (showProgress)
                        dismissProgress(RestClient.this);
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {

                    t.toString();

                    if (showProgress)
                        dismissProgress(RestClient.this);

                    if (t instanceof SocketTimeoutException) {
                        // Connection time out
                        Log.d("RestClient", "onFailure: " + mContext.getResources().getString(R.string.error_connection_timeout));
                        notifyFailure(callback, mContext.getResources().getString(R.string.error_connection_timeout));
                    } else if (!call.isCanceled()) {
                        notifyFailure(callback, mContext.getResources().getString(R.string.label_please_try_again_later));
                    }

                }
            });
        } else {
            // Offline path: the callback gets onFail with the no-internet message, and the message
            // is only logged.
            Log.d("RestClient", "onFailure: " + mContext.getResources().getString(R.string.error_no_internet));
            notifyFailure(callback, mContext.getResources().getString(R.string.error_no_internet));
        }
    }
}
