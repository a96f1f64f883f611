package com.belberen.billing.utils;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** Holds the BillingClient and finishes bought purchases: acknowledges them and consumes the consumable ones. */
public class BillingManager {
    public final BillingClient client;

    public BillingManager(BillingClient client) {
        this.client = client;
    }

    /**
     * Acknowledges every purchased, not yet acknowledged purchase; a purchase of a product in
     * consumableIds is consumed afterwards (whatever the acknowledgement result) so it can be
     * bought again. Pending purchases are left alone.
     */
    public void checkForAcknowledgements(List<Purchase> purchases, List<String> consumableIds) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            boolean consumable = isConsumable(purchase, consumableIds);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                client.acknowledgePurchase(params, result -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.d("BillingManager", "checkForAcknowledgements: Payment has been successfully acknowledged for these products: " + purchase.getProducts());
                    } else {
                        Log.e("BillingManager", "checkForAcknowledgements: Payment has been failed to acknowledge for these products: " + purchase.getProducts());
                    }
                    if (consumable) {
                        consume(purchase);
                    }
                });
            } else if (consumable) {
                consume(purchase);
            }
        }
    }

    private void consume(Purchase purchase) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        client.consumeAsync(params, (result, token) -> Log.d("BillingManager",
                "checkForAcknowledgements: consume " + purchase.getProducts() + " -> " + result.getResponseCode() + " -- " + result.getDebugMessage()));
    }

    private static boolean isConsumable(Purchase purchase, List<String> consumableIds) {
        if (consumableIds == null) {
            return false;
        }
        for (String id : purchase.getProducts()) {
            if (consumableIds.contains(id)) {
                return true;
            }
        }
        return false;
    }
}
