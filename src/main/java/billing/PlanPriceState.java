/*
 * Mutable holder of one plan's display price and trial length. setPrice and setOriginalPrice write
 * the same field, so whichever is called last wins.
 */
package billing;

/** Price and free-trial length of one subscription plan, filled in from the store's product details. */
public final class PlanPriceState {
    /** Formatted price, empty until the store reports one. */
    public String price = "";
    public String productId;
    /** Free-trial length in days, as written by the Discovery and Melomix callbacks. */
    public int trialPeriod;
    /** Free-trial length in days, as written by the recognizer-home callback. */
    public int freeTrial;

    public void setPrice(String price) {
        this.price = price;
    }

    /** The plan's regular (non-trial) price. */
    public void setOriginalPrice(String price) {
        this.price = price;
    }

    /** Free-trial days from whichever callback set them, or 0 when the plan has no trial. */
    public int getTrialDays() {
        // With trialPeriod 0 and freeTrial 3 this gives 3; with trialPeriod 7 it gives 7, whatever
        // freeTrial holds.
        return trialPeriod != 0 ? trialPeriod : freeTrial;
    }
}
