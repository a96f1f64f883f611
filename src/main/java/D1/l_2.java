/*
 * Wraps each of Glide's five built-in disk cache strategies in an instance of this type. Every
 * decision method passes its arguments unchanged to the wrapped strategy, so a behaves exactly
 * like DiskCacheStrategy.ALL, b like NONE, and so on.
 */
package D1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide DiskCacheStrategy under its short name: a ALL, b NONE, c DATA, d RESOURCE, e AUTOMATIC, each handing on to Glide's. */
public final class l_2 extends DiskCacheStrategy {
    public static final l_2 a = new l_2(DiskCacheStrategy.ALL);
    public static final l_2 b = new l_2(DiskCacheStrategy.NONE);
    public static final l_2 c = new l_2(DiskCacheStrategy.DATA);
    public static final l_2 d = new l_2(DiskCacheStrategy.RESOURCE);
    public static final l_2 e = new l_2(DiskCacheStrategy.AUTOMATIC);

    /**
     * Never null, because every instance is built from one of Glide's constants.
     */
    private final DiskCacheStrategy base;

    /**
     * Private, so the five constants are the only instances, each built once when the class loads.
     */
    private l_2(DiskCacheStrategy base) {
        this.base = base;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return base.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return base.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return base.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return base.decodeCachedData();
    }
}
