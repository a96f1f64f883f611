/*
 * Immutable pair of a message and a success flag. BillingManager posts one to purchaseResponse for
 * every result it reports, with the same message the listener gets.
 */
package billing;

/** The store's answer to one launched purchase flow: its message and whether the purchase went through. */
public final class PurchaseResponse {
    private final String message;
    private final boolean success;

    public PurchaseResponse(String message, boolean success) {
        this.message = message;
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
