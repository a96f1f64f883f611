package E1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide BitmapPool under its short names: k(w, h, config) takes a bitmap, e(bitmap) gives one back. */
public interface b_2 extends BitmapPool {

    /** A bitmap of the size and config, reused when one is pooled, cleared (get). */
    default Bitmap k(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    /** Returns a bitmap to the pool, or recycles it when the pool cannot take it (put). */
    default void e(Bitmap bitmap) {
        put(bitmap);
    }

    /** Glide's bitmap pool as a b_2 (the same object when it already is one). */
    static b_2 of(BitmapPool pool) {
        if (pool instanceof b_2) {
            return (b_2) pool;
        }
        return new b_2() {
            @Override
            public long getMaxSize() {
                return pool.getMaxSize();
            }

            @Override
            public void setSizeMultiplier(float sizeMultiplier) {
                pool.setSizeMultiplier(sizeMultiplier);
            }

            @Override
            public void put(Bitmap bitmap) {
                pool.put(bitmap);
            }

            @Override
            public Bitmap get(int width, int height, Bitmap.Config config) {
                return pool.get(width, height, config);
            }

            @Override
            public Bitmap getDirty(int width, int height, Bitmap.Config config) {
                return pool.getDirty(width, height, config);
            }

            @Override
            public void clearMemory() {
                pool.clearMemory();
            }

            @Override
            public void trimMemory(int level) {
                pool.trimMemory(level);
            }
        };
    }
}
