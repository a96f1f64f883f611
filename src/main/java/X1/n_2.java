package X1;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Glide Util under a short name: bitmap byte sizes and hash-code mixing. */
public final class n_2 {
    private n_2() {
    }

    /** Bytes the bitmap uses (getBitmapByteSize). */
    public static int c(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    /** Bytes per pixel for the config, e.g. 4 for ARGB_8888 (getBytesPerPixel). */
    public static int d(Bitmap.Config config) {
        return Util.getBytesPerPixel(config);
    }

    /** Mixes value into the running hash accumulator (Util.hashCode(int, int)). */
    public static int g(int value, int accumulator) {
        return Util.hashCode(value, accumulator);
    }
}
