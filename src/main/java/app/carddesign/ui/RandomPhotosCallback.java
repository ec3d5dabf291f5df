package app.carddesign.ui;

import android.util.Log;

import com.QUASATEC.WeCards.R;

import app.card.model.UnsplashPhoto;
import app.text.AnalyticsLogger;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the random photo response into UnsplashPhoto entries and hands them to the fragment,
 * starting from the first photo.
 */
public  class RandomPhotosCallback implements l.d_2<d.o.d.n> {
    public final DesignRowBackFragment          designRowBackFragment;

    public RandomPhotosCallback(DesignRowBackFragment designRowBackFragment) {
        this.designRowBackFragment = designRowBackFragment;
    }

    @Override
    public void a(l.b_2<d.o.d.n> call, l.x<d.o.d.n> response) {
        // The response is ignored once the fragment has no activity or hasInflated is set.
        if (designRowBackFragment.getActivity() != null && !designRowBackFragment.hasInflated) {
            d.o.d.n array = response.b;
            if (CollectionUtils.isNotNull(array)) {
                List<UnsplashPhoto> photos = new ArrayList<>();
                for (d.o.d.q element : array) {
                    d.o.d.t object = element.a();
                    // An entry is kept only if it has "urls" with "small", "links" with
                    // "download_location", and "user" with "name". Any other entry is skipped
                    // without notice.
                    if (CollectionUtils.isNotNull(object) &&
                            object.p("urls") && object.p
                            ("links")) {
                        d.o.d.t url         = object.o("urls");
                        d.o.d.t links       = object.o("links");
                        d.o.d.t photoAuthor = object.o("user");
                        if (CollectionUtils.isNotNull(url) &&
                                url.p("small") && CollectionUtils.isNotNull(links) && links.p("download_location") &&
                                CollectionUtils.isNotNull(photoAuthor) && photoAuthor.p("name")) {
                            UnsplashPhoto photo = new UnsplashPhoto(url.n("small").e(),
                                                                    links.n("download_location").e(),
                                                                    photoAuthor.n("name").e());
                            photos.add(photo);
                        }
                    }
                } if (CollectionUtils.isNotEmpty(photos)) {
                    designRowBackFragment.photos = photos;
                    designRowBackFragment.photoIndex = 0;
                    designRowBackFragment.loadNextPhoto();
                }
            } else {
                ToastHelper.showErrorToast(designRowBackFragment.getActivity(),
                        designRowBackFragment.getString(R.string.error_msg_empty_unsplash_photos));
            }
        }
    }

    @Override
    public void b(l.b_2<d.o.d.n> call,  Throwable t) {
        // The failure is logged and shown as a toast only while the fragment has an activity.
        if (designRowBackFragment.getActivity() != null) {
            Log.d("DesignRowBackFragment", AnalyticsLogger.asString("onFailure: ").append(t.getMessage()).toString());
            ToastHelper.showErrorToast(designRowBackFragment.getActivity(),
                    designRowBackFragment.getString(R.string.error_msg_empty_unsplash_photos));
        }
    }
}
