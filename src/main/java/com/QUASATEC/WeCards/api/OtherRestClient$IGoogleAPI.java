/*
 * Declares one Retrofit GET to v1/images:annotate passing key as query, returning plain JSON.
 */
package com.QUASATEC.WeCards.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OtherRestClient$IGoogleAPI {

    @GET("v1/images:annotate?")
    Call<JsonObject> getVisionApi(@Query("key") String key);
}
