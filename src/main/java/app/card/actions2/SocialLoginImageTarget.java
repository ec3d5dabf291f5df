package app.card.actions2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.rest.RestClient;
import app.util.file.FileUtils;
import com.QUASATEC.WeCards.api.APICallHandler.Response;
import com.QUASATEC.WeCards.api.ApiInterface;

public class SocialLoginImageTarget extends d.d.a.r.i.c_2 {

    public final SocialLoginTask task;

    public SocialLoginImageTarget(SocialLoginTask task) {
        this.task = task;
    }

    @Override
    public void i(Drawable placeholder) {}

    @Override
    public void c(Object loadedImage, d.d.a.r.j.b_2 transition) {
        Bitmap bitmap = (Bitmap) loadedImage;
        String imagePath =
                FileUtils.saveBitmap(task.activity, bitmap, true).getAbsolutePath();
        i.y.b_2 filePart = CardUtils.createFilePart(imagePath, "photo");

        RestClient apiCallHandler = new RestClient();
        ApiInterface apiInterface = RestClient.getApiInterface();
        l.b_2<Response> call = apiInterface.socialLogin(CardUtils.buildSocialLoginBody(
                task.activity, task.value1, task.value2, task.value3, task.value4, task.value5,
                task.value6, task.value7), filePart);

        apiCallHandler.callApi(task.activity, task.response, call, true);
    }

    @Override
    public void e(Drawable errorDrawable) {

        RestClient apiCallHandler = new RestClient();
        l.b_2<Response> call = RestClient.getApiInterface().socialLogin(CardUtils.buildSocialLoginBody(
                task.activity, task.value1, task.value2, task.value3, task.value4, task.value5,
                task.value6, task.value7), null);

        apiCallHandler.callApi(task.activity, task.response, call, true);
    }
}
