/*
 * Holds a class together with the ValueHandler paired with it; both fields are fixed at
 * construction.
 */
package typemap;

import codec.ValueHandler;

public final class TypeHandlerEntry {
    public final Class<?> type;
    public final ValueHandler handler;

    public TypeHandlerEntry(Class<?> type, ValueHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
