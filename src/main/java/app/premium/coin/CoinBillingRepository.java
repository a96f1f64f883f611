/*
 * Extends the base repository with coin state: construction wraps the client in c, sets the
 * consumable ids, routes the base listener to o and connects. A successful connection runs
 * queryProducts, which fills l and posts prices to g; a failed or dropped connection only records
 * a result state. The screen sets o, waits for g, then calls f with a product from l. The purchase
 * outcome arrives later through billingListener, while a flow that cannot start is reported by f
 * itself.
 */
package app.premium.coin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.belberen.billing.dataClasses.ProductType;
import com.belberen.billing.enums.RecurringMode;
import com.belberen.billing.enums.ResultState;
import com.belberen.billing.repository.BillingRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.support.v4.media.session.v_2;
import app.billing.BillingProduct;
import billing.BillingManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Billing for the coin screen: connects to Play Billing, loads the three consumable coin products
 * (l, with their prices published on g), launches a coin purchase (f) and reports the store's
 * answer to the screen's callback o. Consumables are consumed by the base repository once bought.
 */
public final class CoinBillingRepository extends BillingRepository {

    /** The connection the purchase checks read. */
    public static final class Connection {
        public final BillingClient billingClient;

        public Connection(BillingClient billingClient) {
            this.billingClient = billingClient;
        }
    }

    /** Id and type of a store product. */
    public static final class Details {
        public final String productId;
        public final ProductType productType;

        public Details(String productId, ProductType productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }

    /** A loaded store product: its id and type, and the Play details a purchase flow is launched with. */
    public static final class StoreProduct {
        public final Details details;
        public final ProductDetails offerDetails;

        public StoreProduct(Details details, ProductDetails offerDetails) {
            this.details = details;
            this.offerDetails = offerDetails;
        }
    }

    /** Told the outcome of the current coin purchase (message, success). */
    public v_2 o;
    /** The billing connection. */
    public final MutableStateFlow<Connection> c;
    /** The coin products the store returned. */
    public final List<StoreProduct> l = new CopyOnWriteArrayList<>();
    /** Prices of the loaded coin products, for the screen's price labels. */
    public final MutableLiveData<List<BillingProduct>> g = new MutableLiveData<>();

    /**
     * Used only by f, so that its launch-failure message reaches o on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CoinBillingRepository(Context context) {
        super(context);
        // Wraps the client field as the base constructor left it, so this must run after
        // super(context).
        c = StateFlowKt.MutableStateFlow(new Connection(client));
        setProductIds(BillingManager.CONSUMABLE_IDS, Collections.<String>emptyList(), BillingManager.CONSUMABLE_IDS);
        // Reads o at each call rather than at construction, so the screen can set or replace o
        // later; with o null the message is dropped. The callback is invoked directly on whatever
        // thread the base listener runs on.
        billingListener = (message, success) -> {
            v_2 callback = o;
            if (callback != null) {
                callback.G(message, success);
            }
        };
        connect(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Only an OK setup loads products; any other code records CONNECTION_FAILED, and l
                // stays empty.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    app.billing.BillingManager.setResultState(ResultState.CONNECTION_ESTABLISHED);
                    queryProducts();
                } else {
                    app.billing.BillingManager.setResultState(ResultState.CONNECTION_FAILED);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection only records the state; nothing here reconnects or clears
                // l.
                app.billing.BillingManager.setResultState(ResultState.CONNECTION_DISCONNECTED);
            }
        });
    }

    /** Loads the coin products' details, then fills l and publishes their prices on g. */
    private void queryProducts() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // One INAPP entry per consumable id, all sent in a single request.
        for (String id : BillingManager.CONSUMABLE_IDS) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        client.queryProductDetailsAsync(params, (result, detailsList) -> {
            // A non-OK answer or a null list keeps the previous l and g, so g may never get a
            // value.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList == null) {
                app.billing.BillingManager.setResultState(ResultState.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST);
                return;
            }
            List<StoreProduct> loaded = new ArrayList<>();
            List<BillingProduct> prices = new ArrayList<>();
            // Builds one entry in l and one in prices per returned product, in the order the store
            // returns them, which can be fewer than the ids asked for.
            for (ProductDetails details : detailsList) {
                loaded.add(new StoreProduct(new Details(details.getProductId(), ProductType.inapp), details));
                ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                List<BillingProduct.PricingPhase> phases = new ArrayList<>();
                // A product without one-time offer details still gets a price entry with an empty
                // phase list; a 0.99 USD price gives its formatted text, 990000 micros and "USD".
                if (offer != null) {
                    phases.add(new BillingProduct.PricingPhase(RecurringMode.ORIGINAL, offer.getFormattedPrice(),
                            offer.getPriceAmountMicros(), offer.getPriceCurrencyCode(), 0));
                }
                prices.add(new BillingProduct(details.getProductId(), phases));
            }
            // Replaces rather than appends, so a repeated successful query leaves no duplicate
            // products.
            l.clear();
            l.addAll(loaded);
            // postValue is used because the callback may run off the main thread; observers get
            // the latest list on the main thread.
            g.postValue(prices);
        });
    }

    /**
     * Launches the purchase flow for product on activity (offerToken is for subscription offers;
     * null for in-app products). A flow that cannot start is reported to o as failed.
     */
    public void f(Activity activity, ProductDetails product, String offerToken) {
        BillingFlowParams.ProductDetailsParams.Builder item = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product);
        if (offerToken != null) {
            item.setOfferToken(offerToken);
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(item.build())).build();
        // OK here means only that the purchase screen opened; whether the user paid arrives later
        // through billingListener.
        BillingResult launch = client.launchBillingFlow(activity, flowParams);
        if (launch.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            app.billing.BillingManager.setResultState(ResultState.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY);
        } else {
            app.billing.BillingManager.setResultState(ResultState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND);
            // o is read now and the call is posted to the main handler, so a later change of o
            // does not redirect this failure; with o null the failure is only recorded as a state.
            v_2 callback = o;
            if (callback != null) {
                mainHandler.post(() -> callback.G(ResultState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND.getMessage(), false));
            }
        }
    }
}
