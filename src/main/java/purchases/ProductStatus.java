package purchases;

import java.util.List;

/** A store product and its pricing phases, as delivered to the price observers. */
public final class ProductStatus {
    public final String productId;
    public final List<ProductPlan> plans;

    public ProductStatus(String productId, List<ProductPlan> plans) {
        this.productId = productId;
        this.plans = plans;
    }

    @Override
    public String toString() {
        return "ProductStatus(productId=" + productId + ", plans=" + plans + ")";
    }
}
