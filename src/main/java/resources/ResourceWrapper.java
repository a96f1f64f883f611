/*
 * Wraps one value as a Glide Resource, with kind choosing how its class, size and release are
 * handled: 0 a BitmapHolder, 1 a Bitmap, 2 a byte array, 3 an AnimatedImageDrawable, and any other
 * kind a File. The two-argument constructor relies on the caller to pair the value with the
 * matching kind, while the byte-array and File constructors set the kind themselves and reject
 * null.
 */
package resources;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ResourceWrapper implements Resource<Object> {

    public final int kind;
    public final Object value;

    public ResourceWrapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Class getResourceClass() {
        return switch (kind) {
            case 0 -> BitmapHolder.class;
            case 1 -> Bitmap.class;
            case 2 -> byte[].class;
            case 3 -> Drawable.class;
            // Reports the File's runtime class rather than a fixed class.
            default -> ((File) value).getClass();
        };
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> (BitmapHolder) value;
            case 1 -> (Bitmap) value;
            case 2 -> (byte[]) value;
            // Although the reported class is Drawable, the value must be an AnimatedImageDrawable.
            case 3 -> (AnimatedImageDrawable) value;
            default -> (File) value;
        };
    }

    @Override
    public final int getSize() {
        return switch (kind) {
            case 0 -> Util.getBitmapByteSize(((BitmapHolder) value).bitmap);
            case 1 -> Util.getBitmapByteSize(((Bitmap) value));
            case 2 -> ((byte[]) value).length;
            // Estimates two ARGB_8888 frames; for example, a 100 by 50 drawable gives 5000 × 4 × 2
            // = 40000 bytes.
            case 3 -> (((AnimatedImageDrawable) value).getIntrinsicWidth() * ((AnimatedImageDrawable) value).getIntrinsicHeight())
                                        * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
            // A File counts as one unit, whatever its length.
            default -> 1;
        };
    }

    @Override
    public final void recycle() {
        // Only kind 0 frees bitmap memory and kind 3 stops its animation; kinds 1, 2 and File
        // kinds do nothing.
        switch (kind) {
            case 0 -> ((BitmapHolder) value).bitmap.recycle();
            case 1, 2 -> { }
            case 3 -> {
                ((AnimatedImageDrawable) value).stop();
                ((AnimatedImageDrawable) value).clearAnimationCallbacks();
            }
        }
    }

    public ResourceWrapper(byte[] bytes) {
        kind = 2;
        Preconditions.checkNotNull(bytes, "Argument must not be null");
        value = bytes;
    }

    public ResourceWrapper(File file) {
        kind = 4;
        Preconditions.checkNotNull(file, "Argument must not be null");
        value = file;
    }
}
