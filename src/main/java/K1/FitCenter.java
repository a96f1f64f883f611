/*
 * Glide transformation that scales a bitmap to fit inside the requested size through
 * TransformationUtils.fitCenter. It holds no state, so its cache key is just the class-name bytes,
 * and equals and hashCode treat every instance as the same.
 */
package K1;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class FitCenter extends BitmapTransformation implements h_2, B1.d_2 {
    public static final byte[] b = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override // B1.d_2
    public final void a(MessageDigest messageDigest) {
        messageDigest.update(b);
    }

    @Override // BitmapTransformation
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, bitmap, outWidth, outHeight);
    }

    @Override // B1.d_2
    public final boolean equals(Object obj) {
        return obj instanceof FitCenter;
    }

    @Override // B1.d_2
    public final int hashCode() {
        // This fixed value matches the type-only equals, so every instance lands in the same hash
        // bucket.
        return 1572326941;
    }
}
