/*
 * A single mutable callback slot. Assigning d replaces any earlier callback, and readers must
 * handle null.
 */
package L0;

import handlers.BillingCallback;

/**
 * The sliding pane's window-layout listener registration: d holds the callback whose target pane
 * gets each new window layout (read by purchase.PurchaseCollector's second kind); null until set.
 */
public final class b_2 {
    public BillingCallback d;
}
