/*
 * Runs one of six actions of the weekly start-premium screen when invoked as a Kotlin Function0,
 * picked by the caseIndex fixed at construction. Index 0 schedules a DelayedRunnable on the scroll
 * view, 1 opens the privacy policy, 2 handles the close button with an optional interstitial ad, 3
 * starts the yearly purchase, 4 closes the screen, and every other value opens the entrance
 * activity. Each branch returns Unit. Analytics events are logged only on the close and buy paths.
 */
package app.premium;

import logging.Logger;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;
import app.adcache.AdHolder;
import billing.BillingManager;
import callbacks.BillingCallback;
import app.databinding.EmptyStateBinding;
import helpers.ScreenUtils;
import app.preferences.AppPreferences;
import app.tasks.DelayedRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartWeeklyPremium;
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.PremiumAdCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeeklyPremiumScreenActions implements Function0 {
    public final int caseIndex;
    public final FragmentStartWeeklyPremium weeklyFragment;

    public WeeklyPremiumScreenActions(FragmentStartWeeklyPremium fragmentStartWeeklyPremium, int caseIndex) {
        this.caseIndex = caseIndex;
        this.weeklyFragment = fragmentStartWeeklyPremium;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                FragmentStartWeeklyPremium fragmentStartWeeklyPremium = this.weeklyFragment;
                // The isAdded check keeps the binding from being read once the fragment is
                // detached. Posting queues the runnable on the UI thread, so it runs after the
                // current message instead of inside this call.
                if (fragmentStartWeeklyPremium.isAdded()) {
                    EmptyStateBinding emptyStateBinding = fragmentStartWeeklyPremium.binding;
                    if (emptyStateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    emptyStateBinding.scroll.post(new DelayedRunnable(fragmentStartWeeklyPremium, 3));
                }
                return Unit.INSTANCE;
            case 1:
                FragmentActivity activity = this.weeklyFragment.getActivity();
                if (activity != null) {
                    try {
                        // A failure to start the VIEW intent is logged and not rethrown, so the
                        // exception never propagates out of invoke.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.privacy_policy))));
                    } catch (Exception e) {
                        Logger.logError("privacyPolicy", e);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Logger.logEvent("fist_premium_close");
                Logger.logEvent("E9_Premium_Cross");
                SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                FragmentStartWeeklyPremium fragmentStartWeeklyPremium2 = this.weeklyFragment;
                // first_time_music defaults to true when the key is absent, so the ad path applies
                // until the key is stored as false. After that the close button goes straight to
                // the entrance activity.
                if (sharedPreferences.getBoolean("first_time_music", true)) {
                    InterstitialAd interstitialAd = AdHolder.interstitialAd;
                    // A missing cached interstitial or an active premium skips the ad. Otherwise a
                    // PremiumAdCallback with flag 1 goes to the ad manager, and a missing activity
                    // means no navigation at all.
                    if (interstitialAd == null || AppPreferences.isPremium()) {
                        fragmentStartWeeklyPremium2.openEntranceActivity();
                    } else {
                        FragmentActivity activity2 = fragmentStartWeeklyPremium2.getActivity();
                        if (activity2 != null) {
                            new InterstitialAdManager(activity2).showInterstitial(new PremiumAdCallback(fragmentStartWeeklyPremium2, 1));
                        }
                    }
                } else {
                    fragmentStartWeeklyPremium2.openEntranceActivity();
                }
                return Unit.INSTANCE;
            case 3:
                Logger.logEvent("E8_Premium_Buy");
                FragmentStartWeeklyPremium fragmentStartWeeklyPremium3 = this.weeklyFragment;
                BillingManager billingManager = fragmentStartWeeklyPremium3.liveBillingState;
                billingManager.getProductIdConfig().getClass();
                billingManager.getProductIdConfig().getClass();
                // This screen launches the yearly product and plan ids, with a BillingCallback
                // bound to the fragment instead of a PurchaseCallback.
                billingManager.getPurchaseFlowController().launchPurchase(fragmentStartWeeklyPremium3.getActivity(), "advance_product_yearly", "advance-plan-yearly", new BillingCallback(fragmentStartWeeklyPremium3, 24));
                return Unit.INSTANCE;
            case 4:
                FragmentActivity activity3 = this.weeklyFragment.getActivity();
                if (activity3 != null) {
                    ScreenUtils.closeScreen(activity3);
                }
                return Unit.INSTANCE;
            default:
                // Index 5 and any other unlisted value, including negatives, reach this branch.
                this.weeklyFragment.openEntranceActivity();
                return Unit.INSTANCE;
        }
    }
}
