/*
 * concat takes the value first and the prefix second, putting the prefix in front; a null value is
 * appended as "null".
 */
package app.text;

/** String building for the compiled string templates. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
