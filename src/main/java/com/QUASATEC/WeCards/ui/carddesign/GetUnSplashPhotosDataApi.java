/*
 * Retrofit declarations of photo calls, nested in an otherwise empty interface. A Retrofit
 * instance implements the inner interface, and every call returns raw Gson JSON.
 */
package com.QUASATEC.WeCards.ui.carddesign;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Each call takes the client id along with its own parameters. Paths are relative to the base URL
 * set when SharedConfig.sharedConfig is built in SearchCardBackgroundDialog.
 */
public interface GetUnSplashPhotosDataApi {

    interface UnSplashPhotoAPI {

    @GET("photos/random?")
    Call<JsonArray> getRandomPhotos(@Query("client_id") String clientId,
                           @Query("count") int count);


    /**
     * page and per_page page through the search results; the reply is a JSON object, not an array.
     */
    @GET("search/photos?")
    Call<JsonObject> getSearchPhotos(@Query("client_id") String clientId,
                                 @Query("query") String query,
                                 @Query("page") int page,
                                 @Query("per_page") int perPage);


    @GET
    Call<JsonObject> refreshUnSplashPhoto(@Url String url,
                                      @Query("client_id") String clientId);

}
}
