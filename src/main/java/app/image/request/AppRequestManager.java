/*
 * Glide RequestManager whose builders are AppRequestBuilder instances: as(Class) builds them, and
 * the as-variants and load shortcuts recast what the parent returns. The load shortcuts create a
 * drawable builder, set the model on it, and return that same builder. Option sets given to
 * setRequestOptions reach the parent as AppRequestOptions.
 */
package app.image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The casts below throw ClassCastException unless the parent's builders come from as(Class), which creates
 * AppRequestBuilder.
 */
public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    /**
     * Same as load(string), returned typed with a Drawable argument.
     */
    public AppRequestBuilder<Drawable> loadDrawable(String string) {
        RequestBuilder builder = asDrawable();
        builder.load(string);
        return (AppRequestBuilder) builder;
    }

    @Override
    public RequestBuilder asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        // The value that load returns is not used; the model is set on builder, and builder itself
        // is returned.
        RequestBuilder builder = asDrawable();
        builder.load(uri);
        return (AppRequestBuilder) builder;
    }

    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        RequestBuilder builder = asDrawable();
        builder.load(string);
        return (AppRequestBuilder) builder;
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // glide and context are fields of the parent, and the new builder is bound to this
        // manager.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * Plain options are first copied into a new AppRequestOptions, so the parent receives this
     * subclass.
     */
    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        if (!(requestOptions instanceof AppRequestOptions)) {
            // For example, a plain RequestOptions with fitCenter set becomes a fresh
            // AppRequestOptions that carries fitCenter, while an AppRequestOptions is passed on as
            // the same object.
            requestOptions = new AppRequestOptions().applyRequestOptions(requestOptions);
        }

        super.setRequestOptions(requestOptions);
    }
}
