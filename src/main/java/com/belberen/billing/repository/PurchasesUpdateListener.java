/*
 * Turns Play Billing purchase-update results into a BillingManager result state and reports them
 * to the repository's billingListener. A response code of 0 marks success, hands the purchase list
 * and repository to a BillingRepository$handlePurchase$1 task and refreshes the repository's
 * purchases without calling the listener. Code 7 checks acknowledgements for the returned
 * purchases against the repository's product ids and reports already-owned with true. Every other
 * code falls through to a single listener call with false.
 */
package com.belberen.billing.repository;

import listener.BillingListener;

import P6.i_2;
import P6.m_2;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.belberen.billing.enums.ResultState;

import java.util.List;

import app.billing.BillingManager;

import u8.F;
import u8.x_2;

public final class PurchasesUpdateListener implements PurchasesUpdatedListener {
    public final BillingRepository repository;

    public PurchasesUpdateListener(BillingRepository repository) {
        this.repository = repository;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        BillingRepository repository = this.repository;
        Log.d("BillingManager", "PurchasesUpdatedListener: purchasesListener: " + billingResult.getResponseCode() + " -- " + billingResult.getDebugMessage());
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            BillingManager.setResultState(ResultState.PURCHASING_SUCCESSFULLY);
            kotlinx.coroutines.a_2.c(x_2.b(F.c), null, new BillingRepository$handlePurchase$1(list, repository, null), 3);
            repository.refreshPurchases();
            return;
        } else if (responseCode == 7) {
            // A code-7 result with no purchase list skips the acknowledgement check but still sets
            // and reports the already-owned state.
            if (list != null) {
                repository.getBillingManager().checkForAcknowledgements(list, m_2.F0(repository.productIds));
            }
            BillingManager.setResultState(ResultState.PURCHASING_ALREADY_OWNED);
            BillingListener billingListenerMain = repository.billingListener;
            if (billingListenerMain != null) {
                billingListenerMain.onPurchaseResult(ResultState.PURCHASING_ALREADY_OWNED.getMessage(), true);
            }
            return;
        } else if (responseCode == 1) {
            BillingManager.setResultState(ResultState.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED);
        } else if (i_2.b0(new Integer[]{4, -2, 8}).contains(responseCode)) {
            BillingManager.setResultState(ResultState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND);
        } else if (i_2.b0(new Integer[]{6, -1}).contains(responseCode)) {
            BillingManager.setResultState(ResultState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND);
        } else if (i_2.b0(new Integer[]{2, 3, 5}).contains(responseCode)) {
            BillingManager.setResultState(ResultState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND);
        }
        // Reached after the cancel and error branches. The message is read back from the shared
        // BillingManager.resultState, so code 1 sends the message of the USER_CANCELLED state with
        // false.
        BillingListener billingListenerMain = repository.billingListener;
        if (billingListenerMain != null) {
            billingListenerMain.onPurchaseResult(BillingManager.resultState.getMessage(), false);
        }
    }
}
