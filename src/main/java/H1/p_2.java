package H1;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide ModelLoaderFactory under its short name: a(multiFactory) builds the loader when Glide registers it. */
public interface p_2 extends ModelLoaderFactory<Object, Object> {
    /** Builds the model loader (build). */
    o_2 a(u_2 multiFactory);

    @Override
    default ModelLoader<Object, Object> build(MultiModelLoaderFactory multiFactory) {
        return a(new u_2(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
