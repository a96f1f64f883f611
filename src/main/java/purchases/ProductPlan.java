package purchases;

import com.belberen.billing.enums.RecurringMode;

/** One pricing phase of a product: its kind, formatted price and trial length in days. */
public final class ProductPlan {
    public final RecurringMode recurringMode;
    public final String price;
    /** Length of a FREE phase in days; 0 for other phases. */
    public final int trialPeriod;

    public ProductPlan(RecurringMode recurringMode, String price, int trialPeriod) {
        this.recurringMode = recurringMode;
        this.price = price;
        this.trialPeriod = trialPeriod;
    }

    @Override
    public String toString() {
        return "ProductPlan(recurringMode=" + recurringMode + ", price=" + price + ", trialPeriod=" + trialPeriod + ")";
    }
}
