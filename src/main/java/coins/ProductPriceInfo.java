/*
 * A mutable value holder for a coin package's price text, micro-unit amount and currency symbol.
 * equals, hashCode and toString all cover these same three fields. The defaults are an empty price
 * string, "$" and 750,000,000 micros.
 */
package coins;

import kotlin.jvm.internal.Intrinsics;

import helpers.LogHelper;

/**
 * Price information for a coin package.
 */
public final class ProductPriceInfo {

    /**
     * The plan price.
     */
    public String planPrice = "";

    /**
     * The currency symbol.
     */
    public String planCurrencySymbol = "$";

    /**
     * The price in micro-units.
     */
    public long planPriceMicros = 750_000_000L;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductPriceInfo)) {
            return false;
        }
        ProductPriceInfo other = (ProductPriceInfo) o;
        if (!Intrinsics.areEqual(planPrice, other.planPrice)) {
            return false;
        }
        if (planPriceMicros != other.planPriceMicros) {
            return false;
        }
        if (!Intrinsics.areEqual(planCurrencySymbol, other.planCurrencySymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the same three fields that equals compares, so equal objects hash
        // equally. Because the fields are public and mutable, changing one after the object is
        // stored in a hash collection changes its hash.
        int result = planPrice.hashCode() * 31;
        int micros = LogHelper.hashLong(planPriceMicros, result, 31);
        return planCurrencySymbol.hashCode() + micros;
    }

    @Override
    public String toString() {
        // The printed label is CoinData rather than the class name.
        return LogHelper.appendAndBuild(new StringBuilder("CoinData(planPrice=").append(planPrice).append(", planPriceMicros=").append(planPriceMicros),
                ", planCurrencySymbol=", planCurrencySymbol, ")");
    }

}
