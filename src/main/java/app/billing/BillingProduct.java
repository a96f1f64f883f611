/*
 * Immutable value types for a store product and its ordered pricing phases. Their toString forms
 * are shaped like Kotlin data classes for logging. Each phase pairs a display price with its
 * amount in micros, so callers can compare amounts as numbers and show the string.
 */
package app.billing;

import com.belberen.billing.enums.RecurringMode;

import java.util.List;

/** A store product with its pricing phases, as delivered to the premium screens' price observers. */
public final class BillingProduct {
    public final String productId;
    /**
     * The list is stored as given, without a copy, so the caller's list must not change
     * afterwards.
     */
    public final List<PricingPhase> pricingPhases;

    public BillingProduct(String productId, List<PricingPhase> pricingPhases) {
        this.productId = productId;
        this.pricingPhases = pricingPhases;
    }

    @Override
    public String toString() {
        return "BillingProduct(productId=" + productId + ", pricingPhases=" + pricingPhases + ")";
    }

    /** One pricing phase: its kind, formatted price, price in micros, currency and length in days. */
    public static final class PricingPhase {
        public final RecurringMode recurringMode;
        public final String price;
        /**
         * In micros, one currency unit is 1,000,000, so a price of 4.99 is stored as 4990000.
         */
        public final long priceAmount;
        public final String currencyCode;
        /** Length of the phase in days (the trial length for a FREE phase). */
        public final int billingPeriod;

        public PricingPhase(RecurringMode recurringMode, String price, long priceAmount, String currencyCode, int billingPeriod) {
            this.recurringMode = recurringMode;
            this.price = price;
            this.priceAmount = priceAmount;
            this.currencyCode = currencyCode;
            this.billingPeriod = billingPeriod;
        }

        @Override
        public String toString() {
            return "PricingPhase(recurringMode=" + recurringMode + ", price=" + price + ", priceAmount=" + priceAmount
                    + ", currencyCode=" + currencyCode + ", billingPeriod=" + billingPeriod + ")";
        }
    }
}
