/*
 * Listener passed to BillingClient.startConnection. When setup finishes, it records the outcome on
 * the app's billing manager. On success it hands the three product id lists to the owning
 * repository and then queries owned purchases, so that processing sees the new ids. Every outcome,
 * including a later disconnect, is also passed with a message to the optional callback.
 */
package com.belberen.billing.controller;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.belberen.billing.enums.ResultState;
import com.belberen.billing.repository.BillingRepository;

import java.util.List;

import callback.BillingCallback;

/**
 * Connection listener of BillingController.startBillingConnection: once connected it stores the
 * product ids and loads the owned purchases, and it reports every outcome to the caller.
 */
public final class BillingController$startBillingConnection$1 implements BillingClientStateListener {
    private final BillingCallback listener;
    /** The controller itself (it must be a BillingRepository). */
    private final Object owner;
    private final List<String> inAppProducts;
    private final List<String> subsProducts;
    private final List<String> consumableProducts;

    public BillingController$startBillingConnection$1(BillingCallback listener, Object owner, List<String> inAppProducts,
            List<String> subsProducts, List<String> consumableProducts) {
        this.listener = listener;
        this.owner = owner;
        this.inAppProducts = inAppProducts;
        this.subsProducts = subsProducts;
        this.consumableProducts = consumableProducts;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Any response code other than OK counts as a failure.
        boolean connected = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        if (connected) {
            app.billing.BillingManager.setResultState(ResultState.CONNECTION_ESTABLISHED);
            // An owner that is not a BillingRepository throws ClassCastException here, after the
            // state was already set to established.
            BillingRepository repository = (BillingRepository) owner;
            // The ids must be in place before refreshPurchases, because purchase processing reads
            // these lists to give each product its type and to pick the consumables.
            repository.setProductIds(inAppProducts, subsProducts, consumableProducts);
            repository.refreshPurchases();
        } else {
            app.billing.BillingManager.setResultState(ResultState.CONNECTION_FAILED);
        }
        if (listener != null) {
            // On failure the library's debug message is passed on instead of the enum's text.
            listener.onBillingConnected(connected, connected ? ResultState.CONNECTION_ESTABLISHED.getMessage() : result.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        app.billing.BillingManager.setResultState(ResultState.CONNECTION_DISCONNECTED);
        if (listener != null) {
            listener.onBillingConnected(false, ResultState.CONNECTION_DISCONNECTED.getMessage());
        }
    }
}
