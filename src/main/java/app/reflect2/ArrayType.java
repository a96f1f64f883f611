/*
 * Wraps a Java array type, given either as a GenericArrayType or as an array Class, and resolves
 * its element type once in the constructor. The component is classified as primitive, array
 * (recursing into another ArrayType), wildcard or plain classifier. Any other Type is rejected
 * with IllegalArgumentException. Annotations are always an empty list, and equality comes from
 * ReflectType via getType.
 */
package app.reflect2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ArrayType extends ReflectType implements I7.d_2 {
    public final ReflectType elementType;
    public final EmptyList annotations = EmptyList.c;
    public final Type type;

    public ArrayType(Type type) {
        this.type = type;
        ReflectType reflectType;
        // Generic arrays such as T[] or List<String>[] expose their component through
        // getGenericComponentType.
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            Intrinsics.checkNotNullExpressionValue(genericComponentType, "genericComponentType");
            boolean z = genericComponentType instanceof Class;
            if (z && ((Class) genericComponentType).isPrimitive()) {
                reflectType = new PrimitiveClassType((Class) genericComponentType);
            } else if ((genericComponentType instanceof GenericArrayType) || (z && ((Class) genericComponentType).isArray())) {
                reflectType = new ArrayType(genericComponentType);
            } else if (genericComponentType instanceof WildcardType) {
                reflectType = new ReflectWildcardType((WildcardType) genericComponentType);
            } else {
                reflectType = new ClassifierType(genericComponentType);
            }
        } else {
            // Rejects anything that is neither a GenericArrayType nor a Class for which isArray is
            // true.
            if (!(type instanceof Class) || !((Class) type).isArray()) {
                throw new IllegalArgumentException("Not an array type (" + type.getClass() + "): " + type);
            }
            Class cls = (Class) type;
            Class<?> componentType = cls.getComponentType();
            Intrinsics.checkNotNullExpressionValue(componentType, "getComponentType()");
            // For instance, int[][] yields an ArrayType for int[], whose element is a
            // PrimitiveClassType for int.
            if (componentType.isPrimitive()) {
                reflectType = new PrimitiveClassType(componentType);
            } else if (((Object) componentType instanceof GenericArrayType) || componentType.isArray()) {
                reflectType = new ArrayType(componentType);
            } else if ((Object) componentType instanceof WildcardType) {
                reflectType = new ReflectWildcardType((WildcardType) (Object) componentType);
            } else {
                reflectType = new ClassifierType(componentType);
            }
        }
        this.elementType = reflectType;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }

    @Override
    public final Type getType() {
        return this.type;
    }
}
