/*
 * Glide transformation that redraws a bitmap with its corners rounded by a fixed radius of 20.
 * transform converts the input to a supported config when needed, paints it as a clamped shader
 * into an anti-aliased round rect on a pooled bitmap, and returns any temporary copy to the pool.
 * The radius feeds the cache key, equals and hashCode.
 */
package K1;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class RoundedCorners extends BitmapTransformation implements h_2, B1.d_2 {
    public static final byte[] c = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    public final int b = 20;

    @Override // B1.d_2
    public final void a(MessageDigest messageDigest) {
        messageDigest.update(c);
        // Appends the radius as four big-endian bytes, so radius 20 adds 00 00 00 14 after the
        // name bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.b).array());
    }

    @Override // BitmapTransformation
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        int radius = this.b;
        Paint defaultPaint = x_2.a;
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        // RGBA_F16 is kept only on API 26 and later when the input already uses it; every other
        // input is drawn as ARGB_8888.
        Bitmap.Config config = (Build.VERSION.SDK_INT < 26 || !Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGBA_F16;
        Bitmap.Config sourceConfig = (Build.VERSION.SDK_INT < 26 || !Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGBA_F16;
        Bitmap source;
        if (sourceConfig.equals(bitmap.getConfig())) {
            source = bitmap;
        } else {
            // Input in another config is copied into a pooled bitmap of the chosen config, so the
            // shader always samples that format.
            source = pool.get(bitmap.getWidth(), bitmap.getHeight(), sourceConfig);
            new Canvas(source).drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), config);
        // A pooled bitmap may come back marked opaque, and alpha is needed for the transparent
        // area outside the corners.
        result.setHasAlpha(true);
        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        RectF rectF = new RectF(0.0f, 0.0f, (float) result.getWidth(), (float) result.getHeight());
        // Drawing runs under TransformationUtils' shared bitmap drawable lock, and the canvas is
        // cleared first because a pooled bitmap may still hold earlier pixels.
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float f = (float) radius;
            canvas.drawRoundRect(rectF, f, f, paint);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // Only a temporary copy goes back to the pool; the caller's input bitmap is left
        // untouched.
        if (!source.equals(bitmap)) {
            pool.put(source);
        }
        return result;
    }

    @Override // B1.d_2
    public final boolean equals(Object obj) {
        if (!(obj instanceof RoundedCorners)) {
            return false;
        }
        return this.b == ((RoundedCorners) obj).b;
    }

    @Override // B1.d_2
    public final int hashCode() {
        return Util.hashCode(-569625254, Util.hashCode(this.b, 17));
    }
}
