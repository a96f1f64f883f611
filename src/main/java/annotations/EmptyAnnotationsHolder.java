/*
 * Holds one shared empty annotation set so callers can reuse a single instance.
 */
package annotations;

public final class EmptyAnnotationsHolder {
    public static final EmptyAnnotations EMPTY = new EmptyAnnotations();
}
