/*
 * Full-screen ad listener with a single abstract method, onAdDismissed. onAdShowed and
 * onAdImpression default to doing nothing, so implementers override them only when needed.
 */
package adcallbacks;

/**
 * Told what happens to a full-screen ad handed to InterstitialAdManager.showInterstitial; only the
 * dismissal must be handled, so a Kotlin lambda can stand for the listener.
 */
public interface AdShowListener {

    /** The ad has closed; the screen continues from here. */
    void onAdDismissed();

    default void onAdShowed() {
    }

    default void onAdImpression() {
    }
}
