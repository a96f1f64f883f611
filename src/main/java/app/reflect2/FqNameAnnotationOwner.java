/*
 * Annotation owner identified only by a non-null R7.c_2 name. It reports no annotations, its
 * lookup by name always gives null, and equality and hashing follow the name's own equals and
 * hashCode.
 */
package app.reflect2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.collections.EmptyList;

public final class FqNameAnnotationOwner extends AnnotationOwner implements I7.b_2 {
    public final R7.c_2 fqName;

    public FqNameAnnotationOwner(R7.c_2 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }

    @Override
    public final AnnotationInstance a(R7.c_2 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Always returns null after the null check, matching the empty list from getAnnotations.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Two owners are equal when their names are equal, consistent with hashCode delegating to
        // fqName.
        return (other instanceof FqNameAnnotationOwner) && Intrinsics.areEqual(this.fqName, ((FqNameAnnotationOwner) other).fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.c;
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return FqNameAnnotationOwner.class.getName() + ": " + this.fqName;
    }
}
