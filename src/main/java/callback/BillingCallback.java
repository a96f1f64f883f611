/*
 * Implemented by callers of the connection start; false covers both a failed setup and a later
 * disconnection.
 */
package callback;

/** Told whether the billing connection started by BillingController came up, with the state's message. */
public interface BillingCallback {
    void onBillingConnected(boolean connected, String message);
}
