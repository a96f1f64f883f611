/*
 * Coroutine body run after a purchase flow reports new purchases. It scans the list for any
 * purchase in the purchased state. It passes the whole list to the billing manager to acknowledge
 * and consume. It then posts the outcome to the repository's listener on the main thread.
 */
package com.belberen.billing.repository;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.belberen.billing.enums.ResultState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import listener.BillingListener;

/**
 * Background step after a successful purchase flow: acknowledges (and, for consumables, consumes)
 * the bought purchases and tells the repository's listener whether anything was actually bought.
 */
public final class BillingRepository$handlePurchase$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List<Purchase> purchases;
    private final BillingRepository repository;

    public BillingRepository$handlePurchase$1(List<Purchase> purchases, BillingRepository repository, Continuation<?> completion) {
        this.purchases = purchases;
        this.repository = repository;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        boolean purchased = false;
        // A null list skips acknowledgement entirely and is reported as pending.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // One purchased entry is enough: a list with one pending and one purchased
                // purchase reports success.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
            }
            // The whole list goes in, pending entries too; the manager skips those itself, and
            // productIds marks which purchases are consumed.
            repository.getBillingManager().checkForAcknowledgements(purchases, repository.productIds);
        }
        // A pending payment (or an empty list) is not a purchase yet.
        boolean success = purchased;
        String message = success ? ResultState.PURCHASING_SUCCESSFULLY.getMessage() : "Purchase is pending";
        // Read once, so the result goes to the listener set when this step ran; with none set, the
        // result is dropped.
        BillingListener listener = repository.billingListener;
        if (listener != null) {
            // invoke runs on a background coroutine, so the callback is moved to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseResult(message, success));
        }
        return Unit.INSTANCE;
    }
}
