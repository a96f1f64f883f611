/*
 * Defers one of two actions on a FragmentDailyMotion until the fragment is resumed, picked by the
 * kind given at construction. Kind 0 launches showKeyboardDelayed. Any other kind builds a
 * FragmentDailyMotionUpdateUi and calls hideSecondaryList. Each path first checks isAdded, so a
 * task that runs after the fragment has left its host does nothing.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DailyMotionTask implements Runnable {
    public final int kind;
    public final FragmentDailyMotion fragment;

    public DailyMotionTask(FragmentDailyMotion fragmentDailyMotion, int kind) {
        this.kind = kind;
        this.fragment = fragmentDailyMotion;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FragmentDailyMotion fragmentDailyMotion = this.fragment;
                if (fragmentDailyMotion.isAdded()) {
                    // launchWhenResumed holds the block back until the lifecycle reaches RESUMED,
                    // so a task posted while the fragment is paused runs later and does not touch
                    // an inactive view.
                    LifecycleOwnerKt.getLifecycleScope(fragmentDailyMotion).launchWhenResumed((scope, cont) -> fragmentDailyMotion.showKeyboardDelayed(cont));
                    return;
                }
                return;
            default:
                FragmentDailyMotion fragmentDailyMotion2 = this.fragment;
                if (fragmentDailyMotion2.isAdded()) {
                    LifecycleOwnerKt.getLifecycleScope(fragmentDailyMotion2).launchWhenResumed((scope, cont) -> {
                        new FragmentDailyMotionUpdateUi(fragmentDailyMotion2).hideSecondaryList();
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
                return;
        }
    }
}
