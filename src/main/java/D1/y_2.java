package D1;

import com.bumptech.glide.load.engine.Resource;

/** Glide Resource under its short names: a() recycle, b() size in bytes, d() resource class, get() the value. */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface y_2 extends Resource<Object> {
    /** Frees what the resource holds (recycle). */
    void a();

    /** Size in bytes (getSize). */
    int b();

    /** Class of the wrapped value (getResourceClass). */
    Class d();

    @Override
    default void recycle() {
        a();
    }

    @Override
    default int getSize() {
        return b();
    }

    @Override
    default Class<Object> getResourceClass() {
        return d();
    }
}
