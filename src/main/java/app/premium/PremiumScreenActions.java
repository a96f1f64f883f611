/*
 * Runs one of five actions of the start-premium screen when invoked as a Kotlin Function0, and
 * every branch returns Unit. The caseIndex given at construction picks the action. Indexes 0 to 3
 * close the screen, open the entrance activity, open the privacy policy page, or handle the close
 * button with an optional interstitial ad. Any other index starts a purchase for the plan that
 * PlanSelectionClickListener stored in the fragment's selectedPlan.
 */
package app.premium;

import logging.Logger;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;
import app.adcache.AdHolder;
import billing.BillingManager;
import app.purchase.PurchaseCallback;
import helpers.ScreenUtils;
import app.preferences.AppPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium;
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.PremiumAdCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumScreenActions implements Function0 {
    public final int caseIndex;
    public final FragmentStartPremium fragment;

    public PremiumScreenActions(FragmentStartPremium fragmentStartPremium, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragmentStartPremium;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // getActivity returns null when the fragment is detached, and in that case nothing
                // is closed.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    ScreenUtils.closeScreen(activity);
                }
                return Unit.INSTANCE;
            case 1:
                this.fragment.openEntranceActivity();
                return Unit.INSTANCE;
            case 2:
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    try {
                        // The policy address comes from a string resource. If starting the VIEW
                        // intent throws, for example when no app can open it, the error is logged
                        // and the screen stays as it is.
                        activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity2.getString(R.string.privacy_policy))));
                    } catch (Exception e) {
                        Logger.logError("privacyPolicy", e);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Logger.logEvent("E8_Premium_Close");
                InterstitialAd interstitialAd = AdHolder.interstitialAd;
                FragmentStartPremium fragmentStartPremium = this.fragment;
                // The ad is skipped when AdHolder has none cached or the user already has premium.
                // Otherwise the ad manager gets a PremiumAdCallback built for this fragment, and
                // with no activity nothing happens at all.
                if (interstitialAd == null || AppPreferences.isPremium()) {
                    fragmentStartPremium.openEntranceActivity();
                } else {
                    FragmentActivity activity3 = fragmentStartPremium.getActivity();
                    if (activity3 != null) {
                        new InterstitialAdManager(activity3).showInterstitial(new PremiumAdCallback(fragmentStartPremium, 0));
                    }
                }
                return Unit.INSTANCE;
            default:
                FragmentStartPremium fragmentStartPremium2 = this.fragment;
                // Plan 0 buys the weekly product and plan 1 the yearly one, each passing its
                // matching plan id to both launchPurchase and the PurchaseCallback. Any other
                // value launches nothing.
                int selectedPlan = fragmentStartPremium2.selectedPlan;
                BillingManager billingManager = fragmentStartPremium2.liveBillingState;
                if (selectedPlan != 0) {
                    if (selectedPlan == 1) {
                        billingManager.getProductIdConfig().getClass();
                        billingManager.getProductIdConfig().getClass();
                        billingManager.getPurchaseFlowController().launchPurchase(fragmentStartPremium2.getActivity(), "advance_product_yearly", "advance-plan-yearly", new PurchaseCallback(fragmentStartPremium2, "advance-plan-yearly"));
                    }
                } else {
                    billingManager.getProductIdConfig().getClass();
                    billingManager.getProductIdConfig().getClass();
                    billingManager.getPurchaseFlowController().launchPurchase(fragmentStartPremium2.getActivity(), "advance_product_weekly", "advance-plan-weekly", new PurchaseCallback(fragmentStartPremium2, "advance-plan-weekly"));
                }
                return Unit.INSTANCE;
        }
    }
}
