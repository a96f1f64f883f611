/*
 * Lets Java code build kotlin-reflect's intersection member scope with one static call instead of
 * going through TypeIntersectionScope.Companion; the label and types are passed on unchanged.
 */
package com.bumptech.glide;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** Builds member scopes over several types (kotlin-reflect TypeIntersectionScope). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** The intersection scope of types, labelled message for debugging. */
    public static MemberScope createIntersection(String message, Collection<? extends KotlinType> types) {
        return TypeIntersectionScope.Companion.create(message, types);
    }
}
