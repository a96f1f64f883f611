/*
 * Declares the single accessor through which an element exposes its annotation set.
 */
package annotations;

public interface Annotated {
    Annotations getAnnotations();
}
