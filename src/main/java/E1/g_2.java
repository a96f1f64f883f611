package E1;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide ArrayPool (reused byte and int arrays) under its short name; g(array) returns an array to the pool. */
public interface g_2 extends ArrayPool {

    /** Returns an array to the pool (put). */
    default void g(Object array) {
        put(array);
    }

    /** Glide's array pool as a g_2 (the same object when it already is one). */
    @SuppressWarnings({"unchecked", "deprecation"})
    static g_2 of(ArrayPool pool) {
        if (pool instanceof g_2) {
            return (g_2) pool;
        }
        return new g_2() {
            @Override
            public <T> void put(T array) {
                pool.put(array);
            }

            @Override
            public <T> void put(T array, Class<T> arrayClass) {
                pool.put(array, arrayClass);
            }

            @Override
            public <T> T get(int size, Class<T> arrayClass) {
                return pool.get(size, arrayClass);
            }

            @Override
            public <T> T getExact(int size, Class<T> arrayClass) {
                return pool.getExact(size, arrayClass);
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
