/*
 * Coroutine body that consumes a single purchase if any of its products is in the given consumable
 * list, and otherwise does nothing. The consume goes through the QueryUtils client, and its
 * outcome is only logged, so callers are not told whether it worked.
 */
package com.belberen.billing.utils;

import android.util.Log;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Background step that consumes a purchase when one of its products is in the consumable list. */
public final class QueryUtils$consumeProduct$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Purchase purchase;
    private final QueryUtils queryUtils;
    private final List consumableList;

    public QueryUtils$consumeProduct$1(Purchase purchase, QueryUtils queryUtils, List consumableList, Continuation<?> completion) {
        this.purchase = purchase;
        this.queryUtils = queryUtils;
        this.consumableList = consumableList;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        boolean consumable = false;
        // A null list means nothing is treated as consumable.
        if (consumableList != null) {
            for (String id : purchase.getProducts()) {
                // One match is enough; later products do not change the outcome.
                if (consumableList.contains(id)) {
                    consumable = true;
                }
            }
        }
        if (consumable) {
            // Consuming uses the purchase token; the purchase state is not checked here, so the
            // caller decides which purchases reach this step.
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // Runs asynchronously: this step returns before the result is logged.
            queryUtils.client.consumeAsync(params, (result, token) -> Log.d("BillingManager",
                    "queryPurchases: consumeProduct: Status Code: " + result.getResponseCode() + " -- " + result.getDebugMessage()));
        }
        return Unit.INSTANCE;
    }
}
