/*
 * Maps an integer kind to one of four coroutine blocks of FragmentDiscovery. It launches the
 * chosen block with launchWhenResumed on the fragment's lifecycle scope, so the block runs only
 * while the fragment is resumed. Kind 0 launches FragmentDiscovery$updateUI$1$1, kind 1 launches
 * FragmentDiscovery$runnableRewardedAd$1$1 and kind 2 launches
 * FragmentDiscovery$showDeleteDialog$1$1$1$1. Any other value, such as 3 or -1, falls to
 * FragmentDiscovery$setUpClickListener$1$1$1.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DiscoveryTask implements Runnable {
    public final int kind;
    public final FragmentDiscovery fragment;

    public DiscoveryTask(FragmentDiscovery fragmentDiscovery, int kind) {
        this.kind = kind;
        this.fragment = fragmentDiscovery;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FragmentDiscovery fragmentDiscovery = this.fragment;
                // Kind 0, kind 2 and the default case skip the launch when the fragment is not
                // added to its host.
                if (fragmentDiscovery.isAdded()) {
                    LifecycleOwnerKt.getLifecycleScope(fragmentDiscovery).launchWhenResumed(new FragmentDiscovery$updateUI$1$1(fragmentDiscovery, null));
                    return;
                }
                return;
            case 1:
                FragmentDiscovery fragmentDiscovery2 = this.fragment;
                LifecycleOwnerKt.getLifecycleScope(fragmentDiscovery2).launchWhenResumed(new FragmentDiscovery$runnableRewardedAd$1$1(fragmentDiscovery2, null));
                return;
            case 2:
                FragmentDiscovery fragmentDiscovery3 = this.fragment;
                if (fragmentDiscovery3.isAdded()) {
                    LifecycleOwnerKt.getLifecycleScope(fragmentDiscovery3).launchWhenResumed(new FragmentDiscovery$showDeleteDialog$1$1$1$1(fragmentDiscovery3, null));
                    return;
                }
                return;
            // The default branch catches every value other than 0, 1 and 2, not only 3.
            default:
                FragmentDiscovery fragmentDiscovery4 = this.fragment;
                if (fragmentDiscovery4.isAdded()) {
                    LifecycleOwnerKt.getLifecycleScope(fragmentDiscovery4).launchWhenResumed(new FragmentDiscovery$setUpClickListener$1$1$1(fragmentDiscovery4, null));
                    return;
                }
                return;
        }
    }
}
