/*
 * Finds a disk-cached file for the current request and starts fetching it. advance walks the pairs
 * of source key and registered resource class, builds a DataCacheKey for each and asks the disk
 * cache for a file. On a hit it gets the model loaders for that file and starts the first one
 * whose load data has a load path, passing this object as the fetch callback. The fetch reports
 * back through f or c, which forward the outcome to callback tagged as RESOURCE_DISK_CACHE. The
 * index fields keep the walk's position between calls, so a later advance resumes after the last
 * pair tried.
 */
package app.loader;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.KeyedMap;
import app.keys.MultiClassKey;
import app.load.Key;
import app.load.Transformation;
import app.loader2.LoadData;
import app.loader2.ModelLoader;
import app.model.Registry;
import app.support.MultiClassKeyCache;

/**
 * Looks up cached files for each source key and registered resource class and starts loading
 * the first file that a model loader can handle.
 */
public final class CacheFileGenerator implements FetcherGenerator, com.bumptech.glide.load.data.d_2 {
    public final DecodeHelper helper;
    public final com.bumptech.glide.load.engine.b_2 callback;
    /**
     * Starts at -1 so the first increment in advance selects resource class 0; together with
     * sourceIndex it marks the last (source key, resource class) pair checked.
     */
    public int cacheKeyIndex = -1;
    public Key sourceKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    /**
     * Position of the next model loader to try in modelLoaders; reset to 0 on each cache hit.
     */
    public int modelLoaderIndex;
    /**
     * Volatile so a fetcher written by advance is visible to a thread that calls cancel.
     */
    public volatile LoadData<?> currentFetcher;
    public File cacheFile;
    public DataCacheKey currentLoadKey;// key of the current disk cache lookup
    /**
     * Index into the helper's cache keys; it moves on only when cacheKeyIndex runs past the last
     * resource class.
     */
    public int sourceIndex ;

    public CacheFileGenerator(DecodeHelper helper, com.bumptech.glide.load.engine.b_2 callback) {
        this.helper = helper;
        this.callback = callback;
    }



    @Override
    public boolean advance() {
        List<Key> cacheKeys = helper.getCacheKeys();
        // With no source keys there is nothing to look up, so no fetch starts.
        if (cacheKeys.isEmpty()) {
            return false;
        }

        DecodeHelper helper1 = helper;
        com.bumptech.glide.h_2 glide = helper1.glide.get();
        Class<?> model = helper1.model.getClass();
        Class<?> assetData = helper1.transcodeClass;
        Class<?> decodeAssetData = helper1.resourceClass;

        List registeredResourceClasses;
        MultiClassKeyCache multiClassKeyCache = glide.h;

        // The cache keeps one reusable MultiClassKey in holder. Taking it with getAndSet(null)
        // means two concurrent callers never mutate the same instance, and a new key is made only
        // when the slot is empty.
        MultiClassKey multiClassKey = (MultiClassKey) ((AtomicReference) multiClassKeyCache.holder).getAndSet(null);
        if (multiClassKey == null) {
            multiClassKey = new MultiClassKey(model, assetData, decodeAssetData);
        } else {
            multiClassKey.first = model;
            multiClassKey.second = assetData;
            multiClassKey.third = decodeAssetData;
        }

        synchronized ((KeyedMap) multiClassKeyCache.map) {
            registeredResourceClasses = (List) ((KeyedMap) multiClassKeyCache.map).get(multiClassKey);
        }

        ((AtomicReference) multiClassKeyCache.holder).set(multiClassKey);
        // On a miss the list is built from the registry: for each model class registered for the
        // model, each class returned by getTranscodeClasses is kept if at least one decode path
        // leads from it to resourceClass, and duplicates are skipped.
        if (registeredResourceClasses == null) {
            registeredResourceClasses = new ArrayList();
            Registry registry = glide.a;
            ArrayList modelClasses;
            synchronized (registry){
                modelClasses = registry.modelLoaderRegistry.getModelClasses(model);
            }

            for (Iterator iterator = modelClasses.iterator(); iterator.hasNext(); ) {
                Class modelClass = (Class) iterator.next();
                Iterator iterator1 = glide.c.getTranscodeClasses(modelClass, assetData).iterator();
                while (iterator1.hasNext()) {
                    Class decodeClass = (Class) iterator1.next();
                    if (!glide.f.getDecodePaths(decodeClass, decodeAssetData).isEmpty() && !registeredResourceClasses.contains(decodeClass)) {
                        registeredResourceClasses.add(decodeClass);
                    }
                }
            }

            MultiClassKeyCache multiClassKeyCache2 = glide.h;
            // Stored under a fresh MultiClassKey because the borrowed one has gone back to holder
            // and will be overwritten by the next lookup; the list is made unmodifiable because
            // other callers receive the same instance.
            List unImplMutableList = Collections.unmodifiableList(registeredResourceClasses);
            synchronized ((KeyedMap) multiClassKeyCache2.map) {
                ((KeyedMap) multiClassKeyCache2.map).put(new MultiClassKey(model, assetData, decodeAssetData), unImplMutableList);
            }
        }

        boolean isLoadingFromAlternateCacheKey = false;
        // No resource class means no cached form can be decoded; that is tolerated only when the
        // requested resource class is File, otherwise it throws.
        if (registeredResourceClasses.isEmpty()) {
            if (File.class.equals(helper1.resourceClass)) {
                return false;
            } else {
                throw new IllegalStateException("Failed to find any load path from " + helper1.model.getClass() + " to " + helper1.resourceClass);
            }
        } else {
            while (true) {
                List list;
                // This branch runs when no file's loaders are pending, and moves to the next pair.
                // Example with 2 source keys and 3 resource classes: pairs are tried as (0,0),
                // (0,1), (0,2), (1,0), (1,1), (1,2); the next step sets sourceIndex to 2 and
                // returns false.
                if (!(modelLoaders != null && modelLoaderIndex < modelLoaders.size())) {
                    cacheKeyIndex++;
                    if (cacheKeyIndex >= registeredResourceClasses.size()) {
                        sourceIndex++;
                        if (sourceIndex >= cacheKeys.size()) {
                            return false;
                        }

                        cacheKeyIndex = 0;
                    }

                    Key sourceKey =  cacheKeys.get(sourceIndex);
                    Class<?> registeredResourceClass = (Class<?>) registeredResourceClasses.get(cacheKeyIndex);
                    Transformation<?> transformation = helper.getTransformation(registeredResourceClass);
                    DecodeHelper decodeHelper = helper;

                    // The key combines the source key with signature, target size, the
                    // transformation for that resource class, the class itself and the options, so
                    // a file hits only if it was written for the same request shape.
                    currentLoadKey =  new DataCacheKey(decodeHelper.glide.arrayPool,
                                    sourceKey,
                                    decodeHelper.signature,
                                    decodeHelper.width,
                                    decodeHelper.height,
                                    transformation,
                                    registeredResourceClass,
                                    decodeHelper.options);

                    File file = decodeHelper.diskCache.get().get(currentLoadKey);
                    cacheFile = file;
                    // On a miss modelLoaders keeps its old, already exhausted value or stays null,
                    // so the loop goes on to the next pair.
                    if (file != null) {
                        this.sourceKey = sourceKey;
                        modelLoaders = helper.glide.get().f(file);
                        modelLoaderIndex = 0;
                    }
                } else {
                    // Cleared first so cancel cannot reach a fetcher from an earlier attempt.
                    currentFetcher = null;

                    // Loaders are tried in order, and modelLoaderIndex is incremented before use
                    // so a later advance never retries one. A loader is used only if it returns
                    // load data whose data class has a load path, and the loop stops at the first
                    // such one.
                    while (!isLoadingFromAlternateCacheKey && modelLoaderIndex < modelLoaders.size()) {
                        list = modelLoaders;
                        int index = modelLoaderIndex++;
                        ModelLoader<File, ?> modelLoader = (ModelLoader) list.get(index);
                        File file = cacheFile;
                        DecodeHelper helper1x = helper;
                        currentFetcher = modelLoader.buildLoadData(file, helper1x.width, helper1x.height, helper1x.options);
                        if (currentFetcher != null && helper.hasLoadPath(currentFetcher.fetcher.getDataClass()) != null) {
                            isLoadingFromAlternateCacheKey = true;
                            currentFetcher.fetcher.loadData(helper.priority, this);
                        }
                    }

                    // True once a fetch has started; false if every remaining loader for this file
                    // was rejected, in which case the next advance moves on to the next pair.
                    return isLoadingFromAlternateCacheKey;

                }
            }
        }
    }

    @Override
    public void cancel() {
        // Read once into a local so the null check and the cancel call act on the same fetcher.
        LoadData<?> local = currentFetcher;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void f(Object data) {
        // Reads currentFetcher, so this is expected only after advance has started a fetch;
        // sourceKey is the key of the file that hit and currentLoadKey names its cache entry.
        LoadData loadData = currentFetcher;
        callback.d(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, currentLoadKey);
    }

    @Override
    public void c(Exception e) {
        // A failure is reported with the cache key of the attempt and the same disk-cache data
        // source.
        LoadData loadData = currentFetcher;
        callback.b(currentLoadKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
