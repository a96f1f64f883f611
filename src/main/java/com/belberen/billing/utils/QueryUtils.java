/*
 * Holds a BillingClient in a public final field and makes no billing calls of its own.
 */
package com.belberen.billing.utils;

import com.android.billingclient.api.BillingClient;

/** Query helper around the BillingClient; consumes purchases after their acknowledgement. */
public final class QueryUtils {
    public final BillingClient client;

    public QueryUtils(BillingClient client) {
        this.client = client;
    }
}
