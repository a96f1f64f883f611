/*
 * A mapper that resolves nothing: it rejects a null argument and otherwise always returns null.
 */
package app.reflect.mapping;

import app.reflect.descriptor.ResolvedTypeParameter;
import app.reflect.source.SourceTypeParameter;

import kotlin.jvm.internal.Intrinsics;

public final class NullJavaTypeMapper implements JavaTypeMapper {

    /**
     * Two separate instances with identical behavior that differ only by identity.
     */
    public static final NullJavaTypeMapper primary = new NullJavaTypeMapper();
    public static final NullJavaTypeMapper secondary = new NullJavaTypeMapper();

    @Override
    public ResolvedTypeParameter mapJavaType(SourceTypeParameter javaTypeParameter) {
        Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        return null;
    }
}
