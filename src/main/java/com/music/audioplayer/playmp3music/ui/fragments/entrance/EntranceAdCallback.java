/*
 * Routes full-screen ad events to one of several entrance fragments, chosen by an integer type
 * given at construction, and casts the fragment field to the concrete class that type expects.
 * Show and dismissal events are forwarded into that fragment's lifecycle scope with
 * launchWhenResumed, so the handlers run only while the fragment is resumed. Impressions are
 * ignored for every type.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import app.adcache.AdHolder;

import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity;

public final class EntranceAdCallback implements adcallbacks.AdShowCallback {

    public final BaseEntranceFragment fragment;
    /**
     * 0 means entrance, 1 language, 2 promo, 3 start, and any other value start-promo. A fragment
     * of the wrong class makes the cast throw ClassCastException.
     */
    public final int type;

    public EntranceAdCallback(BaseEntranceFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }


    @Override
    public void onAdShowedFullScreenContent() {
        // Only type 2 and the default react to a shown ad, while 0, 1 and 3 do nothing.
        switch (this.type) {
            case 0:{

                return;
            }
            case 1:{

                return;
            }
            case 2:{
                EntrancePromoFragment promo = (EntrancePromoFragment) this.fragment;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(promo);
                // The promo fragment is told that the interstitial showed once it is resumed.
                scope.launchWhenResumed((s, continuation) -> {
                    promo.onInterstitialShowed();
                    return Unit.INSTANCE;
                });
                return;
            }
            case 3:{
                return;
            }
            default:{
                EntranceStartPromoFragment startPromo = (EntranceStartPromoFragment) this.fragment;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(startPromo);
                scope.launchWhenResumed((s, continuation) -> {
                    startPromo.onAdShowed();
                    return Unit.INSTANCE;
                });
                return;
            }
        }
    }


    @Override
    public void onAdDismissedFullScreenContent() {


        // Dismissal acts for types 0, 1 and 3, while type 2 and the default do nothing here, the
        // reverse of the show handler.
        switch (this.type) {
            case 0:{
                EntranceFragment frment = (EntranceFragment) this.fragment;
                // The isAdded check skips a fragment that has already left its host when the ad
                // closes, so requireActivity is not reached without an activity.
                if (frment.isAdded()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(frment);
                    // As EntranceFragment's own dismissal: the used ad is dropped and the slider follows.
                    scope.launchWhenResumed((s, continuation) -> {
                        AdHolder.interstitialAd = null;
                        ((EntranceActivity) frment.requireActivity()).showFragment("fragment_slider");
                        return Unit.INSTANCE;
                    });
                }

                return;
            }
            case 1:{
                EntranceLanguageFragment frament = (EntranceLanguageFragment) this.fragment;
                if (frament.isAdded()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(frament);
                    scope.launchWhenResumed((s, continuation) -> {
                        frament.onInterstitialDismissed();
                        return Unit.INSTANCE;
                    });
                }
                return;
            }
            case 2:{
                return;
            }
            case 3:{
                EntranceStartFragment efhelper = (EntranceStartFragment) this.fragment;
                // Type 3 passes the dismissal to the start fragment's own handler.
                if (efhelper.isAdded()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(efhelper);
                    scope.launchWhenResumed((s, continuation) -> {
                        efhelper.onAdDismissed();
                        return Unit.INSTANCE;
                    });
                }

                return;
            }
            default:{
                return;
            }
        }
    }


    @Override
    public void onAdImpression() {
        // Every branch returns at once, and the switch only mirrors the type layout of the other
        // handlers.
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
