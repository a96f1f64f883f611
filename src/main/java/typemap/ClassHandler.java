/*
 * Holds a class together with the ValueSerializer paired with it; both fields are fixed at
 * construction.
 */
package typemap;

import codec.ValueSerializer;

public final class ClassHandler {
    public final Class<?> type;
    public final ValueSerializer serializer;
    public ClassHandler(Class<?> type, ValueSerializer serializer) {
        this.type = type;
        this.serializer = serializer;
    }
}
