/*
 * Glide RequestOptions subclass whose option methods return AppRequestOptions, so a chain of
 * settings keeps this type from start to end. Each override forwards to the parent and casts, and
 * the cast holds as long as the parent returns this object or a copy of it.
 * AppRequestManager.setRequestOptions copies any plain RequestOptions into a new instance through
 * applyRequestOptions, so options stored on the manager are of this class.
 */
package app.image.request;

import android.graphics.drawable.Drawable;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Has no fields of its own; all option state lives in the parent, so copying and cloning need
 * nothing extra here.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * The transformation is required (transform(transformation, true)).
     */
    @Override
    public AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * Typed entry point that AppRequestManager.setRequestOptions uses to copy plain options into this class.
     */
    public AppRequestOptions applyRequestOptions(BaseRequestOptions<?> other) {
        // Calls super.apply rather than the apply override below; both give the same result.
        return (AppRequestOptions) super.apply(other);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean skipCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipCache);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean useAnimation) {
        return (AppRequestOptions) super.useAnimationPool(useAnimation);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions)super.apply(options);
    }

    @Override
    public AppRequestOptions autoClone() {
        // In Glide, autoClone locks the options and makes later changes work on a copy, so chained
        // calls after this must use the returned value.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public AppRequestOptions clone() {
        // The parent's clone keeps the runtime class, so the copy is an AppRequestOptions and the
        // cast succeeds.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> clazz) {
        return (AppRequestOptions) super.decode(clazz);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions error(int placeholderResourceId) {
        return (AppRequestOptions) super.error(placeholderResourceId);
    }

    @Override
    public AppRequestOptions error(Drawable placeholderDrawable) {
        return (AppRequestOptions) super.error(placeholderDrawable);
    }

    @Override
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    /**
     * Locks the options against further changes.
     */
    @Override
    public AppRequestOptions lock() {
        // After lock, Glide throws on further setter calls unless autoClone was used, so build any
        // variant from a clone.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions placeholder(int errorId) {
        return (AppRequestOptions) super.placeholder(errorId);
    }

    @Override
    public AppRequestOptions placeholder(Drawable errorDrawable) {
        return (AppRequestOptions) super.placeholder(errorDrawable);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        // Y binds the value to the Option's type, so an Option<Boolean> accepts only a Boolean.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float multiplier) {
        // No range check is done here, unlike AppRequestBuilder.setSizeMultiplier.
        return (AppRequestOptions) super.sizeMultiplier(multiplier);
    }

}
