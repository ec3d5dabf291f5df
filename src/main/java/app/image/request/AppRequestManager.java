package app.image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import d.d.a.i_2;
import d.d.a.j_2;
import d.d.a.o.h_2;
import d.d.a.o.m_2;
import d.d.a.r.e_2;

/**
 * The casts below throw ClassCastException unless the parent's builders come from l, which creates
 * AppRequestBuilder.
 */
public class AppRequestManager extends j_2 {
    public AppRequestManager(d.d.a.c_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public i_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public i_2 n() {
        return (AppRequestBuilder) super.n();
    }

    /**
     * Same as r(string), returned typed with a Drawable argument.
     */
    public AppRequestBuilder<Drawable> loadDrawable(String string) {
        i_2 builder = n();
        builder.R(string);
        return (AppRequestBuilder) builder;
    }

    @Override
    public i_2 o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public i_2 q(Uri uri) {
        i_2 builder = n();
        builder.P(uri);
        return (AppRequestBuilder) builder;
    }

    @Override
    public i_2 r(String string) {
        i_2 builder = n();
        builder.R(string);
        return (AppRequestBuilder) builder;
    }

    @Override
    public i_2 l(Class resourceClass) {
        // d_4 and e are passed as the builder's glide and context arguments.
        return new AppRequestBuilder<>(d_4, this, resourceClass, e);
    }

    /**
     * Plain e_2 options are first copied into a new AppRequestOptions, so the parent receives this
     * subclass.
     */
    @Override
    public void u(e_2 requestOptions) {
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().applyRequestOptions(requestOptions);
        }

        super.u(requestOptions);
    }
}
