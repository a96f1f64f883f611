/*
 * Finishes purchases through the Play billing client. checkForAcknowledgements makes two passes
 * over the list. The first records, by list index, which purchased items are consumable, in a map
 * set to false. The second acknowledges each unacknowledged purchased item, chaining a consume for
 * consumables, and consumes consumables that were already acknowledged. The map, the index and a
 * shared logging callback go to PurchaseAcknowledger and ConsumeCallback, whose work finishes
 * after this method returns.
 */
package com.belberen.billing.utils;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import java.util.HashMap;
import java.util.List;

import billing.ConsumeCallback;
import billing.PurchaseAcknowledger;
import functions.Invokable1;
import kotlin.Unit;

/** Holds the BillingClient and finishes bought purchases: acknowledges them and consumes the consumable ones. */
public class BillingManager {
    public final BillingClient client;

    public BillingManager(BillingClient client) {
        this.client = client;
    }

    /**
     * Acknowledges every purchased, not yet acknowledged purchase; a purchase of a product in
     * consumableIds is consumed after its acknowledgement (PurchaseAcknowledger, then
     * ConsumeCallback) so it can be bought again. Pending purchases are left alone.
     */
    public void checkForAcknowledgements(List<Purchase> purchases, List<String> consumableIds) {
        // A null list does nothing.
        if (purchases == null) {
            return;
        }
        // Keyed by list index, where false means not yet consumed; its key set also decides below
        // which purchases get consumed.
        HashMap<Integer, Boolean> consumed = new HashMap<>();
        for (int i = 0; i < purchases.size(); i++) {
            if (purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED && isConsumable(purchases.get(i), consumableIds)) {
                consumed.put(i, false);
            }
        }
        // One completion callback shared by every consume step; it only logs whether everything
        // was consumed.
        Invokable1<Boolean, Unit> done = ok -> {
            Log.d("BillingManager", "checkForAcknowledgements: all consumed: " + ok);
            return Unit.INSTANCE;
        };
        for (int i = 0; i < purchases.size(); i++) {
            Purchase purchase = purchases.get(i);
            // Pending and other non-purchased states are skipped in both passes.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                // With [unacknowledged A, pending B, acknowledged consumable C], A is only
                // acknowledged, B is skipped, and C is consumed at once; the map holds only index
                // 2.
                if (consumed.containsKey(i)) {
                    client.acknowledgePurchase(params, new PurchaseAcknowledger(this, purchase, consumed, i, done));
                } else {
                    // Non-consumables are only acknowledged, and the result goes only to the log.
                    client.acknowledgePurchase(params, result -> Log.d("BillingManager",
                            "checkForAcknowledgements: acknowledged " + purchase.getProducts() + " -> " + result.getResponseCode()));
                }
            } else if (consumed.containsKey(i)) {
                ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                client.consumeAsync(params, new ConsumeCallback(consumed, i, done));
            }
        }
    }

    /**
     * True when any of the purchase's products is listed; a null list means nothing is consumable.
     */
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
