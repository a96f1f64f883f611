/*
 * An iterable set of annotation descriptors that can be searched by qualified name and tested for
 * emptiness.
 */
package annotations;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface Annotations extends Iterable, KMappedMarker {
    AnnotationDescriptor findAnnotation(FqName fqName);

    boolean hasAnnotation(FqName fqName);

    boolean isEmpty();
}
