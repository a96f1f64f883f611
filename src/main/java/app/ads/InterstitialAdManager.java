/*
 * Loads and shows one Google interstitial ad shared through static AdHolder fields.
 * loadInterstitial starts a load only when online, not purchased, enabled, and nothing is cached
 * or in flight; InterstitialLoadListener stores the result, and showInterstitial displays it with
 * an InterstitialShowListener that clears the cache once shown.
 */
package app.ads;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adcache.AdHolder;
import adcallbacks.AdLoadListener;
import adcallbacks.AdShowListener;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {

    public final FragmentActivity activity;

    public final AdRequest request;

    public final String tag;

    public InterstitialAdManager(FragmentActivity activity) {
        this.activity = activity;
        // One request object is built here and reused for every load.
        AdRequest adRequestBuild = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequestBuild, "build(...)");
        this.request = adRequestBuild;
        this.tag = "AdsInformation";
    }

    public final void loadInterstitial(String adUnitId, int adEnable, boolean isAppPurchased, boolean isInternetConnected, AdLoadListener listener) {
        String tag = this.tag;
        try {
            if (isInternetConnected && !isAppPurchased && adEnable != 0) {
                // Only one interstitial is cached or loading at a time
                if (AdHolder.interstitialAd == null && !AdHolder.isLoading) {
                    AdHolder.isLoading = true;
                    InterstitialAd.load(this.activity, adUnitId, this.request, new InterstitialLoadListener(this, listener));
                    return;
                }
                // When an ad is already cached or loading, this returns without calling the
                // listener, so the caller gets no callback for this attempt.
                return;
            }
            // Example: offline with ads enabled reports "adEnable = 1, isAppPurchased = false,
            // isInternetConnected = false".
            Log.e(tag, "adEnable = " + adEnable + ", isAppPurchased = " + isAppPurchased + ", isInternetConnected = " + isInternetConnected);
            listener.onAdFailedToLoad("adEnable = " + adEnable + ", isAppPurchased = " + isAppPurchased + ", isInternetConnected = " + isInternetConnected);
        } catch (Exception e) {
            Log.e(tag, String.valueOf(e.getMessage()));
            listener.onAdFailedToLoad(String.valueOf(e.getMessage()));
        }
    }

    public final void showInterstitial(AdShowListener listener) {
        InterstitialAd interstitialAd = AdHolder.interstitialAd;
        // With no cached ad, nothing is shown and the listener is never called.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialShowListener(this, listener));
            InterstitialAd interstitialAd2 = AdHolder.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.show(this.activity);
            }
        }
    }
}
