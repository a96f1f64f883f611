/*
 * An annotation set that holds nothing: name lookup returns null, it reports itself empty, and
 * iteration yields no elements.
 */
package annotations;

import com.bumptech.glide.AnnotationLookup;

import java.util.Iterator;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class EmptyAnnotations implements Annotations {
    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        // A null name still fails this check, even though the result is always null.
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return null;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        // Passes this set itself to a shared helper instead of answering false directly.
        return AnnotationLookup.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Iterator iterator() {
        return EmptyList.INSTANCE.iterator();
    }

    public String toString() {
        return "EMPTY";
    }
}
