package app.image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import d.d.a.g_2;
import d.d.a.i_2;
import d.d.a.j_2;
import d.d.a.n.f_2;
import d.d.a.n.l_2;
import d.d.a.n.n.k_2;
import d.d.a.n.p.c.m_2;

import java.util.ArrayList;

/**
 * Overrides cast the parent's result to AppRequestBuilder, so chained calls keep this type.
 * TranscodeType is not passed to i_2, so these casts are unchecked for it.
 */
public class AppRequestBuilder<TranscodeType> extends i_2 implements Cloneable {

    public AppRequestBuilder(d.d.a.c_2 glide, j_2 requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    /**
     * overrideSize is s under a readable name, with the same width and height meaning.
     */
    public AppRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.s(width, height);
    }

    public AppRequestBuilder<TranscodeType> applyRequestOptions(d.d.a.r.a_2<?> other) {
        return (AppRequestBuilder<TranscodeType>) super.I_2(other);
    }

    /**
     * Accepts 0 to 1 inclusive: 0.5 passes, while 1.5 or -0.1 throw IllegalArgumentException.
     */
    public AppRequestBuilder<TranscodeType> setSizeMultiplier( float sizeMultiplier ) {
        if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }

        I = sizeMultiplier;

        return this;
    }

    /**
     * Returns c() cast to this type rather than a new builder.
     */
    public AppRequestBuilder<TranscodeType> lockBuilder() {
        return ((AppRequestBuilder<TranscodeType>) c());
    }

    @Override
    public AppRequestBuilder<TranscodeType> u(Drawable errorDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.u(errorDrawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j( Drawable placeholderDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.j(placeholderDrawable);
    }

    /**
     * Covariant clone; d_5 below routes to it, so both copy paths give the same result.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Forwards to I_2, not super.a, so both merge entry points behave alike.
     */
    @Override
    public d.d.a.r.a_2 a(d.d.a.r.a_2 options) {
        return (AppRequestBuilder<TranscodeType>) super.I_2(options);
    }

    @Override
    public d.d.a.r.a_2 d_5() {
        return clone();
    }

    @Override
    public i_2 I_2(d.d.a.r.a_2 options) {
        return (AppRequestBuilder<TranscodeType>) super.I_2(options);
    }

    // Stores the model to load and marks it as set.
    @Override
    public i_2 P(Uri uri) {
        G = uri;
        K = true;
        return this;
    }

    /**
     * Same as P for any model object; the last model set replaces earlier ones.
     */
    @Override
    public i_2 Q(Object model) {
        G = model;
        K = true;
        return this;
    }

    /**
     * Same as P for a string model.
     */
    @Override
    public i_2 R(String string) {
        G = string;
        K = true;
        return this;
    }

    /**
     * Null listeners are ignored; the list is created on the first add and keeps insertion order
     * and duplicates.
     */
    @Override
    public i_2 H(d.d.a.r.d_2 listener) {
        if (listener != null) {
            if (H == null) {
                H = new ArrayList<>();
            }
            H.add(listener);
        }
        return this;
    }

    @Override
    public d.d.a.r.a_2 A(boolean skipCache) {
        return (AppRequestBuilder<TranscodeType>) super.A(skipCache);
    }

    @Override
    public d.d.a.r.a_2 G(boolean useAnimation) {
        return (AppRequestBuilder<TranscodeType>) super.G(useAnimation);
    }

    /**
     * Like AppRequestOptions.B, goes straight to C(transformation, true).
     */
    @Override
    public d.d.a.r.a_2 B(l_2 transformation) {
        return (AppRequestBuilder<TranscodeType>) C(transformation, true);
    }

    @Override
    public d.d.a.r.a_2 e(Class clazz) {
        return (AppRequestBuilder<TranscodeType>) super.e(clazz);
    }

    @Override
    public d.d.a.r.a_2 g(k_2 diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.g(diskCacheStrategy);
    }

    @Override
    public d.d.a.r.a_2 h(m_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public d.d.a.r.a_2 i( int placeholderResourceId) {
        return (AppRequestBuilder<TranscodeType>) super.i(placeholderResourceId);
    }

    @Override
    public d.d.a.r.a_2 o() {
        return (AppRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    public d.d.a.r.a_2 p() {
        return (AppRequestBuilder<TranscodeType>) super.p();
    }

    @Override
    public d.d.a.r.a_2 q() {
        return (AppRequestBuilder<TranscodeType>) super.q();
    }

    @Override
    public d.d.a.r.a_2 s(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.s(width, height);
    }

    @Override
    public d.d.a.r.a_2 t(int errorId) {
        return (AppRequestBuilder<TranscodeType>) super.t(errorId);
    }

    @Override
    public d.d.a.r.a_2 v(g_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.v(priority);
    }

    @Override
    public d.d.a.r.a_2 x(d.d.a.n.g_2 option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.x(option, value);
    }

    @Override
    public d.d.a.r.a_2 y(f_2 signature) {
        return (AppRequestBuilder<TranscodeType>) super.y(signature);
    }

    @Override
    public d.d.a.r.a_2 z(float multiplier) {
        return (AppRequestBuilder<TranscodeType>) super.z(multiplier);
    }
}
