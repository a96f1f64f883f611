/*
 * Annotation argument whose value is a Class, stored with its name, which is null inside arrays.
 */
package app.reflect2;

public final class ClassArgument extends AnnotationArgument implements I7.a_2 {
    public final Class type;

    public ClassArgument(R7.f_2 name, Class cls) {
        super(name);
        this.type = cls;
    }
}
