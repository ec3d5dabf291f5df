package com.QUASATEC.WeCards.ui.carddesign;

import d.o.d.n;

import l.b_2;
import l.c0.f_2;
import l.c0.t;
import l.c0.x;

/**
 * Each call takes the client id along with its own parameters. Paths are relative to the base URL
 * set when SharedConfig.sharedConfig is built in SearchCardBackgroundDialog.
 */
public interface GetUnSplashPhotosDataApi$UnSplashPhotoAPI {

    @f_2("photos/random?")
    b_2<n> getRandomPhotos(@t("client_id") String clientId,
                           @t("count") int count);


    @f_2("search/photos?")
    b_2<d.o.d.t> getSearchPhotos(@t("client_id") String clientId,
                                 @t("query") String query,
                                 @t("page") int page,
                                 @t("per_page") int perPage);


    @f_2
    b_2<d.o.d.t> refreshUnSplashPhoto(@x String url,
                                      @t("client_id") String clientId);

}
