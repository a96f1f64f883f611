package H1;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/** Glide ModelLoader.LoadData under its short name: the cache key of a model and the fetcher that gets its data. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class n_2 extends ModelLoader.LoadData<Object> {
    public n_2(Key sourceKey, DataFetcher fetcher) {
        super(sourceKey, fetcher);
    }
}
