/*
 * Adapts AdShowListener to full-screen callback names: the defaults of onAdShowed and
 * onAdDismissed forward to the FullScreenContentCallback-style methods. Implementers supply those
 * two plus onAdImpression, which is made abstract again here.
 */
package adcallbacks;

/**
 * An AdShowListener whose events carry AdMob's full-screen callback names, for screens written
 * against FullScreenContentCallback.
 */
public interface AdShowCallback extends AdShowListener {

    void onAdShowedFullScreenContent();

    void onAdDismissedFullScreenContent();

    @Override
    void onAdImpression();

    @Override
    default void onAdShowed() {
        onAdShowedFullScreenContent();
    }

    @Override
    default void onAdDismissed() {
        onAdDismissedFullScreenContent();
    }
}
