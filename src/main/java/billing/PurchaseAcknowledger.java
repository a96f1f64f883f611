/*
 * Reacts to the acknowledgement of one purchase by starting that purchase's consumption and
 * logging whether the acknowledgement succeeded. The consume request reuses the purchase token and
 * goes through the manager's billing client. Its result is handled by a ConsumeCallback built from
 * the shared purchases map, this product key and the final callback. Consumption is requested
 * whatever response code the acknowledgement returned.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import com.belberen.billing.utils.BillingManager;

import functions.Invokable1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {

    public final BillingManager manager;
    public final int productKey;
    public final Purchase purchase;
    public final Invokable1 callback;
    public final HashMap purchasesMap;


    /**
     * purchasesMap is shared across the batch; productKey must be one of its keys for completion
     * to be tracked correctly.
     */
    public PurchaseAcknowledger(BillingManager manager, Purchase purchase, HashMap purchasesMap, int productKey, Invokable1 callback) {
        this.manager = manager;
        this.purchase = purchase;
        this.purchasesMap = purchasesMap;
        this.productKey = productKey;
        this.callback = callback;
    }




    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

        BillingManager manager = this.manager;
        Purchase purchase = this.purchase;
        HashMap purchasesMap = this.purchasesMap;
        Invokable1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // Consuming needs only the purchase token of the purchase that was just acknowledged.
        ConsumeParams build = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        Intrinsics.checkNotNullExpressionValue(build, "newBuilder().setPurchase\u2026se.purchaseToken).build()");
        ConsumeCallback billingNetworkLibrary = new ConsumeCallback(purchasesMap, productKey, callback);
        // Consume is issued before the acknowledgement result is checked, so even a failed
        // acknowledgement leads to a consume attempt whose response marks this key done.
        manager.client.consumeAsync(build, billingNetworkLibrary);

        // OK is response code 0, the same value ConsumeCallback compares against when reporting
        // success.
        boolean acknowledged = billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK;
        if (acknowledged) {
            Log.d("BillingManager", "checkForAcknowledgements: Payment has been successfully acknowledged for these products: " + purchase.getProducts());
        } else if (!acknowledged) {
            Log.e("BillingManager", "checkForAcknowledgements: Payment has been failed to acknowledge for these products: " + purchase.getProducts());
        }
    }



}
