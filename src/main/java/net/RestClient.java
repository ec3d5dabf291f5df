package net;

import android.util.Log;

import com.belrovio.api.ApiInterface;

import d.o.d.k_2;
import d.o.d.l_2;

import i.c0;
import i.g0;
import i.l0.h.f_2;
import i.p;
import i.w;
import i.z;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.y;

public class RestClient {
    public static p dispatcher;
    public static volatile ApiInterface apiInterface;

    public static y createRetrofit(k_2 gson, z.b_2 okHttpClientBuilder) {
        // The interceptor rebuilds the request from its builder without changing it here; a null
        // request throws NullPointerException.
        okHttpClientBuilder.a(new w() {
            @Override
            public g0 a(w.a_2 chain) throws IOException {
                c0 request = ((f_2) chain).e;
                Objects.requireNonNull(request);
                return ((f_2) chain).a(new c0.a_2(request).a());
            }
        });
        y.b_2 retrofitBuilder = new y.b_2();
        // Retrofit requires the base URL to end with "/".
        retrofitBuilder.a("https://www.sampleapp.example/sampleapp/");
        retrofitBuilder.d.add(new l.b0.a.a_2(gson));
        retrofitBuilder.c(new z(okHttpClientBuilder));
        return retrofitBuilder.b();
    }

    public static ApiInterface getRestClient2() {
        // Double-checked locking works because apiInterface is volatile; the client and Gson are
        // built only once.
        if (apiInterface == null) {
            synchronized (RestClient.class) {
                if (apiInterface == null) {
                    l_2 gsonBuilder = new l_2();
                    gsonBuilder.k = true;
                    k_2 gson = gsonBuilder.a();
                    z.b_2 okHttpClientBuilder = new z.b_2();
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // All three limits are 120000 ms, which is two minutes.
                    okHttpClientBuilder.c(120000L, timeUnit);
                    okHttpClientBuilder.e(120000L, timeUnit);
                    okHttpClientBuilder.f(120000L, timeUnit);
                    p dispatcher2 = new p();
                    // The dispatcher is stored statically so it stays reachable after the client
                    // is built.
                    dispatcher = dispatcher2;
                    okHttpClientBuilder.d(dispatcher2);
                    apiInterface = (ApiInterface) createRetrofit(gson, okHttpClientBuilder).b(ApiInterface.class);
                }
            }
        }
        return apiInterface;
    }

    public RestClient() {
        Log.d(" :sampleapp: ", "RestClient: use getRestClient() to get instance");
    }
}
