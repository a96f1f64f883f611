/*
 * Callback contract for an ad load's outcome. Implementers write onAdLoaded and onAdError, and the
 * default onAdFailedToLoad routes into onAdError so both failure names reach the same code.
 */
package adcallbacks;

/**
 * Told how a requested ad load ended: onAdLoaded when the ad is cached, onAdError with the reason
 * when it is not (InterstitialAdManager reports that through onAdFailedToLoad).
 */
public interface AdLoadListener {

    void onAdLoaded();

    void onAdError(String error);

    /** InterstitialAdManager's name for a failed or refused load; it is the same event as onAdError. */
    default void onAdFailedToLoad(String error) {
        onAdError(error);
    }
}
