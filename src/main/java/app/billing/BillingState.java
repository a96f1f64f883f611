/*
 * Turns one product-details query result into a LiveData event for a premium screen's price
 * observers. post wraps the result as a ProductListStatus inside two Event layers and a
 * BillingStatus, then posts it through the single shared MutableLiveData. ProductInfo takes the
 * product id, currency and display price from the Billing library's ProductDetails. It prefers a
 * one-time offer and otherwise uses the first subscription offer that has any pricing phase.
 */
package app.billing;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;

/**
 * Product-price state of a premium screen: a LiveData of events, each carrying the status of one
 * product-details query (an error code, or the product that was found).
 */
public final class BillingState {
    public final Observer observeBillingState = new Observer();

    /** Publishes the result of a product-details query to the observers. */
    public void post(String errorCode, ProductDetails productDetails) {
        // A null ProductDetails gives a status whose productDetails is null, so observers must
        // check errorCode or null before they read a price.
        ProductListStatus status = new ProductListStatus(errorCode, productDetails == null ? null : new ProductInfo(productDetails));
        // postValue may be called off the main thread. If several posts arrive before the main
        // thread runs, observers see only the last one.
        observeBillingState.liveData.postValue(new Event<>(new BillingStatus(new Event<>(status))));
    }

    /** Holder of the observed LiveData. */
    public static final class Observer {
        public final MutableLiveData<Event<BillingStatus>> liveData = new MutableLiveData<>();
    }

    /** A value delivered through LiveData; peekContent reads it. */
    public static final class Event<T> {
        /**
         * An Event never marks itself handled, so peekContent returns the same content to every
         * observer and again to any newly attached one.
         */
        private final T content;

        public Event(T content) {
            this.content = content;
        }

        public T peekContent() {
            return content;
        }
    }

    /** One billing update: the product-list status. */
    public static final class BillingStatus {
        public final Event<ProductListStatus> productListStatus;

        public BillingStatus(Event<ProductListStatus> productListStatus) {
            this.productListStatus = productListStatus;
        }
    }

    /** Result of one product query: a non-empty errorCode on failure, otherwise the product. */
    public static final class ProductListStatus {
        public final String errorCode;
        public final ProductInfo productDetails;

        public ProductListStatus(String errorCode, ProductInfo productDetails) {
            this.errorCode = errorCode;
            this.productDetails = productDetails;
        }
    }

    /** Id, currency and formatted price of a product, read from its first pricing phase or one-time offer. */
    public static final class ProductInfo {
        public final String productId;
        public final String priceCurrencyCode;
        private final String formattedPrice;

        public ProductInfo(ProductDetails details) {
            productId = details.getProductId();
            String currency = null;
            String price = null;
            ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
            // A one-time offer takes precedence; subscription offers are read only when it is
            // absent.
            if (oneTime != null) {
                currency = oneTime.getPriceCurrencyCode();
                price = oneTime.getFormattedPrice();
            } else if (details.getSubscriptionOfferDetails() != null) {
                // The last phase of the first offer is the recurring (non-trial) price.
                for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
                    java.util.List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
                    // Offers with an empty phase list are skipped. If every offer is empty,
                    // currency and price stay null.
                    if (!phases.isEmpty()) {
                        // For example, phases [free trial, 9.99 monthly] give 9.99, and a
                        // single-phase offer gives that phase.
                        ProductDetails.PricingPhase last = phases.get(phases.size() - 1);
                        currency = last.getPriceCurrencyCode();
                        price = last.getFormattedPrice();
                        break;
                    }
                }
            }
            priceCurrencyCode = currency;
            formattedPrice = price;
        }

        public String formattedPrice() {
            return formattedPrice;
        }

        /** A product that was found carries no error, so this is always empty (errors are on ProductListStatus). */
        public String getErrorCode() {
            return "";
        }

        /** Whether the store reported a price for this product. */
        public boolean isPriceLoadedChangedState() {
            // False both when no offer had a price and when the formatted string is empty.
            return formattedPrice != null && !formattedPrice.isEmpty();
        }
    }
}
