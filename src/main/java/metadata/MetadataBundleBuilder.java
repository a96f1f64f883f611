/*
 * One class serves several roles, and the constructor chooses which by its arguments. With mode 2,
 * a ClipData owner and API 31 or later, it wraps a platform ContentInfo.Builder and forwards e,
 * setExtras and build to it. As a Glide TransitionFactory it returns a 300 ms drawable cross-fade
 * that it creates on first use. It also gathers bitmaps in a Bundle and holds a root layout and an
 * image view for the player screen. The nested Api31 class keeps every ContentInfo reference out
 * of code that runs on older releases, which is why contentBuilder is typed Object.
 */
package metadata;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.d_2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Shared holder of the obfuscated build, picked by mode: a platform ContentInfo builder (mode 2, ClipData target),
 * a Glide 300 ms cross-fade factory (mode 3), an owner reference (the sorting sheet), a media-metadata bundle
 * builder, and the player screen's view binding.
 */
public final class MetadataBundleBuilder implements d_2, TransitionFactory<Object> {
    /**
     * Read only by the constructor and by the error message in build().
     */
    public final int mode;
    /** The object this was made for: the ClipData in mode 2, the sorting sheet for sorting rows. */
    public final Object owner;
    /** Media-metadata values collected by put. */
    public final Bundle bundle = new Bundle();
    /** Player screen binding: its root and the arrow-down button. */
    public ConstraintLayout rootView;
    public ImageView arrowDown;
    /**
     * Stays null unless mode is 2, the owner is a ClipData and the SDK is 31 or later. While it is
     * null, e and setExtras do nothing and build() throws.
     */
    private Object contentBuilder;
    private DrawableCrossFadeFactory crossFade;

    public MetadataBundleBuilder(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
        // For example, mode 2 with a ClipData on API 30 leaves contentBuilder null.
        if (mode == 2 && owner instanceof ClipData && Build.VERSION.SDK_INT >= 31) {
            contentBuilder = Api31.newBuilder((ClipData) owner);
        }
    }

    public MetadataBundleBuilder(ConstraintLayout rootView, ImageView arrowDown) {
        // Passes the root view as owner with mode 0, so a binding never gets a content builder.
        this(rootView, 0);
        this.rootView = rootView;
        this.arrowDown = arrowDown;
    }

    /** The player screen's back arrow, under the name PlayerFragment reads. */
    public ImageView getImgBack() {
        return arrowDown;
    }

    /** The binding's root view. */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Adds a bitmap (album art) to the metadata bundle. */
    public void put(String key, Bitmap value) {
        bundle.putParcelable(key, value);
    }

    @Override
    public void e(Uri linkUri) {
        if (contentBuilder != null) {
            Api31.setLinkUri(contentBuilder, linkUri);
        }
    }

    @Override
    public void setExtras(Bundle extras) {
        if (contentBuilder != null) {
            Api31.setExtras(contentBuilder, extras);
        }
    }

    @Override
    public ContentInfoCompat build() {
        // The message names the mode, for example "Not a content-info builder (mode 0)".
        if (contentBuilder == null) {
            throw new IllegalStateException("Not a content-info builder (mode " + mode + ")");
        }
        return Api31.build(contentBuilder);
    }

    /** Cross-fades drawables in 300 ms; other resources appear without animation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Transition<Object> build(DataSource dataSource, boolean isFirstResource) {
        // Created on the first call and reused for every later request.
        if (crossFade == null) {
            crossFade = new DrawableCrossFadeFactory.Builder(300).build();
        }
        Transition drawableTransition = crossFade.build(dataSource, isFirstResource);
        // A null from the cross-fade factory is replaced by NoTransition, so callers never receive
        // null.
        return drawableTransition != null ? drawableTransition : NoTransition.get();
    }

    @RequiresApi(31)
    private static final class Api31 {
        static Object newBuilder(ClipData clip) {
            // Every payload is tagged as coming from an input method.
            return new ContentInfo.Builder(clip, ContentInfo.SOURCE_INPUT_METHOD);
        }

        static void setLinkUri(Object builder, Uri uri) {
            ((ContentInfo.Builder) builder).setLinkUri(uri);
        }

        static void setExtras(Object builder, Bundle extras) {
            ((ContentInfo.Builder) builder).setExtras(extras);
        }

        static ContentInfoCompat build(Object builder) {
            // Wraps the platform ContentInfo in the androidx compat type that the build()
            // signature returns.
            return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) builder).build());
        }
    }
}
