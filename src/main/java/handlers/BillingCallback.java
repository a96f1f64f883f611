/*
 * Holds one untyped reference, so each reader must cast target to the type it expects.
 */
package handlers;

/** Callback registration that keeps the object it reports to (a billing manager or a pane); readers cast target. */
public final class BillingCallback {
    public final Object target;

    public BillingCallback(Object target) {
        this.target = target;
    }
}
