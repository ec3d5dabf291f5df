/*
 * Holds everything a social-login request needs and sends it when its ScrollListener callbacks
 * fire. onScrollStart loads imageUrl as a bitmap through Glide and hands it to a
 * SocialLoginImageTarget, which uploads it with the login body. onScrollEnd sends the same body
 * right away with no photo. The target reads the activity, callback and seven values from this
 * object's public fields.
 */
package app.card.actions2;

import com.bumptech.glide.Glide;
import retrofit2.Call;

import android.app.Activity;

import app.callbacks2.ScrollListener;
import app.rest.RestClient;
import com.QUASATEC.WeCards.api.APICallHandler.Response;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import java.util.Objects;

public class SocialLoginTask implements ScrollListener {

    public final Activity activity;
    public final ApiResponse response;
    public final String imageUrl;
    /**
     * value1 to value7 go in this order to CardUtils.buildSocialLoginBody, both here and in
     * SocialLoginImageTarget, so their order must match that method's parameters.
     */
    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final String value6;
    public final String value7;

    public SocialLoginTask(Activity activity, String imageUrl, ApiResponse response,
                                   String value1, String value2, String value3, String value4,
                                   String value5, String value6, String value7) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.response = response;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
    }

    @Override
    public void onScrollStart() {

        Activity activity = this.activity;
        String imageUrl = this.imageUrl;
        // A null activity fails here with an explanatory NullPointerException before Glide.with is
        // reached.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Loads the image as a bitmap; the target then uploads it with the login data
        Glide.with(activity).asBitmap().load(imageUrl).into(new SocialLoginImageTarget(this));
    }

    @Override
    public void onScrollEnd() {

        RestClient apiCallHandler = new RestClient();
        Call<Response> call = RestClient.getApiInterface().socialLogin(CardUtils.buildSocialLoginBody(activity,
                value1, value2, value3, value4, value5, value6, value7), null);
        apiCallHandler.callApi(activity, response, call, true);
    }
}
