package app.reflect2;

import e7.g_2;

import java.util.Collection;

import kotlin.collections.EmptyList;

public final class FqNameAnnotationOwner extends AnnotationOwner implements I7.b_2 {
    public final R7.c_2 fqName;

    public FqNameAnnotationOwner(R7.c_2 fqName) {
        g_2.f(fqName, "fqName");
        this.fqName = fqName;
    }

    @Override
    public final AnnotationInstance a(R7.c_2 fqName) {
        g_2.f(fqName, "fqName");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash depend only on fqName.
        return (other instanceof FqNameAnnotationOwner) && g_2.a(this.fqName, ((FqNameAnnotationOwner) other).fqName);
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
