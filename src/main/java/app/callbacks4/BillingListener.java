package app.callbacks4;

/**
 * Implemented by code that reacts when an SKU is switched on or off.
 */
public interface BillingListener {

    /**
     * Called with an SKU and its new active state.
     */
    public void onValueChanged(String sku, boolean active);
}
