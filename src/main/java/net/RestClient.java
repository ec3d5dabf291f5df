/*
 * Builds one shared Retrofit implementation of ApiInterface, lazily and under double-checked
 * locking. getRestClient2 sets up a lenient Gson, equal connect, read and write timeouts and a new
 * Dispatcher kept in the static dispatcher field. It then hands the Gson and the client builder to
 * createRetrofit, which adds an interceptor, sets the base URL from a system property with a
 * default, and attaches the Gson converter.
 */
package net;

import android.util.Log;

import com.QUASATEC.WeCards.api.ApiInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {
    public static Dispatcher dispatcher;
    /**
     * Volatile so the double-checked locking in getRestClient2 never exposes a partly built proxy
     * to another thread.
     */
    public static volatile ApiInterface apiInterface;

    public static Retrofit createRetrofit(Gson gson, OkHttpClient.Builder okHttpClientBuilder) {
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Objects.requireNonNull(request);
                // The request is rebuilt without changes, so this interceptor alters neither
                // headers nor body.
                return chain.proceed(request.newBuilder().build());
            }
        });
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // A system property set before the first getRestClient2 call overrides the default;
        // Retrofit rejects a base URL whose path does not end in a slash.
        retrofitBuilder.baseUrl(System.getProperty(app.rest.RestClient.BASE_URL_PROPERTY, "https://www.sampleapp.example/sampleapp/"));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.client(okHttpClientBuilder.build());
        return retrofitBuilder.build();
    }

    public static ApiInterface getRestClient2() {
        if (apiInterface == null) {
            synchronized (RestClient.class) {
                if (apiInterface == null) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // Lenient parsing lets Gson accept JSON that strict mode would reject.
                    gsonBuilder.setLenient();
                    Gson gson = gsonBuilder.create();
                    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // 120000 ms is two minutes for each of the three timeouts.
                    okHttpClientBuilder.connectTimeout(120000L, timeUnit);
                    okHttpClientBuilder.readTimeout(120000L, timeUnit);
                    okHttpClientBuilder.writeTimeout(120000L, timeUnit);
                    Dispatcher dispatcher2 = new Dispatcher();
                    // The dispatcher of the shared client is also stored statically, so it can be
                    // reached outside this method.
                    dispatcher = dispatcher2;
                    okHttpClientBuilder.dispatcher(dispatcher2);
                    apiInterface = (ApiInterface) createRetrofit(gson, okHttpClientBuilder).create(ApiInterface.class);
                }
            }
        }
        return apiInterface;
    }

    public RestClient() {
        // Constructing an instance only logs; the API proxy comes from the static getRestClient2
        // method.
        Log.d(" :sampleapp: ", "RestClient: use getRestClient() to get instance");
    }
}
