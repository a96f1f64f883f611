/*
 * Runs the subscription purchase flow on the Play Billing client and reports each outcome three
 * ways: the shared result state, the purchaseResponse LiveData and the caller's BillingListener.
 * The constructor builds the client with an UpdateForwarder and starts the connection.
 * launchPurchase checks its inputs, queries the subscription's details, picks an offer token,
 * remembers the listener in pendingListener and launches the flow. The store's answer later
 * reaches onPurchasesUpdated through the forwarder, which publishes the purchases and gives the
 * verdict to that listener once.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.belberen.billing.enums.ResultState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.callbacks4.BillingListener;
import app.preferences.AppPreferences;

/**
 * The premium screens' billing manager: opens the Play Billing connection, knows the product ids
 * and launches the purchase flow for one subscription base plan, reporting the store's answer to
 * the caller's listener. Nothing is granted unless the billing library reports a purchase.
 */
public class BillingManager extends com.belberen.billing.utils.BillingManager {
    public static final String ADVANCE_PRODUCT_WEEKLY = "advance_product_weekly";
    public static final String ADVANCE_PRODUCT_MONTHLY = "advance_product_monthly";
    public static final String ADVANCE_PRODUCT_YEARLY = "advance_product_yearly";
    public static final List<String> SUBSCRIPTION_IDS = Collections.unmodifiableList(Arrays.asList(
            ADVANCE_PRODUCT_WEEKLY, ADVANCE_PRODUCT_MONTHLY, ADVANCE_PRODUCT_YEARLY));
    /**
     * These are the ids passed to checkForAcknowledgements with every successful update's
     * purchases.
     */
    public static final List<String> CONSUMABLE_IDS = Collections.unmodifiableList(Arrays.asList(
            "coin_consumable_twenty", "coin_consumable_forty", "coin_consumable_sixty"));
    private static final String TAG = "BillingManager";

    private final Context context;
    /**
     * Product-details answers are reposted through this main-looper handler, so the flow launch
     * and the listener calls made in that answer run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppPreferences preferences;
    /**
     * The listener of the flow that is waiting for the store's answer. Only one is kept, so
     * launching again before the answer replaces it, and the earlier listener hears nothing more
     * from onPurchasesUpdated.
     */
    private BillingListener pendingListener;
    /** The purchases of each store update, for screens that refresh when a purchase lands. */
    public final androidx.lifecycle.MutableLiveData<List<Purchase>> purchases = new androidx.lifecycle.MutableLiveData<>();
    /** Every answer given to a launchPurchase listener, for screens that observe purchase results. */
    public final androidx.lifecycle.MutableLiveData<PurchaseResponse> purchaseResponse = new androidx.lifecycle.MutableLiveData<>();

    public BillingManager(Context context) {
        // Only the application context is kept, so the manager holds no activity between
        // purchases.
        this(context.getApplicationContext(), new UpdateForwarder());
    }

    private BillingManager(Context context, UpdateForwarder forwarder) {
        // The built client is handed to the base class and read back as client. Pending purchases
        // are enabled for one-time products, so onPurchasesUpdated can receive purchases that are
        // not yet PURCHASED.
        super(BillingClient.newBuilder(context).setListener(forwarder)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build());
        this.context = context;
        // The forwarder was created before this object could be referenced, so it gets its owner
        // only now; updates delivered earlier are dropped by its null check.
        forwarder.owner = this;
        // The connection is started once, here. A disconnect is only recorded as a result state,
        // and launchPurchase then fails with CONNECTION_INVALID for as long as the client is not
        // ready.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                app.billing.BillingManager.setResultState(ok ? ResultState.CONNECTION_ESTABLISHED : ResultState.CONNECTION_FAILED);
            }

            @Override
            public void onBillingServiceDisconnected() {
                app.billing.BillingManager.setResultState(ResultState.CONNECTION_DISCONNECTED);
            }
        });
    }

    /** The product ids this app sells: the three subscriptions, then the three consumables. */
    public List<String> getProductIdConfig() {
        return getProductIds();
    }

    /** The product ids this app sells: the three subscriptions, then the three consumables. */
    public List<String> getProductIds() {
        // Builds a new list on each call: the three subscriptions first, then the three
        // consumables, six ids in all, wrapped so callers cannot change it.
        java.util.ArrayList<String> ids = new java.util.ArrayList<>(SUBSCRIPTION_IDS);
        ids.addAll(CONSUMABLE_IDS);
        return Collections.unmodifiableList(ids);
    }

    /** The app preferences (the lifetime-purchase flag is kept there). */
    public AppPreferences getPreferences() {
        // Built on first use from the stored application context and reused after that.
        if (preferences == null) {
            preferences = new AppPreferences(AppPreferences.init(context));
        }
        return preferences;
    }

    /** The billing client, whose isReady() tells whether purchases can be launched. */
    public BillingClient billingState() {
        return client;
    }

    /** This manager also publishes the purchase results (purchaseResponse). */
    public BillingManager purchaseHelper() {
        return this;
    }

    /** This manager launches the purchase flow itself. */
    public BillingManager getPurchaseFlowController() {
        return this;
    }

    /** Same as {@link #launchPurchase}, under the name the recognizer and discovery screens call. */
    public void purchaseSubscription(Activity activity, String productId, String planId, BillingListener listener) {
        launchPurchase(activity, productId, planId, listener);
    }

    /**
     * Buys base plan planId of subscription productId. The listener gets (message, false) when the
     * flow cannot start or the store refuses, and (message, true) only when the billing library
     * reports the purchase (or that the product is already owned).
     */
    public void launchPurchase(Activity activity, String productId, String planId, BillingListener listener) {
        // The guards run in this order, and each one reports through fail and returns, so bad
        // input never reaches the store. For example, a productId of "  " trims to empty and gives
        // CONSOLE_BUY_PRODUCT_EMPTY_ID.
        if (activity == null) {
            fail(listener, ResultState.ACTIVITY_REFERENCE_NOT_FOUND);
            return;
        }
        if (productId == null || productId.trim().isEmpty()) {
            fail(listener, ResultState.CONSOLE_BUY_PRODUCT_EMPTY_ID);
            return;
        }
        if (!client.isReady()) {
            fail(listener, ResultState.CONNECTION_INVALID);
            return;
        }
        // Details are requested for productId as a subscription only.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build()))
                .build();
        // The answer is handled later, so launchPurchase returns before any flow starts.
        client.queryProductDetailsAsync(params, (result, detailsList) -> mainHandler.post(() -> {
            ProductDetails details = null;
            // A failed query or a null list leaves details null; when several details carry the
            // id, the last one wins.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && detailsList != null) {
                for (ProductDetails d : detailsList) {
                    if (productId.equals(d.getProductId())) {
                        details = d;
                    }
                }
            }
            // Null when the product was not found, has no subscription offers, or has no offer for
            // planId; all three cases end as CONSOLE_PRODUCTS_SUB_NOT_EXIST.
            String offerToken = details == null ? null : offerToken(details, planId);
            if (offerToken == null) {
                fail(listener, ResultState.CONSOLE_PRODUCTS_SUB_NOT_EXIST);
                return;
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details).setOfferToken(offerToken).build()))
                    .build();
            // Stored before launching because the store answers later, in onPurchasesUpdated. It
            // is cleared again below if the launch itself fails, so that listener gets only the
            // failure message.
            pendingListener = listener;
            BillingResult launch = client.launchBillingFlow(activity, flowParams);
            if (launch.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // OK here only means the flow was launched; success is decided in
                // onPurchasesUpdated.
                app.billing.BillingManager.setResultState(ResultState.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY);
            } else {
                pendingListener = null;
                Log.e(TAG, "launchPurchase: " + launch.getResponseCode() + " -- " + launch.getDebugMessage());
                fail(listener, ResultState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND);
            }
        }));
    }

    /** The offer of base plan planId, preferring one with an offer id (a trial or intro offer) over the bare base plan. */
    private static String offerToken(ProductDetails details, String planId) {
        // Example: plan monthly has a bare base-plan offer and an offer with an offer id, and the
        // loop returns the second one's token as soon as it reaches it. With only the bare offer
        // it returns that token, and a null planId accepts offers of every plan.
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null) {
            return null;
        }
        String base = null;
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            if (planId == null || planId.equals(offer.getBasePlanId())) {
                if (offer.getOfferId() != null) {
                    return offer.getOfferToken();
                }
                base = offer.getOfferToken();
            }
        }
        return base;
    }

    /**
     * Records the state, posts a failed PurchaseResponse, then calls the listener directly with
     * the same message. A null listener is skipped, but the LiveData still hears of the failure.
     */
    private void fail(BillingListener listener, ResultState state) {
        app.billing.BillingManager.setResultState(state);
        purchaseResponse.postValue(new PurchaseResponse(state.getMessage(), false));
        if (listener != null) {
            listener.onValueChanged(state.getMessage(), false);
        }
    }

    /** Store answer to a launched purchase flow. */
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Taken and cleared first, so each listener is answered at most once. An update with no
        // flow pending (listener null) still reaches both LiveData fields.
        BillingListener listener = pendingListener;
        pendingListener = null;
        if (purchases != null) {
            // Posted for every update that carries purchases, whatever the response code.
            this.purchases.postValue(purchases);
        }
        int code = result.getResponseCode();
        Log.d(TAG, "onPurchasesUpdated: " + code + " -- " + result.getDebugMessage());
        if (code == BillingClient.BillingResponseCode.OK) {
            // Success needs at least one purchase in the PURCHASED state; an OK update whose
            // purchases are all pending is reported as a failure.
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
                // Every purchase in the update is handed over with the consumable ids before the
                // verdict is reported.
                checkForAcknowledgements(purchases, CONSUMABLE_IDS);
            }
            if (!purchased) {
                // A pending payment is not a purchase yet.
                fail(listener, ResultState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND);
                return;
            }
            app.billing.BillingManager.setResultState(ResultState.PURCHASING_SUCCESSFULLY);
            purchaseResponse.postValue(new PurchaseResponse(ResultState.PURCHASING_SUCCESSFULLY.getMessage(), true));
            if (listener != null) {
                listener.onValueChanged(ResultState.PURCHASING_SUCCESSFULLY.getMessage(), true);
            }
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            app.billing.BillingManager.setResultState(ResultState.PURCHASING_ALREADY_OWNED);
            purchaseResponse.postValue(new PurchaseResponse(ResultState.PURCHASING_ALREADY_OWNED.getMessage(), true));
            if (listener != null) {
                listener.onValueChanged(ResultState.PURCHASING_ALREADY_OWNED.getMessage(), true);
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancel gets its own state, distinct from the generic failure below.
            fail(listener, ResultState.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED);
        } else {
            fail(listener, ResultState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND);
        }
    }

    /** Hands the client's purchase updates to the manager built around it. */
    private static final class UpdateForwarder implements PurchasesUpdatedListener {
        BillingManager owner;

        @Override
        public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
            if (owner != null) {
                owner.onPurchasesUpdated(result, purchases);
            }
        }
    }
}
