/*
 * Full-screen callback serving two roles picked by the constructor: kind 0 pairs an
 * InterstitialAdManager with an AdShowListener, and any other kind pairs an AbstractAdViewAdapter
 * with a MediationInterstitialListener. The Object fields are cast to the pair the kind implies,
 * so kind and field types must match. Only kind 0 touches AdHolder, clearing the cached
 * interstitial once it is shown or fails to show so that a new one can be loaded.
 */
package app.ads;

import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.adcache.AdHolder;
import adcallbacks.AdShowListener;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowListener extends FullScreenContentCallback {

    public final Object callback;
    /**
     * 0 for the app's own show flow and 1 for the mediation adapter; set only by the constructors.
     */
    public final int kind;

    public final Object owner;

    public InterstitialShowListener(InterstitialAdManager interstitialAdManager, AdShowListener adShowListener) {
        this.kind = 0;
        this.owner = interstitialAdManager;
        this.callback = adShowListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        Object callbackTarget = this.callback;
        Object ownerTarget = this.owner;
        switch (kind) {
            case 0:
                Log.d(((InterstitialAdManager) ownerTarget).tag, "admob Interstitial onAdDismissedFullScreenContent");
                ((AdShowListener) callbackTarget).onAdDismissed();
                break;
            default:
                ((MediationInterstitialListener) callbackTarget).onAdClosed((AbstractAdViewAdapter) ownerTarget);
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.e(((InterstitialAdManager) this.owner).tag, "admob Interstitial onAdFailedToShowFullScreenContent");
                // The caller's listener is released as if dismissed, so waiting flows continue.
                AdHolder.interstitialAd = null;
                ((AdShowListener) this.callback).onAdDismissed();
                break;
            default:
                // The mediation flow adds nothing here and uses the base behaviour.
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                Log.d(((InterstitialAdManager) this.owner).tag, "admob Interstitial onAdImpression");
                ((AdShowListener) this.callback).onAdImpression();
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        Object ownerTarget = this.owner;
        Object callbackTarget = this.callback;
        switch (kind) {
            case 0:
                Log.d(((InterstitialAdManager) ownerTarget).tag, "admob Interstitial onAdShowedFullScreenContent");
                ((AdShowListener) callbackTarget).onAdShowed();
                AdHolder.interstitialAd = null;
                break;
            default:
                ((MediationInterstitialListener) callbackTarget).onAdOpened((AbstractAdViewAdapter) ownerTarget);
                break;
        }
    }

    /**
     * Mediation constructor; sets kind 1.
     */
    public InterstitialShowListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.kind = 1;
        this.owner = abstractAdViewAdapter;
        this.callback = mediationInterstitialListener;
    }
}
