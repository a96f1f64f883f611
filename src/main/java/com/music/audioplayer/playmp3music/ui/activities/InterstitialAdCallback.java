package com.music.audioplayer.playmp3music.ui.activities;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.events.EventChannels;
import app.playback.AppCallbacks;

import kotlin.Unit;

import adcallbacks.AdShowListener;

public final class InterstitialAdCallback implements AdShowListener {
    public final MainActivity activity;

    public InterstitialAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
        // The service is refreshed only while playback is active. When nothing is playing, a shown
        // ad changes nothing here.
        if (AppCallbacks.isPlaying()) {
            AppCallbacks.refreshService();
        }
    }

    @Override
    public final void onAdDismissed() {
        LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        // launchWhenResumed holds the block until the activity is resumed, so post-ad work never
        // runs while it is in the background.
        // The flag showInterstitial raised is lowered once the ad is gone.
        lifecycleCoroutineScope.launchWhenResumed((scope, continuation) -> {
            EventChannels.interstitialShowing.setValue(false);
            return Unit.INSTANCE;
        });
    }
}
