/*
 * Turns the Unsplash random-photos reply into UnsplashPhoto items and hands them to
 * DesignRowBackFragment, which shows the first one. Entries without the needed fields are skipped,
 * and a missing body or a failed call shows an error toast.
 */
package app.carddesign.ui;

import android.util.Log;

import com.QUASATEC.WeCards.R;

import app.card.model.UnsplashPhoto;
import app.common.AnalyticsLogger;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public  class RandomPhotosCallback implements retrofit2.Callback<com.google.gson.JsonArray> {
    /**
     * Target fragment, whose photos and photoIndex are written directly.
     */
    public final DesignRowBackFragment          designRowBackFragment;

    public RandomPhotosCallback(DesignRowBackFragment designRowBackFragment) {
        this.designRowBackFragment = designRowBackFragment;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonArray> call, retrofit2.Response<com.google.gson.JsonArray> response) {
        // The reply is ignored once the fragment has no activity or hasInflated is true.
        if (designRowBackFragment.getActivity() != null && !designRowBackFragment.hasInflated) {
            com.google.gson.JsonArray array = response.body();
            if (CollectionUtils.isNotNull(array)) {
                List<UnsplashPhoto> photos = new ArrayList<>();
                // Gson's getAsJsonObject throws IllegalStateException if an element is not a JSON
                // object.
                for (com.google.gson.JsonElement element : array) {
                    com.google.gson.JsonObject object = element.getAsJsonObject();
                    if (CollectionUtils.isNotNull(object) &&
                            object.has("urls") && object.has
                            ("links")) {
                        com.google.gson.JsonObject url         = object.getAsJsonObject("urls");
                        com.google.gson.JsonObject links       = object.getAsJsonObject("links");
                        com.google.gson.JsonObject photoAuthor = object.getAsJsonObject("user");
                        // A photo is kept only when it has a small image URL, a download_location
                        // link and a user name. For example, an entry with no "user" object is
                        // dropped.
                        if (CollectionUtils.isNotNull(url) &&
                                url.has("small") && CollectionUtils.isNotNull(links) && links.has("download_location") &&
                                CollectionUtils.isNotNull(photoAuthor) && photoAuthor.has("name")) {
                            UnsplashPhoto photo = new UnsplashPhoto(url.get("small").getAsString(),
                                                                    links.get("download_location").getAsString(),
                                                                    photoAuthor.get("name").getAsString());
                            photos.add(photo);
                        }
                    }
                } if (CollectionUtils.isNotEmpty(photos)) {
                    designRowBackFragment.photos = photos;
                    designRowBackFragment.photoIndex = 0;
                    designRowBackFragment.loadNextPhoto();
                }
            } else {
                // A null body shows the empty-photos error.
                ToastHelper.showErrorToast(designRowBackFragment.getActivity(),
                        designRowBackFragment.getString(R.string.error_msg_empty_unsplash_photos));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonArray> call,  Throwable t) {
        // Unlike onResponse, this only checks that an activity exists before showing the same
        // error.
        if (designRowBackFragment.getActivity() != null) {
            Log.d("DesignRowBackFragment", AnalyticsLogger.asString("onFailure: ").append(t.getMessage()).toString());
            ToastHelper.showErrorToast(designRowBackFragment.getActivity(),
                    designRowBackFragment.getString(R.string.error_msg_empty_unsplash_photos));
        }
    }
}
