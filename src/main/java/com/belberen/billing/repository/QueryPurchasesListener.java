/*
 * Collects query-purchases results into one list that is shared across queries, and can chain an
 * in-app query into a subscription query before publishing. Each response records a fetch success
 * or failure state for its product type and appends the purchases only on a 0 response code. When
 * an in-app query was started with the subs fallback, the same list goes to a subs query with the
 * fallback off, so the chain stops after one extra step. Only the last step replaces the
 * repository's purchases and starts BillingRepository$processPurchases$1.
 */
package com.belberen.billing.repository;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.belberen.billing.enums.ResultState;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;

import u8.F;
import u8.x_2;

public final class QueryPurchasesListener implements PurchasesResponseListener {

    public final String productType;
    public final ArrayList<Purchase> purchases;
    public final BillingRepository repository;
    public final boolean subsFallback;

    public QueryPurchasesListener(String productType, ArrayList<Purchase> purchases, boolean subsFallback, BillingRepository repository) {
        this.productType = productType;
        this.purchases = purchases;
        this.subsFallback = subsFallback;
        this.repository = repository;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        String str = this.productType;
        ArrayList arrayList = this.purchases;
        BillingRepository repository = this.repository;
        Log.i("BillingManager", "BillingRepository: " + str + " -> Purchases: " + list);
        if (billingResult.getResponseCode() == 0) {
            arrayList.addAll(list);
            if (str.equals("inapp")) {
                BillingManager.setResultState(ResultState.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_SUCCESS);
            } else if (str.equals("subs")) {
                BillingManager.setResultState(ResultState.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_SUCCESS);
            }
        } else if (str.equals("inapp")) {
            BillingManager.setResultState(ResultState.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_FAILED);
        } else if (str.equals("subs")) {
            BillingManager.setResultState(ResultState.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_FAILED);
        }
        // Example: in-app returns 2 purchases with subsFallback true, then subs returns 1, so the
        // repository ends up holding 3. A failed query still lets the chain go on with whatever
        // was gathered.
        if (str.equals("inapp") && this.subsFallback) {
            repository.queryPurchasesByType(arrayList, "subs", false);
            return;
        }
        repository.purchases.clear();
        repository.purchases.addAll(arrayList);
        kotlinx.coroutines.a_2.c(x_2.b(F.c.plus(repository.scopeContext)), null, new BillingRepository$processPurchases$1(repository, null), 3);
    }
}
