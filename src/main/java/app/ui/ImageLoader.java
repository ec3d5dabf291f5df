/*
 * Image engine for the media picker library that hands every load to Glide. Full images and GIFs
 * load at the requested override size, with high priority and fit-center scaling. Thumbnails load
 * as bitmaps into a square of the given size, center-cropped, showing the supplied placeholder
 * until they are ready.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class ImageLoader implements ImageEngine {

    @Override
    public void loadGifImage(Context context, int overrideWidth, int overrideHeight, ImageView target, Uri uri) {
        Glide.with(context).asGif()
                .load(uri)
                .apply(new RequestOptions().override(overrideWidth, overrideHeight).priority(Priority.HIGH).fitCenter())
                .into(target);
    }

    @Override
    public void loadImage(Context context, int overrideWidth, int overrideHeight, ImageView target, Uri uri) {
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(overrideWidth, overrideHeight).priority(Priority.HIGH).fitCenter())
                .into(target);
    }

    @Override
    public void loadGifThumbnail(Context context, int overrideSize, Drawable placeholder, ImageView target, Uri uri) {
        // GIF thumbnails reuse the bitmap path, and asBitmap makes Glide decode only a still
        // frame, so thumbnails never animate.
        loadThumbnail(context, overrideSize, placeholder, target, uri);
    }

    @Override
    public void loadThumbnail(Context context, int overrideSize, Drawable placeholder, ImageView target, Uri uri) {
        // asBitmap with centerCrop fills the whole square and crops the overflow, unlike the
        // fitCenter used for full images.
        Glide.with(context).asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(overrideSize, overrideSize).placeholder(placeholder).centerCrop())
                .into(target);
    }

}
