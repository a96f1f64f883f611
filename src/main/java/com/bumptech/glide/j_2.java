package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

/** Request builder: a chainable image request that hands every step to Glide's RequestBuilder. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class j_2 {
    /** The Glide facade. */
    public final b_2 glide;
    /** The manager that started this request. */
    public final l_2 requestManager;
    /** The context of the request. */
    public final Context context;
    /** Glide's builder this request hands on to. */
    public RequestBuilder<Object> builder;

    public j_2(b_2 glide, l_2 requestManager, Class cls, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
        RequestManager manager = requestManager.e;
        if (cls == Bitmap.class) {
            builder = (RequestBuilder) manager.asBitmap();
        } else if (cls == Drawable.class) {
            builder = (RequestBuilder) manager.asDrawable();
        } else {
            builder = (RequestBuilder) manager.as(cls);
        }
    }

    /** Scales the image to fill the view, cropping the excess (centerCrop). */
    public j_2 c() {
        builder = builder.centerCrop();
        return this;
    }

    /** Drawable shown when the load fails (error). */
    public j_2 h(Drawable drawable) {
        builder = builder.error(drawable);
        return this;
    }

    /** Drawable shown while loading (placeholder). */
    public j_2 q(Drawable drawable) {
        builder = builder.placeholder(drawable);
        return this;
    }

    /** Resource shown while loading (placeholder). */
    public j_2 p(int resourceId) {
        return placeholder(resourceId);
    }

    /** Resource shown while loading. */
    public j_2 placeholder(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    /** Fixed target size in pixels (override). */
    public j_2 o(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    /** Load priority. */
    public j_2 r(Priority priority) {
        builder = builder.priority(priority);
        return this;
    }

    /** Loads into the image view, cancelling any earlier load there (into). */
    public ViewTarget<ImageView, Object> H(ImageView view) {
        return builder.into(view);
    }

    /** Loads a drawable. */
    public j_2 I(Drawable drawable) {
        builder = builder.load(drawable);
        return this;
    }

    /** Loads a Uri. */
    public j_2 J(Uri uri) {
        return N(uri);
    }

    /** Loads a resource id. */
    public j_2 K(Integer resourceId) {
        builder = builder.load(resourceId);
        return this;
    }

    /** Loads any model. */
    public j_2 L(Object model) {
        return N(model);
    }

    /** Loads a URL or path string. */
    public j_2 M(String string) {
        return N(string);
    }

    /** Sets the model to load. */
    public j_2 N(Object model) {
        builder = builder.load(model);
        return this;
    }

    /** Transition used when the image appears. */
    public j_2 P(m_2 transitionOptions) {
        builder = builder.transition(transitionOptions.toGlide());
        return this;
    }
}
