/*
 * Holds one purchase's product id, type and time as final fields. toString prints all three. With
 * no equals or hashCode of its own, two instances with the same values are not equal.
 */
package details;

import com.belberen.billing.dataClasses.ProductType;

/** One owned purchase as published by the billing repository: product id, product type and purchase time. */
public final class PurchaseDetail {
    public final String productId;
    public final ProductType productType;
    /** Purchase time in milliseconds since the epoch, as text. */
    public final String purchaseTime;

    public PurchaseDetail(String productId, ProductType productType, String purchaseTime) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseTime = purchaseTime;
    }

    @Override
    public String toString() {
        return "PurchaseDetail(productId=" + productId + ", productType=" + productType + ", purchaseTime=" + purchaseTime + ")";
    }
}
