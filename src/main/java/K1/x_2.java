package K1;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

/** Glide TransformationUtils under a short name: the shared paint and canvas lock, and fit-center scaling. */
public final class x_2 {
    /** Paint for scaled bitmap drawing (dither and bitmap filtering). */
    public static final Paint a = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    /** Lock held while drawing on bitmap canvases (TransformationUtils.getBitmapDrawableLock). */
    public static final Lock b = TransformationUtils.getBitmapDrawableLock();

    private x_2() {
    }

    /** Scales the bitmap to fit inside the size, keeping its aspect ratio (fitCenter). */
    public static Bitmap b(E1.b_2 pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.fitCenter(pool, bitmap, width, height);
    }
}
