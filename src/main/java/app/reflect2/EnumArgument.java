/*
 * Annotation argument whose value is an enum constant, stored with its name, which is null inside
 * arrays.
 */
package app.reflect2;

public final class EnumArgument extends AnnotationArgument implements I7.a_2 {
    public final Enum enumValue;

    public EnumArgument(R7.f_2 name, Enum enumValue) {
        super(name);
        this.enumValue = enumValue;
    }
}
