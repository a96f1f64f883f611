/*
 * Annotation argument whose value is itself an annotation, stored with its name, which is null
 * inside arrays.
 */
package app.reflect2;

import java.lang.annotation.Annotation;

public final class NestedAnnotationArgument extends AnnotationArgument implements I7.a_2 {
    public final Annotation annotation;

    public NestedAnnotationArgument(R7.f_2 name, Annotation annotation) {
        super(name);
        this.annotation = annotation;
    }
}
