/*
 * A RequestManager subclass that starts j_2 requests: a builds one for any decode class, d and k
 * pick Bitmap and Drawable, and the loading shortcuts all start from a drawable request. The
 * fields c and glide hold the same Glide, d and context hold the same Context, and e is this
 * manager itself.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/** Request manager: a Glide RequestManager that starts typed requests (j_2). */
public class l_2 extends RequestManager {
    /** The Glide this manager belongs to. */
    public final Glide c;
    /** The context requests are made for. */
    public final Context d;
    /** This manager as Glide's RequestManager. */
    public final RequestManager e;
    /** The Glide (same as c). */
    public final Glide glide;
    /** The context requests are made for (same as d). */
    public final Context context;

    public l_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.c = glide;
        this.d = context;
        this.e = this;
        this.glide = glide;
        this.context = context;
    }

    /** A request that decodes to the given class (as). */
    public j_2 a(Class cls) {
        // Every request gets this manager together with its stored Glide and Context, so all of
        // its requests share them.
        return new j_2(c, this, cls, d);
    }

    /** A bitmap request (asBitmap). */
    public j_2 d() {
        return a(Bitmap.class);
    }

    /** A drawable request (asDrawable). */
    public j_2 k() {
        return a(Drawable.class);
    }

    /** Loads a drawable. */
    public j_2 m(Drawable drawable) {
        // These shortcuts always decode to Drawable; start from d() when a bitmap is wanted.
        return k().I(drawable);
    }

    /** Loads a Uri. */
    public j_2 n(Uri uri) {
        return k().J(uri);
    }

    /** Loads a resource id. */
    public j_2 o(Integer resourceId) {
        return k().K(resourceId);
    }

    /** Loads any model Glide has a loader for. */
    public j_2 p(Object model) {
        return k().L(model);
    }

    /** Loads a URL or path string. */
    public j_2 q(String string) {
        return k().M(string);
    }

    /** Sets the default options of this manager's requests (setRequestOptions). */
    public void t(T1.g_2 options) {
        // The options object must hold a RequestOptions in glideOptions, or the cast throws
        // ClassCastException.
        setRequestOptions((RequestOptions) options.glideOptions);
    }
}
