package w7;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** A type parameter whose upper bounds are resolved Kotlin types. */
public interface JavaTypeParameter {
    /** The resolved upper bounds. */
    Collection<? extends KotlinType> getUpperBounds();
}
