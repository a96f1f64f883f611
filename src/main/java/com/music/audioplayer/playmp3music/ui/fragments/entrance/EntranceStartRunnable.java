/*
 * Does for the start fragment what the entrance fragment's runnable does. Kind 0 launches the
 * advertisement check in a new IO-dispatcher scope, and any other value queues the navigation
 * block in the fragment's lifecycle scope until the fragment is resumed.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class EntranceStartRunnable implements Runnable {
    public final int type;
    public final EntranceStartFragment fragment;

    public EntranceStartRunnable(EntranceStartFragment efhelper, int type) {
        this.type = type;
        this.fragment = efhelper;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                EntranceStartFragment efHelper = this.fragment;
                // This is a standalone scope, so the check is not cancelled with the fragment and
                // does not run on the main thread.
                CoroutineScope deferred = CoroutineScopeKt.CoroutineScope(Dispatchers.IO);
                kotlinx.coroutines.BuildersKt.launch(deferred, (CoroutineContext)null, new EntranceStartFragment$checkAdvertisement$1(efHelper, (Continuation)null), 3);
                break;
            }
            default: {
                EntranceStartFragment startFrag = this.fragment;
                LifecycleCoroutineScope coroutinescope = LifecycleOwnerKt.getLifecycleScope(startFrag);
                EntranceStartFragment$intentMethod$1$1 block = new EntranceStartFragment$intentMethod$1$1(startFrag, (Continuation)null);
                // launchWhenResumed holds the navigation until the fragment is resumed, so it is
                // not attempted while the fragment is paused.
                coroutinescope.launchWhenResumed(block);
            }
        }
    }
}
