/*
 * Annotation argument for any value not handled as an enum, annotation, Object[] or Class, such as
 * a String, a boxed number or a primitive array.
 */
package app.reflect2;

public final class LiteralArgument extends AnnotationArgument implements I7.a_2 {
    public final Object value;

    public LiteralArgument(R7.f_2 name, Object value) {
        super(name);
        this.value = value;
    }
}
