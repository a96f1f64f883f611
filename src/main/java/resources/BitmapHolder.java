/*
 * Holds one Bitmap, which ResourceWrapper kind 0 measures and recycles.
 */
package resources;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
