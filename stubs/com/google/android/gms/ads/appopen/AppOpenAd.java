// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// load() hands a new ad to the callback at once (posted on the main looper, as ad callbacks arrive); showing is
// ShownOnceAd's.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ShownOnceAd;

/** Stand-in for AdMob's app-open ad: loads at once, and show() reports shown then dismissed. */
public final class AppOpenAd extends ShownOnceAd {

    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context and request are ignored and no failure is ever reported; AdMob fetches the ad and
     * may call onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        final AppOpenAd ad = new AppOpenAd(adUnitId);
        MAIN.post(() -> loadCallback.onAdLoaded(ad));
    }

    /** Told the outcome of AppOpenAd.load(); the stand-in always calls onAdLoaded. */
    public abstract static class AppOpenAdLoadCallback {

        public AppOpenAdLoadCallback() {
        }

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
