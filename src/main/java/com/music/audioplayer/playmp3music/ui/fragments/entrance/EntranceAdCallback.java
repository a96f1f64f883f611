package com.music.audioplayer.playmp3music.ui.fragments.entrance;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;

/**
 * Shared ad callback for several entrance screens; type picks the screen: 0 entrance, 1 language,
 * 2 promo, 3 start, other values start-promo.
 */
public final class EntranceAdCallback implements adcallbacks.AdShowCallback {

    public final BaseEntranceFragment fragment;
    public final int type;

    public EntranceAdCallback(BaseEntranceFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }


    /**
     * Only types 2 and the default react when the ad appears; each casts fragment to its own
     * class, so a mismatched type throws ClassCastException.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:{

                return;
            }
            case 1:{

                return;
            }
            case 2:{
                // Waits for resume, since a full-screen ad covers the promo fragment and pauses
                // it.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((EntrancePromoFragment) this.fragment);
                EntrancePromoFragment$showInterstitialAds$1$1$onAdShowedFullScreenContent$1 block = new EntrancePromoFragment$showInterstitialAds$1$1$onAdShowedFullScreenContent$1((EntrancePromoFragment) this.fragment, null);
                scope.launchWhenResumed(block);
                return;
            }
            case 3:{
                return;
            }
            default:{
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((EntranceStartPromoFragment) this.fragment);
                EntranceStartPromoFragment$showInterstitialAds$1$1$onAdShowedFullScreenContent$1 instance = new EntranceStartPromoFragment$showInterstitialAds$1$1$onAdShowedFullScreenContent$1((EntranceStartPromoFragment) this.fragment, null);
                scope.launchWhenResumed(instance);
                return;
            }
        }
    }


    /**
     * Types 0, 1 and 3 continue their screen after the ad closes; promo types 2 and default do
     * nothing here.
     */
    @Override
    public void onAdDismissedFullScreenContent() {


        switch (this.type) {
            case 0:{
                EntranceFragment frment = (EntranceFragment) this.fragment;
                // The ad may close after the fragment was removed; the continuation runs only when
                // it is still added.
                if (frment.isAdded()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(frment);
                    EntranceFragment$showInterstitialAds$1$1$onAdDismissedFullScreenContent$1 block = new EntranceFragment$showInterstitialAds$1$1$onAdDismissedFullScreenContent$1(frment, (Continuation)null);
                    scope.launchWhenResumed(block);
                }

                return;
            }
            case 1:{
                EntranceLanguageFragment frament = (EntranceLanguageFragment) this.fragment;
                if (frament.isAdded()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(frament);
                    EntranceLanguageFragment$showInterstitialAds$1$1$onAdDismissedFullScreenContent$1 block = new EntranceLanguageFragment$showInterstitialAds$1$1$onAdDismissedFullScreenContent$1(frament, (Continuation)null);
                    scope.launchWhenResumed(block);
                }
                return;
            }
            case 2:{
                return;
            }
            case 3:{
                EntranceStartFragment efhelper = (EntranceStartFragment) this.fragment;
                if (efhelper.isAdded()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(efhelper);
                    EntranceStartFragment$showInterstitialAds$1$1$onAdDismissedFullScreenContent$1 block = new EntranceStartFragment$showInterstitialAds$1$1$onAdDismissedFullScreenContent$1(efhelper, (Continuation)null);
                    scope.launchWhenResumed(block);
                }

                return;
            }
            default:{
                return;
            }
        }
    }


    /**
     * Every type ignores impressions; the switch only keeps the shape of the other callbacks.
     */
    @Override
    public void onAdImpression() {
        switch (this.type) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
