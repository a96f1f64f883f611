/*
 * The callback set for the consent step. The two default methods map ConsentFormCallback's names
 * onto onConsentFormDismissed and onAdsLoad, so implementers write only the four abstract methods.
 */
package app.consent;

/**
 * Told how the consent step before the ads goes: the form shown and dismissed, the privacy status
 * known, and finally that ads may load now.
 */
public interface ConsentFormListener {

    void onConsentFormShow();

    void onConsentFormDismissed();

    void onPolicyStatus();

    /** Consent is settled and the ads SDK started; the screen may load its ads. */
    void onAdsLoad();

    /** ConsentFormCallback's name for onConsentFormDismissed. */
    default void onFormDismissed() {
        onConsentFormDismissed();
    }

    /** ConsentFormCallback's name for onAdsLoad, sent once the form step is over. */
    default void onComplete() {
        onAdsLoad();
    }
}
