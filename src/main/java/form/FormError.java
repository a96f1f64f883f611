/*
 * Holds only a numeric code, so callers compare it against known constants such as INTERNAL_ERROR.
 */
package form;

/** Why a consent form could not be loaded or shown, as the consent SDK's numeric error code. */
public final class FormError {

    /** The code for an error inside the consent flow itself. */
    public static final int INTERNAL_ERROR = 1;

    /**
     * Set once in the constructor and never checked against the known codes.
     */
    public final int code;

    public FormError(int code) {
        this.code = code;
    }
}
