/*
 * Configures Glide for the app: manifest scanning is off and no library modules are excluded. One
 * transcoder turns decoded bitmaps into BitmapHolder resources. Every RequestManager Glide makes
 * is a GlideRequests built from the same glide, lifecycle, tree node and context.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import resources.BitmapHolder;
import resources.ResourceWrapper;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import glide.GlideRequests;

/** The app's Glide module, found by Glide by name: makes every request manager a GlideRequests (so Glide.with(...) casts to it). */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * The context is not used; Glide creates the module through this constructor, so it only has
     * to exist.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip looking for module declarations in the manifest.
        return false;
    }

    /** Album art is asked for as BitmapHolder (AlbumCoverFragment, AlbumsAdapter): a decoded bitmap is wrapped (ResourceWrapper kind 0). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.register(Bitmap.class, BitmapHolder.class,
                (toTranscode, options) -> (Resource) new ResourceWrapper(new BitmapHolder(toTranscode.get()), 0));
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return (glide, lifecycle, treeNode, context) ->
                new GlideRequests(glide, Q1.g_2.of(lifecycle), Q1.o_2.of(treeNode), context);
    }
}
