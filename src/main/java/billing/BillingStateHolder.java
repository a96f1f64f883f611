/*
 * Wraps one BillingClient, fixed at construction, for code that needs the client.
 */
package billing;

import com.android.billingclient.api.BillingClient;

public final class BillingStateHolder {
     public final BillingClient client;


    public BillingStateHolder(BillingClient client) {
        this.client = client;
    }


}
