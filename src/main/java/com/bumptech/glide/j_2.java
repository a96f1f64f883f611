/*
 * Wraps Glide's RequestBuilder in a T1.a_2 whose glideOptions field holds the builder. l_2 creates
 * a j_2 for a decode class. Each chaining method takes the object editable() returns and stores in
 * its glideOptions the builder Glide hands back. H finally calls into on the current builder.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Request builder: a chainable image request (a T1.a_2 of options) whose options object is Glide's
 * own RequestBuilder, so every step and the final into() hand on to Glide.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class j_2 extends T1.a_2 {
    /** The Glide. */
    public final Glide glide;
    /** The manager that started this request. */
    public final l_2 requestManager;
    /** The context of the request. */
    public final Context context;

    public j_2(Glide glide, l_2 requestManager, Class cls, Context context) {
        // builderFor is static and takes the manager as an argument because no instance field can
        // be used before the super call completes.
        super(builderFor(requestManager, cls));
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    private static RequestBuilder builderFor(RequestManager manager, Class cls) {
        // Classes are compared by identity, so a subclass such as BitmapDrawable goes to as(cls),
        // not to asDrawable.
        if (cls == Bitmap.class) {
            return manager.asBitmap();
        }
        if (cls == Drawable.class) {
            return manager.asDrawable();
        }
        return manager.as(cls);
    }

    /** Glide's request builder behind this request. */
    public final RequestBuilder<Object> builder() {
        // The cast holds as long as glideOptions is a RequestBuilder, which the constructor and
        // every setter here keep true.
        return (RequestBuilder<Object>) glideOptions;
    }

    /** Adds a listener told when the load fails or is ready (addListener). */
    public j_2 B(RequestListener listener) {
        j_2 target = (j_2) editable();
        // Callers must keep using the returned object, because the chain continues on it and it
        // need not be this one.
        target.glideOptions = target.builder().addListener(listener);
        return target;
    }

    /** Applies a set of options (apply). */
    public j_2 C_3(T1.a_2 options) {
        j_2 target = (j_2) editable();
        // Only options.glideOptions is read from the argument.
        target.glideOptions = target.builder().apply(options.glideOptions);
        return target;
    }

    /** An unlocked copy of this request (clone). */
    public j_2 E_4() {
        return (j_2) copy();
    }

    /** Loads into the image view, cancelling any earlier load there (into). */
    public ViewTarget<ImageView, Object> H(ImageView view) {
        // Uses this object's builder directly, without editable(), since into starts the load
        // instead of changing options.
        return builder().into(view);
    }

    /** Loads a drawable. */
    public j_2 I(Drawable drawable) {
        j_2 target = (j_2) editable();
        target.glideOptions = target.builder().load(drawable);
        return target;
    }

    /** Loads a Uri. */
    public j_2 J(Uri uri) {
        return N(uri);
    }

    /** Loads a resource id. */
    public j_2 K(Integer resourceId) {
        j_2 target = (j_2) editable();
        target.glideOptions = target.builder().load(resourceId);
        return target;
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
        j_2 target = (j_2) editable();
        // Because builder() is typed RequestBuilder<Object>, this compiles to load(Object) even
        // for a String or Uri, so J, L and M all reach Glide's generic load overload.
        target.glideOptions = target.builder().load(model);
        return target;
    }

    /** Transition used when the image appears. */
    public j_2 P(TransitionOptions transitionOptions) {
        j_2 target = (j_2) editable();
        target.glideOptions = target.builder().transition(transitionOptions);
        return target;
    }
}
