/*
 * Holds one untyped reference, set at construction; readers cast contextHolder to its real type.
 */
package di;

/** Dependency module that carries the holder of the application context. */
public final class ContextModule {
    public final Object contextHolder;

    public ContextModule(Object contextHolder) {
        this.contextHolder = contextHolder;
    }
}
