/*
 * Load callback for InterstitialAdManager that records the outcome in AdHolder and then forwards
 * it to the caller's AdLoadListener.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.adcache.AdHolder;
import adcallbacks.AdLoadListener;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final AdLoadListener listener;

    public final InterstitialAdManager manager;

    public InterstitialLoadListener(InterstitialAdManager interstitialAdManager, AdLoadListener listener) {
        this.manager = interstitialAdManager;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e(this.manager.tag, "admob Interstitial onAdFailedToLoad");
        // Both flags are reset so AdHolder reads as empty and idle; without this, loadInterstitial
        // would never start another load.
        AdHolder.isLoading = false;
        AdHolder.interstitialAd = null;
        String loadAdError = adError.toString();
        Intrinsics.checkNotNullExpressionValue(loadAdError, "toString(...)");
        // The listener receives the error's text form.
        this.listener.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d(this.manager.tag, "admob Interstitial onAdLoaded");
        // The ad is cached before the listener fires, so the listener may call showInterstitial
        // straight away.
        AdHolder.isLoading = false;
        AdHolder.interstitialAd = interstitialAd;
        this.listener.onAdLoaded();
    }
}
