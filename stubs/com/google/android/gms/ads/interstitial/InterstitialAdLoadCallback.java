// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// Told the outcome of InterstitialAd.load(); the stand-in always calls onAdLoaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for AdMob's interstitial load callback; both outcomes do nothing unless overridden. */
public abstract class InterstitialAdLoadCallback {

    public InterstitialAdLoadCallback() {
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
