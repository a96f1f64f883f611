/*
 * Listens to a home-screen interstitial. On show it flags the fragment to ignore its next refresh,
 * and on impression it pauses playback. On dismissal it runs the fragment's pending callback and,
 * when resumeAfterAd is set, asks the main activity to show an ad.
 */
package com.music.audioplayer.playmp3music.ui.fragments.home;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;

import app.playback.AppCallbacks;

public final class HomeInterstitialCallback implements adcallbacks.AdShowCallback {

    public final HomeFragment fragment;
    /**
     * HomeSongListAction passes true here.
     */
    public final boolean resumeAfterAd;

    public HomeInterstitialCallback(HomeFragment frgmeht, boolean dr) {
        this.fragment = frgmeht;
        this.resumeAfterAd = dr;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.fragment.ignoreNextRefresh = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        scope.launchWhenResumed((coroutineScope, continuation) -> {
            // The dismissal callback runs first; the activity-level ad follows only after a navigation.
            if (this.fragment.adDismissedCallback != null) this.fragment.adDismissedCallback.invoke();
            if (this.resumeAfterAd) this.fragment.requireMainActivity().showAd();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onAdImpression() {
        // Playback is paused only when the fragment is added and music is actually playing.
        if (this.fragment.isAdded()) {
            if (AppCallbacks.isPlaying()) {
                AppCallbacks.pause();
            }

        }
    }
}
