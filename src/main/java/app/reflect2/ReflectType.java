/*
 * Common base for reflected types. Subclasses supply getType and getAnnotations; this class adds
 * annotation lookup by name and value equality on the wrapped Type. Two wrappers of different
 * subclasses compare equal when their Types are equal, since equals checks only ReflectType.
 */
package app.reflect2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Iterator;
import kotlin.jvm.JvmClassMappingKt;

public abstract class ReflectType implements I7.d_2 {
    @Override
    public AnnotationInstance a(R7.c_2 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Scans getAnnotations in order and returns the first AnnotationInstance whose annotation
        // class, mapped by a_2.a(...).b(), equals fqName. It returns null when the list is empty
        // or nothing matches.
        Iterator it = ((Iterable) getAnnotations()).iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2.a(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(((AnnotationInstance) next).annotation))).b().equals(fqName)) {
                break;
            }
        }
        return (AnnotationInstance) next;
    }

    public abstract Type getType();

    @Override
    public final boolean equals(Object other) {
        // Compares the wrapped Types; hashCode and toString likewise rely on getType.
        return (other instanceof ReflectType) && Intrinsics.areEqual(getType(), ((ReflectType) other).getType());
    }

    @Override
    public final int hashCode() {
        return getType().hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getType();
    }
}
