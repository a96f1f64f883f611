/*
 * Once run, this starts the queue fragment's view-created block, but only while that fragment is
 * still added. The block runs in the main activity's lifecycle scope rather than the fragment's,
 * so it is tied to the activity and waits until the activity is resumed.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.queue;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

import kotlin.coroutines.Continuation;

public final class QueueResumeRunnable implements Runnable {
    public final PlayingQueueFragment fragment;
    public final MainActivity mainActivity;

    public QueueResumeRunnable(PlayingQueueFragment playingQueueFragment, MainActivity mainActivity) {
        this.fragment = playingQueueFragment;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void run() {
        if (this.fragment.isAdded()) {
            MainActivity mainActivity = this.mainActivity;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
            // The block receives the activity, not the fragment.
            PlayingQueueFragment$onViewCreated$1$1$1 block = new PlayingQueueFragment$onViewCreated$1$1$1(mainActivity, (Continuation) null);
            lifecycleScope.launchWhenResumed(block);
        }
    }
}
