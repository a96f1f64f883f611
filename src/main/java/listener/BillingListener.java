/*
 * It has a single abstract method, so a lambda can implement it.
 */
package listener;

/** Receives the result of a purchase flow: a message and whether the purchase went through. */
public interface BillingListener {
    void onPurchaseResult(String message, boolean success);
}
