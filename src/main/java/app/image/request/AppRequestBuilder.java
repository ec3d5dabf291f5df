/*
 * Wraps Glide's RequestBuilder so that chained option calls hand back an AppRequestBuilder instead
 * of the parent type, which lets app-specific setters and Glide's own setters mix in one chain.
 * Each override forwards to the parent and casts the result, and the cast holds as long as the
 * parent returns this builder or a copy of it. The extra setters are typed aliases that route
 * through those overrides, and some of them run a range check first. Instances are made by
 * AppRequestManager.as(Class), which passes the manager itself as the RequestManager.
 */
package app.image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Overrides cast the parent's result to AppRequestBuilder, so chained calls keep this type.
 * The casts are unchecked for TranscodeType.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Takes the raw resource class that the manager's as(Class) received, for example
     * Drawable.class from asDrawable, and passes all four arguments straight to Glide's
     * constructor.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    /**
     * overrideSize is override under another name, with the same width and height meaning.
     */
    public AppRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * Calls super.apply directly rather than going through the apply override below; both end in
     * the same parent call and give the same result.
     */
    public AppRequestBuilder<TranscodeType> applyRequestOptions(BaseRequestOptions<?> other) {
        return (AppRequestBuilder<TranscodeType>) super.apply(other);
    }

    /**
     * Checks the range before Glide sees the value: 0 and 1 pass as bounds and 0.5 passes, while
     * -0.1 or 1.5 throw IllegalArgumentException and leave the builder unchanged.
     */
    public AppRequestBuilder<TranscodeType> setSizeMultiplier( float sizeMultiplier ) {
        if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }

        // Calls the sizeMultiplier override below, which does the typed cast, so no cast is needed
        // here.
        return sizeMultiplier(sizeMultiplier);
    }

    /**
     * Returns centerCrop() cast to this type rather than a new builder.
     */
    public AppRequestBuilder<TranscodeType> lockBuilder() {
        return ((AppRequestBuilder<TranscodeType>) centerCrop());
    }

    public AppRequestBuilder<TranscodeType> setError(Drawable errorDrawable) {
        // Dispatches to the error(Drawable) override, which supplies the cast to this type.
        return error(errorDrawable);
    }

    public AppRequestBuilder<TranscodeType> setPlaceholder(Drawable placeholderDrawable) {
        // Dispatches to the placeholder(Drawable) override for the typed return.
        return placeholder(placeholderDrawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(Drawable errorDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(errorDrawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error( Drawable placeholderDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.error(placeholderDrawable);
    }

    /**
     * Covariant clone.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The parent's clone keeps the runtime class, so the result is an AppRequestBuilder and
        // the cast succeeds.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    // Stores the model to load and marks it as set.
    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    /**
     * Same as load(Uri) for any model object; the last model set replaces earlier ones.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Same as load(Uri) for a string model.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // Adds to any listeners already set rather than replacing them, and each one is told the
        // load's outcome.
        return (AppRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipCache) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipCache);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimation) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimation);
    }

    /**
     * Like AppRequestOptions.transform, the transformation is required.
     */
    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> clazz) {
        return (AppRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error( int placeholderResourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(placeholderResourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int errorId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(errorId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        // Y ties the value to the Option's type, so an Option<Integer> accepts only an Integer.
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key signature) {
        // Glide makes the signature part of the cache key, so a different key, such as a new
        // version value, makes later loads miss earlier cache entries.
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        // Unlike setSizeMultiplier, this override does no range check of its own, so any bounds
        // are left to Glide.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(multiplier);
    }
}
