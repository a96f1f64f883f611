/*
 * A single shared instance whose productConstants builds a new list on every call: all
 * subscription ids first, then the consumable ids. Callers may change the result without affecting
 * later calls.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import billing.BillingManager;

/** The store product ids the billing screens match product details against (subscriptions, then coin packs). */
public final class ProductIds {
    public static final ProductIds INSTANCE = new ProductIds();

    private ProductIds() {
    }

    public List<String> productConstants() {
        List<String> ids = new ArrayList<>(BillingManager.SUBSCRIPTION_IDS);
        ids.addAll(BillingManager.CONSUMABLE_IDS);
        return ids;
    }
}
