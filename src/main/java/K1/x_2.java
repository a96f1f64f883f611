/*
 * Holds one shared Paint for drawing scaled bitmaps. The private constructor keeps the class from
 * being instantiated.
 */
package K1;

import android.graphics.Paint;

/** Glide TransformationUtils under a short name: the shared paint (TransformationUtils keeps its own private). */
public final class x_2 {
    /** Paint for scaled bitmap drawing (dither and bitmap filtering). */
    public static final Paint a = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private x_2() {
    }
}
