/*
 * Connects billing by storing the callback in the shared listener field, then passing it, this
 * controller and the in-app, subscription and consumable product id lists to connect inside a
 * BillingController$startBillingConnection$1 object.
 */
package com.belberen.billing.controller;

import database.DatabaseProvider;

import callback.BillingCallback;

import android.content.Context;

import com.belberen.billing.repository.BillingRepository;

import java.util.List;

public abstract class BillingController extends BillingRepository {
    public BillingCallback listener;

    public void startBillingConnection(List<String> inAppProductsList, List<String> subsProductList, List<String> consumableProductList, BillingCallback listener) {
        this.listener = listener;
        connect(new BillingController$startBillingConnection$1(listener, (DatabaseProvider) this, inAppProductsList, subsProductList, consumableProductList));
    }

    public BillingController(Context context) {
        super(context);
    }
}
