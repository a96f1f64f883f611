/*
 * Fluent request options whose setters all follow one pattern: editable picks the instance to
 * change, the matching Glide call is applied to that instance's glideOptions, and that instance is
 * returned. Callers must use the returned object, because with auto-clone on it is a fresh copy
 * and this one stays unchanged. A sets both flags, j sets only the lock, and d_4 clears both on a
 * new instance.
 */
package T1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide BaseRequestOptions under its short name: every option is handed to a real Glide
 * BaseRequestOptions (glideOptions); B is the lock flag, and locked or auto-cloning options behave as in Glide.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 implements Cloneable {
    /** The Glide options every call hands on to (a RequestOptions, or the RequestBuilder for j_2). */
    public BaseRequestOptions glideOptions;
    /** Locked: further changes throw unless auto-clone is on (isLocked). */
    public boolean B;
    /** Changes go to a copy instead of this instance (isAutoCloneEnabled). */
    public boolean autoCloneEnabled;

    public a_2() {
        // Starts from a fresh, empty set of Glide request options.
        this(new RequestOptions());
    }

    // Keeps the given Glide options without copying them.
    protected a_2(BaseRequestOptions glideOptions) {
        this.glideOptions = glideOptions;
    }

    /** The instance a change goes to: a copy when auto-cloning, this when unlocked; throws when locked. */
    protected final a_2 editable() {
        // Auto-clone is checked first, so a locked, auto-cloning object still hands out editable
        // copies instead of throwing. For example, after A(), calling b() returns a new
        // center-crop copy while the original stays locked and unchanged.
        if (autoCloneEnabled) {
            return copy();
        }
        if (B) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return this;
    }

    /** An unlocked copy with its own copy of the Glide options. */
    protected final a_2 copy() {
        try {
            // super.clone copies the fields shallowly, so glideOptions is cloned separately here.
            // Without that, the copy and the original would change one shared Glide object.
            a_2 result = (a_2) super.clone();
            result.glideOptions = glideOptions.clone();
            // A copy always starts unlocked and without auto-clone, whatever the original's flags
            // are.
            result.B = false;
            result.autoCloneEnabled = false;
            return result;
        } catch (CloneNotSupportedException e) {
            // a_2 implements Cloneable, so super.clone does not throw here. The catch only
            // satisfies the checked exception.
            throw new RuntimeException(e);
        }
    }

    /** Turns on auto-clone and locks (autoClone). */
    public a_2 A() {
        // Allowed on an unlocked object or on one that is already auto-cloning. A plain locked
        // object must be cloned first.
        if (B && !autoCloneEnabled) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        autoCloneEnabled = true;
        // Locks after enabling auto-clone, so from now on every change goes to a copy.
        return j();
    }

    /** Copies every option set in other onto these options (apply). */
    public a_2 a(a_2 other) {
        a_2 target = editable();
        // Merges into the target's own options. other is only read.
        target.glideOptions = target.glideOptions.apply(other.glideOptions);
        return target;
    }

    /** Scales to fill the target, cropping the excess (centerCrop). */
    public a_2 b() {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.centerCrop();
        return target;
    }

    /** Scales to fit inside the target without enlarging (centerInside). */
    public a_2 c() {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.centerInside();
        return target;
    }

    /** An unlocked copy of these options (clone). */
    public a_2 d_4() {
        return copy();
    }

    /** The resource class to decode to (decode). */
    public a_2 e(Class cls) {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.decode(cls);
        return target;
    }

    /** The disk cache strategy (diskCacheStrategy). */
    public a_2 f(D1.l_2 strategy) {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.diskCacheStrategy(strategy);
        return target;
    }

    /** The downsampling strategy, stored under K1.m_2.g (downsample). */
    public a_2 g(K1.m_2 strategy) {
        // Goes through t, so the downsampling strategy is stored as a decoder option under Glide's
        // DownsampleStrategy.OPTION rather than through a dedicated call.
        return t(K1.m_2.g, strategy);
    }

    /** Drawable shown when the load fails (error). */
    public a_2 h(Drawable drawable) {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.error(drawable);
        return target;
    }

    /** Locks these options against change (lock). */
    public a_2 j() {
        // Sets only the flag and never copies. The Glide options underneath are left as they are.
        B = true;
        return this;
    }

    /** Center-crop applied only to types it can transform (optionalCenterCrop). */
    public a_2 k() {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.optionalCenterCrop();
        return target;
    }

    /** Center-inside applied only to types it can transform (optionalCenterInside). */
    public a_2 l() {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.optionalCenterInside();
        return target;
    }

    /** Fit-center applied only to types it can transform (optionalFitCenter). */
    public a_2 m() {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.optionalFitCenter();
        return target;
    }

    /** Fixed target size in pixels (override). */
    public a_2 o(int width, int height) {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.override(width, height);
        return target;
    }

    /** Resource shown while loading (placeholder). */
    public a_2 p(int resourceId) {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.placeholder(resourceId);
        return target;
    }

    /** Drawable shown while loading (placeholder). */
    public a_2 q(Drawable drawable) {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.placeholder(drawable);
        return target;
    }

    /** Load priority (priority). */
    public a_2 r(Priority priority) {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.priority(priority);
        return target;
    }

    /** Sets a decoder option (set). */
    public a_2 t(B1.g_2 option, Object value) {
        a_2 target = editable();
        // Stores the value under the wrapped Glide option, so it must be of the type that option
        // expects.
        target.glideOptions = target.glideOptions.set(option.option, value);
        return target;
    }

    /** Cache signature: a changed key makes Glide load again instead of using the cache (signature). */
    public a_2 u(B1.d_2 key) {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.signature(key);
        return target;
    }

    /** No cross-fade or GIF animation (dontAnimate). */
    public a_2 v() {
        a_2 target = editable();
        target.glideOptions = target.glideOptions.dontAnimate();
        return target;
    }

    /** Applies a bitmap transformation; required ones fail the load when they cannot apply (transform / optionalTransform). */
    public a_2 w(Transformation<Bitmap> transformation, boolean required) {
        a_2 target = editable();
        // z always passes true, so the optional branch is reached only by callers of w that pass
        // false.
        target.glideOptions = required
                ? target.glideOptions.transform(transformation)
                : target.glideOptions.optionalTransform(transformation);
        return target;
    }

    /** Applies a required bitmap transformation (transform). */
    public a_2 z(K1.h_2 transformation) {
        return w(transformation, true);
    }
}
