/*
 * Central billing object. It builds one BillingClient from the application context, keeps the
 * product id lists and the last owned purchases, and publishes owned items as a state flow. The
 * connection listener fills the id lists once connected and then calls refreshPurchases. Query
 * results come back through QueryPurchasesListener and purchase-flow results through
 * PurchasesUpdateListener; both are given this repository. The BillingManager wraps the same
 * client to finish purchases.
 */
package com.belberen.billing.repository;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.belberen.billing.utils.BillingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import details.PurchaseDetail;
import listener.BillingListener;

/**
 * Owns the app-wide BillingClient: opens the connection, queries the owned in-app and
 * subscription purchases, finishes new purchases and publishes the owned ones as PurchaseDetail
 * lists on purchaseDetails.
 */
public class BillingRepository {
    /**
     * Only one client is built for each repository, and the same instance is handed to the
     * BillingManager.
     */
    public final BillingClient client;
    private final BillingManager billingManager;
    /** Product ids of the in-app (one-time) products. */
    public final List<String> inAppProductIds = new ArrayList<>();
    /** Product ids of the subscriptions. */
    public final List<String> subsProductIds = new ArrayList<>();
    /** Product ids of the consumable products; their purchases are consumed once acknowledged. */
    public final List<String> productIds = new ArrayList<>();
    /** Owned purchases from the last completed query. */
    public final ArrayList<Purchase> purchases = new ArrayList<>();
    /** Parent job of the repository's background work. */
    public final CoroutineContext scopeContext = SupervisorKt.SupervisorJob(null);
    /** The owned purchases (purchased state only), republished after every query. */
    public final MutableStateFlow<List<PurchaseDetail>> purchaseDetails = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** Told the outcome of each purchase flow. */
    public BillingListener billingListener;

    public BillingRepository(Context context) {
        // The application context keeps the client from holding an activity. Pending one-time
        // purchases are enabled, so a purchase can arrive in the pending state, which later steps
        // must skip.
        client = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(new PurchasesUpdateListener(this))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Shares the client, so acknowledgements and consumes go through the same connection.
        billingManager = new BillingManager(client);
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }

    /** Starts the billing connection; listener hears its outcome. */
    public void connect(BillingClientStateListener listener) {
        // The listener decides what follows; the connection listener sets the ids and refreshes
        // purchases on success.
        client.startConnection(listener);
    }

    /** Replaces the three product id lists. */
    public void setProductIds(List<String> inApp, List<String> subs, List<String> consumables) {
        // All three lists are cleared first, so a null argument leaves its category empty instead
        // of keeping the old ids.
        inAppProductIds.clear();
        subsProductIds.clear();
        productIds.clear();
        if (inApp != null) {
            inAppProductIds.addAll(inApp);
        }
        if (subs != null) {
            subsProductIds.addAll(subs);
        }
        if (consumables != null) {
            productIds.addAll(consumables);
        }
    }

    /** Queries the owned in-app purchases and then the subscriptions, then republishes them. */
    public void refreshPurchases() {
        // Starts from a fresh list with the in-app type and subsFallback on, so one refresh covers
        // both kinds.
        queryPurchasesByType(new ArrayList<>(), BillingClient.ProductType.INAPP, true);
    }

    /**
     * Queries owned purchases of productType into collected; with subsFallback an in-app query
     * goes on to the subscriptions before publishing.
     */
    public void queryPurchasesByType(ArrayList<Purchase> collected, String productType, boolean subsFallback) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productType).build();
        // The query is asynchronous: this returns at once and the result arrives on the listener.
        client.queryPurchasesAsync(params, new QueryPurchasesListener(productType, collected, subsFallback, this));
    }
}
