/*
 * One Runnable class covers two jobs, chosen by kind: 0 starts the rewarded-ad block and any other
 * value starts the equalizer update block. Both blocks run in the fragment's lifecycle scope and
 * wait until it is resumed.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.equalizer;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;

public final class EqualizerRunnable implements Runnable {
    /**
     * 0 selects the rewarded-ad path, and every other value, for example 1 or -5, selects the
     * update path.
     */
    public final int kind;
    public final EqualizerFragment fragment;

    public EqualizerRunnable(EqualizerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EqualizerFragment eq = this.fragment;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(eq);
                EqualizerFragment$runnableRewardedAd$1$1 coro = new EqualizerFragment$runnableRewardedAd$1$1(eq, (Continuation) null);
                scope.launchWhenResumed(coro);
                break;
            }
            default: {
                EqualizerFragment fr = this.fragment;
                // Only the update path checks isAdded, while the ad path launches without that
                // check.
                if (fr.isAdded()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fr);
                    EqualizerFragment$updateEqualizer$1$1 block = new EqualizerFragment$updateEqualizer$1$1(fr, (Continuation) null);
                    scope.launchWhenResumed(block);
                }
                break;
            }
        }
    }
}
