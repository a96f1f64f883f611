/*
 * Empty abstract base implementing I7.c_2, extended by AnnotationInstance and
 * FqNameAnnotationOwner.
 */
package app.reflect2;

public abstract class AnnotationOwner implements I7.c_2 {
}
