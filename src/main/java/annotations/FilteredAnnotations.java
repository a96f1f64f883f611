/*
 * Wraps another annotation set and exposes only the annotations whose qualified name passes a
 * predicate. Name lookups consult the predicate first and reach the wrapped set only when it
 * accepts. Iteration builds a fresh filtered list on each call, and the emptiness check scans
 * until one accepted name turns up.
 */
package annotations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.functions.Function1;

public final class FilteredAnnotations implements Annotations {
    public final Annotations annotations;
    /**
     * Called with an FqName and expected to return a Boolean, since every result is cast to one.
     */
    public final Function1 predicate;

    public FilteredAnnotations(Annotations annotations, Function1 predicate) {
        this.annotations = annotations;
        this.predicate = predicate;
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A rejected name gives null without asking the wrapped set, so an annotation that is
        // present there can still be hidden.
        if (((Boolean) this.predicate.invoke(fqName)).booleanValue()) {
            return this.annotations.findAnnotation(fqName);
        }
        return null;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (((Boolean) this.predicate.invoke(fqName)).booleanValue()) {
            return this.annotations.hasAnnotation(fqName);
        }
        return false;
    }

    // Returns false as soon as one wrapped annotation passes the predicate.
    @Override
    public boolean isEmpty() {
        Annotations annotations = this.annotations;
        // Shortcut for a wrapped set that is also a Collection and already empty, which avoids
        // creating an iterator.
        if ((annotations instanceof Collection) && ((Collection) annotations).isEmpty()) {
            return true;
        }
        Iterator<AnnotationDescriptor> it = annotations.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            FqName fqName = it.next().getFqName();
            // Descriptors with a null name are skipped, so a set holding only unnamed annotations
            // counts as empty.
            if (fqName != null && ((Boolean) this.predicate.invoke(fqName)).booleanValue()) {
                return false;
            }
        }
    }

    @Override
    public Iterator iterator() {
        // Matching descriptors are copied into a new list, so changes to the wrapped set after
        // this call do not reach an iterator that was already returned.
        ArrayList arrayList = new ArrayList();
        for (Object item : this.annotations) {
            AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor) item;
            FqName fqName = annotationDescriptor.getFqName();
            if (fqName != null && ((Boolean) this.predicate.invoke(fqName)).booleanValue()) {
                arrayList.add(annotationDescriptor);
            }
        }
        return arrayList.iterator();
    }
}
