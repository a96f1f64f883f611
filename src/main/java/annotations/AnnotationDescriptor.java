package annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import java.util.Map;

import name.FqName;

import types.KotlinType;

/**
 * One annotation use: its name, argument values, type and source.
 */
public interface AnnotationDescriptor {
    FqName getFqName();

    Map getAllValueArguments();

    SourceElement getSource();

    KotlinType getType();
}
