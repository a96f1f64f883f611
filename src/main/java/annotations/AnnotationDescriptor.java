/*
 * Read-only view of one annotation, giving its qualified name, raw argument map, source element
 * and Kotlin type.
 */
package annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface AnnotationDescriptor {
    FqName getFqName();

    Map getAllValueArguments();

    SourceElement getSource();

    KotlinType getType();
}
