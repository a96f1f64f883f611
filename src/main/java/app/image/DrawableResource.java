/*
 * Presents a Drawable to Glide as a Resource in two modes chosen by kind. Kind 0 wraps any
 * drawable: its size is estimated at four bytes per pixel and recycling frees nothing. Other kinds
 * expect an O1.c_2, whose state object (reached through c.b) and decoder z1.d_2 hold frame bitmaps
 * and pixel buffers. recycle returns these to Glide's pools, and getSize adds up their lengths.
 * get hands out a new drawable from the constant state when there is one, and initialize prepares
 * the current bitmap for drawing.
 */
package app.image;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import O1.e_2;
import O1.h_2;

import com.bumptech.glide.util.Preconditions;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.v_2;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableResource implements Resource<Object>, Initializable {

    /**
     * Any kind other than 0 makes recycle, getSize and getResourceClass treat the drawable as
     * O1.c_2; recycle and getSize cast it, so another drawable type fails there with
     * ClassCastException.
     */
    public final int kind;

    public final Drawable drawable;

    public DrawableResource(Drawable arg, int kind) {
        this.kind = kind;
        // The null check runs once here, so no later method checks drawable for null.
        Preconditions.checkNotNull(arg, "Argument must not be null");
        drawable = arg;
    }

    private final void releaseNothing() {
    }

    @Override
    public final void recycle() {
        switch (kind) {

            // nothing to release
            case 0:
                return;

            // stop the drawable and release its frames and decoder buffers
            default: {
                O1.c_2 gif = (O1.c_2) drawable;

                // The drawable is stopped and flagged through g before its state is dismantled.
                // Then c is cleared, the current bitmap is released, the three e_2 targets are
                // cleared, the decoder buffers are freed, and finally j is set.
                gif.stop();
                gif.g = true;

                h_2 state =
                        (h_2) gif.c.b;

                state.c.clear();

                // Each buffer or bitmap is nulled right after it is handed to a pool. A second
                // recycle then finds null and skips the put, so the same object is not pooled
                // twice.
                Bitmap currentFrame = state.l;
                if (currentFrame != null) {
                    state.e.put(currentFrame);
                    state.l = null;
                }

                state.f = false;

                // Each of i, k and m is passed to RequestManager.clear only when present and is
                // then nulled; missing ones are skipped.
                e_2 firstFrame = state.i;
                RequestManager pool = state.d;

                if (firstFrame != null) {
                    pool.clear(firstFrame);
                    state.i = null;
                }

                e_2 secondFrame = state.k;
                if (secondFrame != null) {
                    pool.clear(secondFrame);
                    state.k = null;
                }

                e_2 thirdFrame = state.m;
                if (thirdFrame != null) {
                    pool.clear(thirdFrame);
                    state.m = null;
                }

                z1.d_2 decoder = state.a;

                decoder.l = null;

                byte[] framePixels = decoder.i;

                // Arrays go back to the ArrayPool in provider.d only when that pool exists;
                // otherwise they are simply dropped. The last bitmap m goes to the BitmapPool in
                // provider.f.
                v_2 provider = decoder.c;

                if (framePixels != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.d;
                    if (arrayPool != null) {
                        arrayPool.put(framePixels);
                    }
                }

                int[] scaledScan = decoder.j;

                if (scaledScan != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.d;
                    if (arrayPool != null) {
                        arrayPool.put(scaledScan);
                    }
                }

                Bitmap lastFrame = decoder.m;

                if (lastFrame != null) {
                    BitmapPool bitmapPool = (BitmapPool) provider.f;
                    bitmapPool.put(lastFrame);
                }

                decoder.m = null;

                // These are nulled after release. getSize for this kind reads decoder.d, i and j,
                // so it expects a resource that has not been recycled.
                decoder.d = null;
                decoder.s = null;

                byte[] pixelData = decoder.e;

                if (pixelData != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.d;
                    if (arrayPool != null) {
                        arrayPool.put(pixelData);
                    }
                }

                state.j = true;
                return;
            }
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {

            // estimate of four bytes per pixel
            case 0: {
                // Example: an intrinsic size of 100 by 50 gives 100 * 50 * 4 = 20000 bytes. A
                // drawable with no intrinsic size reports -1, so w = -1 and h = 20 give -80, and
                // Math.max lifts this to 1.
                Drawable d = drawable;

                int w = d.getIntrinsicWidth();
                int h = d.getIntrinsicHeight();

                return Math.max(
                        1,
                        h * w * 4
                );
            }

            default: {
                h_2 state =
                        (h_2) ((O1.c_2) drawable).c.b;

                z1.d_2 decoder = state.a;

                // The total is the encoded buffer's limit, plus the byte array i, plus 4 bytes per
                // int in j, plus state.n. Example: 10000 + 4096 + 1000 * 4 + 40000 = 58096.
                int imageBytes =
                        decoder.d.limit()
                                + decoder.i.length;

                return decoder.j.length * 4 + imageBytes + state.n;
            }
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {

            case 0:
                // The runtime class of the wrapped drawable is returned, not the declared Drawable
                // type.
                return drawable.getClass();

            default:
                return O1.c_2.class;
        }
    }

    @Override
    public final Object get() {
        // When a constant state exists, each call returns a fresh drawable sharing that state, so
        // callers can change bounds or alpha without affecting each other. Otherwise the same
        // instance is returned to every caller.
        Drawable d = drawable;

        Drawable.ConstantState cs =
                d.getConstantState();

        if (cs == null) {
            return d;
        }

        return cs.newDrawable();
    }

    @Override
    public void initialize() {
        switch (kind) {

            // Kind 1 casts without checking. Every other kind, including 0, checks the runtime
            // type and prepares only a BitmapDrawable's bitmap or an O1.c_2's current bitmap l.
            case 1:
                h_2 innerState =
                        (h_2) ((O1.c_2) drawable).c.b;

                Bitmap firstFrame = innerState.l;
                // prepareToDraw lets the platform build the bitmap's drawing caches ahead of the
                // first draw.
                firstFrame.prepareToDraw();
                return;

            default:
                Drawable d = drawable;

                if (d instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                    bitmap.prepareToDraw();

                } else if (d instanceof O1.c_2) {
                    h_2 state =
                            (h_2) ((O1.c_2) d).c.b;

                    Bitmap currentImage = state.l;
                    currentImage.prepareToDraw();
                }

                return;
        }
    }


}
