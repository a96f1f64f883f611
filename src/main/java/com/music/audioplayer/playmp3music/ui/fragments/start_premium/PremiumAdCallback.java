/*
 * AdShowListener for the premium screens' close button. onAdDismissed chooses the action class by
 * kind and runs it with the fragment cast to the matching screen type.
 */
package com.music.audioplayer.playmp3music.ui.fragments.start_premium;

import adcallbacks.AdShowListener;
import androidx.fragment.app.Fragment;

/** Interstitial listener of the premium screens' close button: when the ad closes, kind 0 leaves FragmentStartPremium and kind 1 FragmentStartWeeklyPremium for the app. */
public final class PremiumAdCallback implements AdShowListener {
    public final Fragment fragment;
    public final int kind;

    public PremiumAdCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAdDismissed() {
        // The ad can close after the screen was left; a fragment that is no longer added is left
        // alone.
        if (!fragment.isAdded()) {
            return;
        }
        // Any kind other than 0 takes the weekly branch; the cast throws ClassCastException if the
        // fragment does not match its kind.
        if (kind == 0) {
            new FragmentStartPremiumAdDismissed((FragmentStartPremium) fragment).run();
        } else {
            new FragmentStartWeeklyPremiumAdDismissed((FragmentStartWeeklyPremium) fragment).run();
        }
    }
}
