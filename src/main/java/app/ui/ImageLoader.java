package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads of uri into target at the requested override size, with high priority for a and b.
 */
public class ImageLoader implements d.c0.a.c.a_2 {

    @Override
    public void a(Context context, int overrideWidth, int overrideHeight, ImageView target, Uri uri) {
        Glide.with(context).o()
                .load(uri)
                .apply(new RequestOptions().override(overrideWidth, overrideHeight).priority(Priority.HIGH).k())
                .into(target);
    }

    @Override
    public void b(Context context, int overrideWidth, int overrideHeight, ImageView target, Uri uri) {
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(overrideWidth, overrideHeight).priority(Priority.HIGH).k())
                .into(target);
    }

    @Override
    public void c(Context context, int overrideSize, Drawable placeholder, ImageView target, Uri uri) {
        // c passes straight through to d with the same arguments.
        d(context, overrideSize, placeholder, target, uri);
    }

    @Override
    public void d(Context context, int overrideSize, Drawable placeholder, ImageView target, Uri uri) {
        // overrideSize is used for both width and height.
        Glide.with(context).m()
                .load(uri)
                .apply(new RequestOptions().override(overrideSize, overrideSize).u(placeholder).c())
                .into(target);
    }

}
