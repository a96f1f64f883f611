/*
 * Contract for turning a source type parameter into a resolved type parameter.
 */
package app.reflect.mapping;

import app.reflect.descriptor.ResolvedTypeParameter;
import app.reflect.source.SourceTypeParameter;

public interface JavaTypeMapper {
    ResolvedTypeParameter mapJavaType(SourceTypeParameter javaTypeParameter);
}
