/*
 * Defers work on a FragmentRecognizerHome until the fragment is resumed, choosing the block by the
 * kind given at construction. Kind 0 is checked against isAdded first and then launches
 * FragmentRecognizerHome$hideKeyBoard$1$1. Any other kind launches
 * FragmentRecognizerHome$runnableRewardedAd$1$1 through the same launchWhenResumed call, without
 * that check.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.home;

import androidx.lifecycle.LifecycleOwnerKt;

public final class RecognizerHomeTask implements Runnable {
    public final int kind;
    public final FragmentRecognizerHome fragment;

    public RecognizerHomeTask(FragmentRecognizerHome fragmentRecognizerHome, int kind) {
        this.kind = kind;
        this.fragment = fragmentRecognizerHome;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is a distinct case; 1, 2 and every other value take the default branch.
        switch (this.kind) {
            case 0:
                FragmentRecognizerHome fragmentRecognizerHome = this.fragment;
                if (fragmentRecognizerHome.isAdded()) {
                    LifecycleOwnerKt.getLifecycleScope(fragmentRecognizerHome).launchWhenResumed(new FragmentRecognizerHome$hideKeyBoard$1$1(fragmentRecognizerHome, null));
                    return;
                }
                return;
            default:
                FragmentRecognizerHome fragmentRecognizerHome2 = this.fragment;
                LifecycleOwnerKt.getLifecycleScope(fragmentRecognizerHome2).launchWhenResumed(new FragmentRecognizerHome$runnableRewardedAd$1$1(fragmentRecognizerHome2, null));
                return;
        }
    }
}
