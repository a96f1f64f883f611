/*
 * Handles a tap on a home song list, given a position and the list. When nothing is playing and
 * the fragment has an activity, it shows a cached interstitial if one exists, or otherwise runs
 * the pending callback right away, and in both cases it advances a click counter. While music
 * plays, it runs the pending callback on the main dispatcher. Afterwards, even after a caught
 * exception, it stores a HomeRecentClickAction for this position and list as the new pending
 * callback.
 */
package com.music.audioplayer.playmp3music.ui.fragments.home;

import app.ads.InterstitialAdManager;

import app.callbacks2.HomeRecentClickAction;

import app.playback.AppCallbacks;

import ads.AdConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class HomeSongListAction implements Function2 {
    public final HomeFragment fragment;

    public HomeSongListAction(HomeFragment frg) {
        this.fragment = frg;
    }

    @Override
    public final Object invoke(Object idx, Object items) {
        int adS = 0;
        final int position = ((Integer)idx).intValue();
        List songs = (List)items;

        HomeFragment homeFrgm = this.fragment;
        try {
            if (!AppCallbacks.isPlaying()) {
                Log.d("FUNCTIONDATA", "button click 2");
                if (homeFrgm.getActivity() != null) {
                    if (homeFrgm.getActivity() != null) {
                        new AdRequest.Builder().build();
                        // adS becomes 1 only when an interstitial is cached in AdHolder, and
                        // otherwise stays 0.
                        adS = app.adcache.AdHolder.interstitialAd != null ? 1 : 0;
                    }

                    if (adS != 0) {
                        FragmentActivity activity = homeFrgm.getActivity();
                        if (activity != null) {
                            InterstitialAdManager rewardManager = new InterstitialAdManager(activity);
                            // The ad callback gets resumeAfterAd set to true, so dismissal also
                            // asks the activity to show an ad.
                            rewardManager.showInterstitial(new HomeInterstitialCallback(homeFrgm, true));
                        }

                        // With a cached ad the counter wraps on equality. For example, with a
                        // homeAdFrequency of 3 the count goes 1, 2, 3, then back to 1.
                        if (AdConfig.homeClickCount == AdConfig.homeAdFrequency) {
                            AdConfig.homeClickCount = 1;
                        } else {
                            AdConfig.homeClickCount = AdConfig.homeClickCount + 1;
                        }
                    } else {
                        // Without an ad the counter wraps at or above the frequency and shows the
                        // counter message. For example, with a frequency of 3, a count of 3 resets
                        // to 1 and shows the message, while a count of 2 becomes 3.
                        if (AdConfig.homeClickCount >= AdConfig.homeAdFrequency) {
                            AdConfig.homeClickCount = 1;
                            homeFrgm.showCounterMessage();
                        } else {
                            AdConfig.homeClickCount = AdConfig.homeClickCount + 1;
                        }

                        // Without an ad the pending callback is dispatched at once on the main
                        // dispatcher, instead of waiting for an ad dismissal.
                        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> { if (homeFrgm.adDismissedCallback != null) homeFrgm.adDismissedCallback.invoke(); return Unit.INSTANCE; });
                    }
                }
            } else {
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> { if (homeFrgm.adDismissedCallback != null) homeFrgm.adDismissedCallback.invoke(); return Unit.INSTANCE; });
            }
        } catch (Exception exception) {
            Exception e = exception;
            Log.d("AdsInformation", String.valueOf(e.getMessage()));
        }

        homeFrgm.adDismissedCallback = new HomeRecentClickAction(homeFrgm, songs, position, 0);
        return Unit.INSTANCE;
    }

}
