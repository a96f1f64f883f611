/*
 * Base for annotation argument values, holding the argument's name. Elements built from inside an
 * array argument carry a null name.
 */
package app.reflect2;

public abstract class AnnotationArgument implements I7.a_2 {
    public final R7.f_2 name;

    public AnnotationArgument(R7.f_2 name) {
        this.name = name;
    }
}
