/*
 * Glide target that completes a social login once the profile image load ends. When the bitmap
 * arrives, FileUtils.saveBitmap writes it to a file, which is wrapped as a multipart part named
 * photo and sent with the login body built from the task's seven values. If the load fails, the
 * same request is sent with no file part. Either way the task's response callback gets the result,
 * so the login goes ahead whether or not the image loads.
 */
package app.card.actions2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.rest.RestClient;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import okhttp3.MultipartBody;
import retrofit2.Call;
import app.util.file.FileUtils;
import com.QUASATEC.WeCards.api.APICallHandler.Response;
import com.QUASATEC.WeCards.api.ApiInterface;

public class SocialLoginImageTarget extends CustomTarget {

    public final SocialLoginTask task;

    public SocialLoginImageTarget(SocialLoginTask task) {
        this.task = task;
    }

    /**
     * Nothing needs releasing, since the bitmap is used only within onResourceReady.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {}

    @Override
    public void onResourceReady(Object loadedImage, Transition transition) {
        Bitmap bitmap = (Bitmap) loadedImage;
        String imagePath =
                FileUtils.saveBitmap(task.activity, bitmap, true).getAbsolutePath();
        MultipartBody.Part filePart = CardUtils.createFilePart(imagePath, "photo");

        RestClient apiCallHandler = new RestClient();
        ApiInterface apiInterface = RestClient.getApiInterface();
        Call<Response> call = apiInterface.socialLogin(CardUtils.buildSocialLoginBody(
                task.activity, task.value1, task.value2, task.value3, task.value4, task.value5,
                task.value6, task.value7), filePart);

        apiCallHandler.callApi(task.activity, task.response, call, true);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {

        RestClient apiCallHandler = new RestClient();
        Call<Response> call = RestClient.getApiInterface().socialLogin(CardUtils.buildSocialLoginBody(
                task.activity, task.value1, task.value2, task.value3, task.value4, task.value5,
                task.value6, task.value7), null);

        apiCallHandler.callApi(task.activity, task.response, call, true);
    }
}
