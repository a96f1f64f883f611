package K1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Glide BitmapTransformation under its short names: subclasses transform in c(pool, bitmap, w, h) and hash in a(digest). */
public abstract class e_2 extends BitmapTransformation implements h_2, B1.d_2 {

    /** The transformed bitmap; bitmaps taken from the pool that are not returned go back to it. */
    public abstract Bitmap c(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(pool, toTransform, outWidth, outHeight);
    }
}
