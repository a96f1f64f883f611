/*
 * Reflected type for a primitive Class such as int, with a fixed empty annotation list.
 */
package app.reflect2;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class PrimitiveClassType extends ReflectType implements I7.d_2 {
    public final EmptyList annotations = EmptyList.c;
    public final Class type;

    public PrimitiveClassType(Class cls) {
        this.type = cls;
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
