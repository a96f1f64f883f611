/*
 * Coroutine body that turns the repository's owned purchases into PurchaseDetail rows, one for
 * each product of each purchased purchase. It publishes the full list on purchaseDetails. Pending
 * purchases are left out.
 */
package com.belberen.billing.repository;

import com.android.billingclient.api.Purchase;
import com.belberen.billing.dataClasses.ProductType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import details.PurchaseDetail;

/** Background step after a purchase query: publishes the repository's purchased items as PurchaseDetail entries. */
public final class BillingRepository$processPurchases$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BillingRepository repository;

    public BillingRepository$processPurchases$1(BillingRepository repository, Continuation<?> completion) {
        this.repository = repository;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        List<PurchaseDetail> details = new ArrayList<>();
        // Iterates over a copy, so a query that refills repository.purchases in the meantime
        // cannot break the loop with ConcurrentModificationException.
        for (Purchase purchase : new ArrayList<>(repository.purchases)) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String productId : purchase.getProducts()) {
                // Subscription ids come first, then in-app or consumable ids, and an unknown id
                // defaults to subs; an id in both the subs and in-app lists is typed subs.
                ProductType type = repository.subsProductIds.contains(productId) ? ProductType.subs
                        : (repository.inAppProductIds.contains(productId) || repository.productIds.contains(productId)) ? ProductType.inapp
                        : ProductType.subs;
                // Purchase time is the library's milliseconds since the epoch, stored as text.
                details.add(new PurchaseDetail(productId, type, String.valueOf(purchase.getPurchaseTime())));
            }
        }
        // Replaces the previous list outright, so a product no longer owned disappears.
        repository.purchaseDetails.setValue(details);
        return Unit.INSTANCE;
    }
}
