// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// load() hands a new ad to the callback at once (posted on the main looper, as ad callbacks arrive); showing is
// ShownOnceAd's.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ShownOnceAd;

/** Stand-in for AdMob's interstitial ad: loads at once, and show() reports shown then dismissed. */
public final class InterstitialAd extends ShownOnceAd {

    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context and request are ignored; AdMob fetches the ad and may report a load failure.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        final InterstitialAd ad = new InterstitialAd(adUnitId);
        MAIN.post(() -> loadCallback.onAdLoaded(ad));
    }
}
