package app.image.request;

import android.graphics.drawable.Drawable;

import d.d.a.g_2;
import d.d.a.n.f_2;
import d.d.a.n.l_2;
import d.d.a.n.n.k_2;
import d.d.a.n.p.c.m_2;
import d.d.a.r.e_2;

/**
 * Each override calls the parent and casts the result to AppRequestOptions, so chained calls keep
 * this type; the cast throws ClassCastException if the parent returns another type.
 */
public final class AppRequestOptions extends e_2 implements Cloneable {

    /**
     * Goes straight to C(transformation, true) instead of super.B.
     */
    @Override
    public d.d.a.r.a_2 B(l_2 transformation) {
        return (AppRequestOptions) C(transformation, true);
    }

    /**
     * Typed entry point that AppRequestManager.u uses to copy plain e_2 options into this class.
     */
    public AppRequestOptions applyRequestOptions(d.d.a.r.a_2<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public d.d.a.r.a_2 A(boolean skipCache) {
        return (AppRequestOptions) super.A(skipCache);
    }

    @Override
    public d.d.a.r.a_2 G(boolean useAnimation) {
        return (AppRequestOptions) super.G(useAnimation);
    }

    @Override
    public d.d.a.r.a_2 a(d.d.a.r.a_2 options) {
        return (AppRequestOptions)super.a(options);
    }

    @Override
    public d.d.a.r.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public d.d.a.r.a_2 c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * clone delegates to d_5 rather than Object.clone; d_5 declares no checked exception, so
     * CloneNotSupportedException is never thrown from here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public d.d.a.r.a_2 d_5() {
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public d.d.a.r.a_2 e(Class clazz) {
        return (AppRequestOptions) super.e(clazz);
    }

    @Override
    public d.d.a.r.a_2 g(k_2 diskCacheStrategy) {
        return (AppRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    public d.d.a.r.a_2 h(m_2 strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override
    public d.d.a.r.a_2 i(int placeholderResourceId) {
        return (AppRequestOptions) super.i(placeholderResourceId);
    }

    @Override
    public d.d.a.r.a_2 j(Drawable placeholderDrawable) {
        return (AppRequestOptions) super.j(placeholderDrawable);
    }

    @Override
    public d.d.a.r.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    /**
     * Unlike the other overrides, n sets field u and returns this without calling super.n.
     */
    @Override
    public d.d.a.r.a_2 n() {
        u = true;
        return this;
    }

    @Override
    public d.d.a.r.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public d.d.a.r.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public d.d.a.r.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public d.d.a.r.a_2 s(int width, int height) {
        return (AppRequestOptions) super.s(width, height);
    }

    @Override
    public d.d.a.r.a_2 t(int errorId) {
        return (AppRequestOptions) super.t(errorId);
    }

    @Override
    public d.d.a.r.a_2 u(Drawable errorDrawable) {
        return (AppRequestOptions) super.u(errorDrawable);
    }

    @Override
    public d.d.a.r.a_2 v(g_2 priority) {
        return (AppRequestOptions) super.v(priority);
    }

    @Override
    public d.d.a.r.a_2 x(d.d.a.n.g_2 option, Object value) {
        return (AppRequestOptions) super.x(option, value);
    }

    @Override
    public d.d.a.r.a_2 y(f_2 signature) {
        return (AppRequestOptions) super.y(signature);
    }

    @Override
    public d.d.a.r.a_2 z(float multiplier) {
        return (AppRequestOptions) super.z(multiplier);
    }

}
