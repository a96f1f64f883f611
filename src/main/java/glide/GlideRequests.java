/*
 * Request manager subclass whose factory a builds a GlideRequestBuilder for a requested resource
 * class, passing in this manager. The load overrides cast the superclass result to
 * GlideRequestBuilder, and k builds through a directly. t makes sure the options handed to the
 * superclass are GlideOptions. defaultRequest, loadResource and loadObject are typed shortcuts for
 * d, o and p.
 */
package glide;

import Q1.o_2;

import T1.g_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.j_2;
import com.bumptech.glide.l_2;

public final class GlideRequests extends l_2 {
    public GlideRequests(com.bumptech.glide.Glide glide, Q1.g_2 lifecycle, o_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final j_2 a(Class cls) {
        // The new builder gets the inherited c and d along with this manager as its requestManager
        // argument.
        return new GlideRequestBuilder(c, this, cls, d);
    }

    @Override
    public final j_2 d() {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.d();
        return glideRequestBuilder;
    }

    @Override
    public final j_2 k() {
        // Builds through a with Drawable.class rather than calling super.k.
        return (GlideRequestBuilder) a(Drawable.class);
    }

    @Override
    public final j_2 m(Drawable drawable) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.m(drawable);
        return glideRequestBuilder;
    }

    @Override
    public final j_2 n(Uri uri) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.n(uri);
        return glideRequestBuilder;
    }

    @Override
    public final j_2 o(Integer num) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.o(num);
        return glideRequestBuilder;
    }

    @Override
    public final j_2 p(Object obj) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.p(obj);
        return glideRequestBuilder;
    }

    @Override
    public final j_2 q(String str) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.q(str);
        return glideRequestBuilder;
    }

    @Override
    public final void t(g_2 options) {
        // GlideOptions pass through unchanged. Any other g_2 is applied to a fresh GlideOptions
        // first, so the casts in GlideOptions hold for later chains.
        if (options instanceof GlideOptions) {
            super.t(options);
        } else {
            super.t(new GlideOptions().apply(options));
        }
    }

    public final GlideRequestBuilder defaultRequest() {
        return (GlideRequestBuilder) super.d();
    }

    public final GlideRequestBuilder loadResource(Integer num) {
        return (GlideRequestBuilder) super.o(num);
    }

    public final GlideRequestBuilder loadObject(Object obj) {
        return (GlideRequestBuilder) super.p(obj);
    }
}
