package H1;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/** Glide ModelLoader under its short names: a(model) says if it handles the model, b(...) gives its load data. */
public interface o_2 extends ModelLoader<Object, Object> {
    /** Whether this loader can load the model (handles). */
    boolean a(Object model);

    /** Key and fetcher for the model at the size, or null to let other loaders try (buildLoadData). */
    LoadData<Object> b(Object model, int width, int height, B1.h_2 options);

    @Override
    default boolean handles(Object model) {
        return a(model);
    }

    @Override
    default LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return b(model, width, height, new B1.h_2(options));
    }
}
