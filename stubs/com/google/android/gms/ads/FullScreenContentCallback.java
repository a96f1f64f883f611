// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// Events of a full-screen ad; the stand-in InterstitialAd.show() reports shown, impression, dismissed.
package com.google.android.gms.ads;

/** Stand-in for AdMob's full-screen ad callback; every event does nothing unless overridden. */
public abstract class FullScreenContentCallback {

    public FullScreenContentCallback() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
