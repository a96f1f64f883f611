/*
 * Subclass of g_2 that re-types chained option calls: most overrides call the superclass version
 * and cast the result to GlideOptions, so a caller keeps this type through a chain. A few methods
 * do not delegate to the matching super method. g goes through this class's own t, j sets a field
 * and returns this, and z calls w. Each cast throws ClassCastException if the superclass ever
 * returns an object of another class.
 */
package glide;

import D1.l_2;

import K1.h_2;
import K1.m_2;

import T1.g_2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

public final class GlideOptions extends g_2 {
    @Override
    public final T1.a_2 A() {
        GlideOptions glideOptions = (GlideOptions) super.A();
        return glideOptions;
    }

    /**
     * GlideRequests.t calls this on a fresh GlideOptions to turn options of another class into
     * this type; the cast holds only while super.a returns this class.
     */
    public final GlideOptions apply(g_2 options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public final T1.a_2 a(T1.a_2 options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public final T1.a_2 b() {
        return (GlideOptions) super.b();
    }

    /**
     * clone goes through the superclass d_4, the same path as the d_4 override below.
     */
    @Override
    public final Object clone() {
        return (GlideOptions) super.d_4();
    }

    @Override
    public final T1.a_2 d_4() {
        return (GlideOptions) super.d_4();
    }

    @Override
    public final T1.a_2 e(Class cls) {
        return (GlideOptions) super.e(cls);
    }

    @Override
    public final T1.a_2 f(l_2 strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    public final T1.a_2 g(m_2 mode) {
        // Calls t on this object rather than on super, so the t override below runs with the
        // static field g of m_2 as the option and mode as its value.
        return (GlideOptions) t(m_2.g, mode);
    }

    @Override
    public final T1.a_2 h(Drawable drawable) {
        return (GlideOptions) super.h(drawable);
    }

    @Override
    public final T1.a_2 j() {
        // Sets the inherited field B and returns this same instance without calling the
        // superclass.
        B = true;
        return this;
    }

    @Override
    public final T1.a_2 k() {
        return (GlideOptions) super.k();
    }

    @Override
    public final T1.a_2 l() {
        return (GlideOptions) super.l();
    }

    @Override
    public final T1.a_2 m() {
        return (GlideOptions) super.m();
    }

    @Override
    public final T1.a_2 o(int width, int height) {
        return (GlideOptions) super.o(width, height);
    }

    @Override
    public final T1.a_2 p(int resourceId) {
        return (GlideOptions) super.p(resourceId);
    }

    @Override
    public final T1.a_2 q(Drawable drawable) {
        return (GlideOptions) super.q(drawable);
    }

    @Override
    public final T1.a_2 r(Priority priority) {
        return (GlideOptions) super.r(priority);
    }

    @Override
    public final T1.a_2 t(B1.g_2 option, Object obj) {
        return (GlideOptions) super.t(option, obj);
    }

    @Override
    public final T1.a_2 u(B1.d_2 key) {
        return (GlideOptions) super.u(key);
    }

    @Override
    public final T1.a_2 v() {
        return (GlideOptions) super.v();
    }

    @Override
    public final T1.a_2 z(h_2 transformation) {
        // Routes to the inherited w with true rather than to the superclass z.
        return (GlideOptions) w(transformation, true);
    }
}
