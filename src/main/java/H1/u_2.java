package H1;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide MultiModelLoaderFactory under its short name: wraps the factory that builds loaders for model and data classes. */
public final class u_2 {
    /** Glide's factory. */
    public final MultiModelLoaderFactory factory;

    public u_2(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    /** A loader for the model class that gives the data class (build). */
    public <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
