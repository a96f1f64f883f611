package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import glide.GlideRequests;

/** The app's Glide module, found by Glide by name: makes every request manager a GlideRequests (so Glide.with(...) casts to it). */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return (glide, lifecycle, treeNode, context) ->
                new GlideRequests(b_2.of(glide), Q1.g_2.of(lifecycle), Q1.o_2.of(treeNode), context);
    }
}
