/*
 * Holds one shared sentinel object that ParameterMap compares by identity to mark empty value
 * slots.
 */
package app.reflect.binding;

public abstract class UninitializedMarker {
    public static final Object UNINITIALIZED = new Object();
}
