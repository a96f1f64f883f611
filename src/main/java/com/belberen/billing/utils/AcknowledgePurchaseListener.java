/*
 * Handles the acknowledgement result for one purchase. It starts the consume step for that
 * purchase with the consumable list, then writes a debug log when the response code is 0 and an
 * error log otherwise.
 */
package com.belberen.billing.utils;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import u8.F;
import u8.x_2;

public final class AcknowledgePurchaseListener implements AcknowledgePurchaseResponseListener {

    public final QueryUtils queryUtils;
    public final Purchase purchase;
    /**
     * Passed unchanged to the consume step. It is a raw List, so its element type is not fixed
     * here.
     */
    public final List consumableList;

    public AcknowledgePurchaseListener(QueryUtils queryUtils, Purchase purchase, List list) {
        this.queryUtils = queryUtils;
        this.purchase = purchase;
        this.consumableList = list;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        QueryUtils queryUtils = this.queryUtils;
        Purchase purchase = this.purchase;
        List list = this.consumableList;
        // The consume task is started before the result code is checked, so it runs whether or not
        // the acknowledgement succeeded.
        kotlinx.coroutines.a_2.c(x_2.b(F.c), null, new QueryUtils$consumeProduct$1(purchase, queryUtils, list, null), 3);
        boolean acknowledged = billingResult.getResponseCode() == 0;
        if (acknowledged) {
            Log.d("BillingManager", "checkForAcknowledgements: Payment has been successfully acknowledged for these products: " + purchase.getProducts());
        } else if (!acknowledged) {
            Log.e("BillingManager", "checkForAcknowledgements: Payment has been failed to acknowledge for these products: " + purchase.getProducts());
        }
    }
}
