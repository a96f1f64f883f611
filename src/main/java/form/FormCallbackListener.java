/*
 * One callback per form step; it reports success and failure through the same method.
 */
package form;

/** Told that a consent form step is over: error is null when it went through, else why it failed. */
public interface FormCallbackListener {

    void onResult(FormError error);
}
