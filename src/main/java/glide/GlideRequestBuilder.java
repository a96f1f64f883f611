/*
 * Request builder subclass that remembers the resource class it was built for and casts the result
 * of each inherited chain call back to GlideRequestBuilder. GlideRequests.a creates the instances.
 * Preset helpers chain several inherited calls with fixed strategies, drawable ids and a signature
 * object; forSong and forPresetCard read MainApplication.instance, so they need the application to
 * be set. Loading goes through H or into(ImageView). BitmapHolder requests are sent to the
 * four-argument into, which builds a Glide RequestBuilder from builder() and forwards its
 * callbacks to the app target.
 */
package glide;

import D1.l_2;

import androidx.core.content.ContextCompat;

import K1.h_2;

import com.bumptech.glide.request.RequestListener;

import W1.d_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.j_2;
import com.bumptech.glide.TransitionOptions;
import com.music.audioplayer.playmp3music.MainApplication;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.AppPreferences;

import presets.PresetCardModel;

import util.DrawableUtils;

public final class GlideRequestBuilder extends j_2 {
    /** The class of the loaded resource (Bitmap, Drawable, BitmapHolder, ...). */
    private final Class resourceClass;

    public GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.l_2 requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
        // H compares this stored class to choose its loading path.
        this.resourceClass = cls;
    }

    /** Glide's into(ImageView) takes bitmaps and drawables only: album art asked for as BitmapHolder goes to the album-art target. */
    @Override
    public com.bumptech.glide.request.target.ViewTarget<android.widget.ImageView, Object> H(android.widget.ImageView view) {
        // This is an identity test on the Class object, so only exactly BitmapHolder takes this
        // branch; any other class goes to super.H.
        if (resourceClass == resources.BitmapHolder.class) {
            // Passing this builder as options makes into skip applying options, because into
            // ignores options that are this builder; listener and executor are null.
            into(new app.album.EventDispatcher(view, 0), null, this, null);
            // Callers get null for BitmapHolder loads and must not use the returned target.
            return null;
        }
        return super.H(view);
    }

    @Override
    public final T1.a_2 A() {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.A();
        return glideRequestBuilder;
    }

    @Override
    public final j_2 B(RequestListener listener) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.B(listener);
        return glideRequestBuilder;
    }

    @Override
    public final j_2 C_3(T1.a_2 options) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.C_3(options);
        return glideRequestBuilder;
    }

    @Override
    public final j_2 E_4() {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.E_4();
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 a(T1.a_2 options) {
        // a goes through C_3 instead of super.a, so it gives the same result as the C_3 override.
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.C_3(options);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 c() {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.c();
        return glideRequestBuilder;
    }

    @Override
    public final Object clone() {
        // clone and d_4 both go through E_4, so they share one copy path.
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.E_4();
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 d_4() {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.E_4();
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 e(Class cls) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.e(cls);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 f(l_2 strategy) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.f(strategy);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 g(K1.m_2 mode) {
        // Calls t on this object, so the t override below runs with the static field g of K1.m_2
        // as the option.
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) t(K1.m_2.g, mode);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 h(Drawable drawable) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.h(drawable);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 j() {
        // Sets the inherited field B and returns this same instance without delegating.
        B = true;
        return this;
    }

    @Override
    public final T1.a_2 k() {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.k();
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 l() {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.l();
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 m() {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.m();
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 o(int width, int height) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.o(width, height);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 p(int resourceId) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.p(resourceId);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 q(Drawable drawable) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.q(drawable);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 r(Priority priority) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.r(priority);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 t(B1.g_2 option, Object obj) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.t(option, obj);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 u(B1.d_2 key) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.u(key);
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 v() {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.v();
        return glideRequestBuilder;
    }

    @Override
    public final T1.a_2 z(h_2 transformation) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) w(transformation, true);
        return glideRequestBuilder;
    }

    @Override
    public final j_2 M(String str) {
        return (GlideRequestBuilder) N(str);
    }

    @Override
    public final j_2 K(Integer num) {
        return (GlideRequestBuilder) super.K(num);
    }

    @Override
    public final j_2 L(Object obj) {
        return (GlideRequestBuilder) N(obj);
    }

    @Override
    public final j_2 J(Uri uri) {
        return (GlideRequestBuilder) N(uri);
    }

    @Override
    public final j_2 I(Drawable drawable) {
        return (GlideRequestBuilder) super.I(drawable);
    }

    @Override
    public final j_2 P(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.P(transitionOptions);
    }

    public final GlideRequestBuilder forSong(Song song) {
        Intrinsics.checkNotNullParameter(song, "song");
        // Chain order: strategy l_2.b first, then the same drawable id given to h and to q, then u
        // with the song's cache key wrapped in d_2.
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.f(l_2.b);
        MainApplication application = MainApplication.instance;
        // Intrinsics.checkNotNull throws if the application instance is not yet set, so this must run after
        // startup.
        Intrinsics.checkNotNull(application);
        GlideRequestBuilder glideRequestBuilder2 = (GlideRequestBuilder) glideRequestBuilder.h(ContextCompat.getDrawable(application, 2131231420));
        MainApplication application2 = MainApplication.instance;
        Intrinsics.checkNotNull(application2);
        // application2 is read and checked again rather than reusing application, so both reads
        // must see the instance set.
        GlideRequestBuilder glideRequestBuilder3 = (GlideRequestBuilder) ((GlideRequestBuilder) glideRequestBuilder2.q(ContextCompat.getDrawable(application2, 2131231420))).u(new d_2(song.getCacheKey()));
        // Throws if the chain yields null instead of returning a null builder.
        Intrinsics.checkNotNullExpressionValue(glideRequestBuilder3, "signature(...)");
        return glideRequestBuilder3;
    }

    // The signature changes with the value stored for the card's key, so a changed card is reloaded.
    public final GlideRequestBuilder forPresetCard(PresetCardModel presetCardModel) {
        // Uses strategy l_2.d, unlike forSong, forSongCover and withDiskCache, which use l_2.b.
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) super.f(l_2.d);
        // Adds Priority.LOW, one drawable id for both h and q, and Integer.MIN_VALUE for both
        // arguments of o.
        GlideRequestBuilder glideRequestBuilder2 = (GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) glideRequestBuilder.r(Priority.LOW)).h(DrawableUtils.getDrawable(2131231176))).q(DrawableUtils.getDrawable(2131231176))).o(Integer.MIN_VALUE, Integer.MIN_VALUE);
        Context context = MainApplication.instance;
        Intrinsics.checkNotNull(context);
        // Creates the shared AppPreferences from the application context on first use, so this
        // helper works before any other code has created it.
        if (AppPreferences.instance == null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppPreferences.instance = new AppPreferences(applicationContext, 0);
        }
        AppPreferences appPreferences = AppPreferences.instance;
        Intrinsics.checkNotNull(appPreferences);
        // presetCardModel must be non-null because getKey is called on it. A key with no stored
        // value reads 0L, so its signature string is "0"; a stored 42 gives "42".
        long storedValue = appPreferences.preferences.getLong(presetCardModel.getKey(), 0L);
        GlideRequestBuilder glideRequestBuilder3 = (GlideRequestBuilder) glideRequestBuilder2.u(new W1.e_2(String.valueOf(storedValue)));
        Intrinsics.checkNotNullExpressionValue(glideRequestBuilder3, "signature(...)");
        return glideRequestBuilder3;
    }

    public final GlideRequestBuilder applyDefaultOptions() {
        // Returns the result of the inherited c, cast to this type.
        return (GlideRequestBuilder) super.c();
    }

    public final GlideRequestBuilder withDiskCache() {
        // Applies the same l_2.b strategy that forSong and forSongCover start with.
        return (GlideRequestBuilder) super.f(l_2.b);
    }

    public final GlideRequestBuilder withDefaultDrawable() {
        return (GlideRequestBuilder) super.p(2131231822);
    }

    public final GlideRequestBuilder forSongCover(Song song) {
        Intrinsics.checkNotNullParameter(song, "song");
        // Same chain shape as forSong but with another drawable id, and it gets the drawable
        // through DrawableUtils instead of reading MainApplication.instance.
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) super.f(l_2.b)).h(DrawableUtils.getDrawable(2131231600))).q(DrawableUtils.getDrawable(2131231600))).u(new d_2(song.getCacheKey()));
        Intrinsics.checkNotNullExpressionValue(glideRequestBuilder, "signature(...)");
        return glideRequestBuilder;
    }

    public final GlideRequestBuilder withTransition(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.P(transitionOptions);
    }

    /**
     * Loads into an image target of the app (into(target, listener, options, executor)): options are applied,
     * the listener added, and Glide's ready/failed/cleared callbacks are handed on to the target. The public
     * Glide into() delivers them on the main thread, which is what the callers' executor stands for.
     */
    public final <T extends U1.c_2> T into(T target, RequestListener listener, T1.a_2 options, java.util.concurrent.Executor executor) {
        // Each call starts from builder() and reassigns request at every step, so the later steps
        // apply to the result of the earlier ones.
        com.bumptech.glide.RequestBuilder<Object> request = builder();
        // Options are skipped when they are null or when they are this builder, as H passes.
        // Otherwise their glideOptions field is applied.
        if (options != null && options != this) {
            request = request.apply(options.glideOptions);
        }
        // A null listener is not added, so a load without a listener still runs.
        if (listener != null) {
            request = request.addListener(listener);
        }
        // The wrapper targets target.view, so the app target must already hold its view when into
        // is called.
        request.into(new com.bumptech.glide.request.target.CustomViewTarget<android.widget.ImageView, Object>(target.view) {
            @Override
            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition<? super Object> transition) {
                // The ready resource goes to target.c with null as the second argument.
                target.c(resource, null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                target.g(errorDrawable);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                // On clear the placeholder is put straight on the view and target is not called.
                target.view.setImageDrawable(placeholder);
            }
        });
        // Returns the same target object it was given, so the caller keeps its type T.
        return target;
    }

    /** Loads into the image view (into). */
    public final com.bumptech.glide.request.target.ViewTarget<android.widget.ImageView, Object> into(android.widget.ImageView view) {
        // Delegates to H, so a BitmapHolder builder returns null here too.
        return H(view);
    }
}
